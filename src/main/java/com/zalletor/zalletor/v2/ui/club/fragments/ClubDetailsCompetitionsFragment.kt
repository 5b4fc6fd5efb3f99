/*
 * Shows a club's competitions as a paged list and opens a tournament or league details screen when
 * an item is tapped. It shares ClubDetailsViewModel with the host activity, passing its
 * competitions paging flow into the adapter. Swiping to refresh on either layout sends a Refresh
 * action, and an OnRefresh event from the view model reloads the adapter. The adapter's load
 * states drive the spinner and decide whether the list or the empty layout is shown.
 */
package com.zalletor.zalletor.v2.ui.club.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.zalletor.zalletor.databinding.FragmentGenericTabListCompetitionsBinding
import com.zalletor.zalletor.model.CompetitionV2
import com.zalletor.zalletor.v2.ui.club.ClubDetailsAction
import com.zalletor.zalletor.v2.ui.club.ClubDetailsEvent
import com.zalletor.zalletor.v2.ui.club.ClubDetailsViewModel
import com.zalletor.zalletor.v2.ui.club.CompetitionAdapter
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClubDetailsCompetitionsFragment : Hilt_ClubDetailsCompetitionsFragment() {

    private lateinit var binding: FragmentGenericTabListCompetitionsBinding
    /**
     * The view model is owned by the host activity rather than this fragment, so fragments that
     * also use requireActivity() as owner see the same instance and flows.
     */
    private val clubDetailsViewModel by viewModels<ClubDetailsViewModel>({ requireActivity() })

    /**
     * The adapter is built when the fragment is constructed, but the click lambdas only call
     * requireContext() when an item is tapped, after the fragment is attached.
     */
    private val competitionAdapter: CompetitionAdapter = CompetitionAdapter(
        onTournamentClick = { tournament: CompetitionV2 ->
            startActivity(TournamentDetailsActivity.getIntent(requireContext(), tournament.id))
        }, onLeagueClick = { league: CompetitionV2 ->
            startActivity(LeagueDetailsActivity.getIntent(requireContext(), league.id))
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection uses the fragment lifecycle at STARTED, which comes after onCreateView, so
        // binding is set before the load-state collector touches it.
        subscribeToEvents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGenericTabListCompetitionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUi() {
        binding.rvList.adapter = competitionAdapter
        // Both refresh layouts need a listener because only one of them is visible at a time.
        binding.srlList.setOnRefreshListener { clubDetailsViewModel.onAction(ClubDetailsAction.Competition.Refresh) }
        binding.srlIsEmpty.setOnRefreshListener { clubDetailsViewModel.onAction(ClubDetailsAction.Competition.Refresh) }
    }

    private fun subscribeToEvents() {
        lifecycleScope.launch {
            launch {
                clubDetailsViewModel.eventFlow
                    .flowWithLifecycle(lifecycle)
                    .filterIsInstance<ClubDetailsEvent.Competition>()
                    .collectLatest {
                        // Other competition events are ignored here.
                        if (it == ClubDetailsEvent.Competition.OnRefresh) {
                            competitionAdapter.refresh()
                        }
                    }
            }
            launch {
                clubDetailsViewModel.competitions.flowWithLifecycle(lifecycle).collectLatest { pagingData ->
                    competitionAdapter.submitData(pagingData)
                }
            }
            // Toggle between the list and the empty state depending on paging load state
            competitionAdapter.loadStateFlow.flowWithLifecycle(lifecycle).collectLatest { loadStates ->
                val refreshState = loadStates.refresh
                val appendState = loadStates.append
                val isLoading = refreshState is LoadState.Loading
                val isEndOfList = appendState.endOfPaginationReached
                val itemCount = competitionAdapter.itemCount
                // An empty result counts only when the first load has finished and no more pages
                // remain. For example, NotLoading with the end reached and 0 items shows the empty
                // layout. If the end is not reached, the list stays visible even with 0 items.
                val isEmpty = isEndOfList && refreshState is LoadState.NotLoading && itemCount == 0
                binding.apply {
                    progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                    // Both indicators follow isLoading, so whichever layout is visible shows the
                    // refresh spinner.
                    srlList.isRefreshing = isLoading
                    srlList.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    srlIsEmpty.isRefreshing = isLoading
                    srlIsEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
            }
        }
    }

}
