/*
 * Shows one league category: a category spinner, tab buttons and a ViewPager2 of group pages, all
 * driven by LeagueCategoryDetailViewModel. Every user gesture becomes a LeagueCategoryDetailAction
 * passed to viewModel.onAction. subscribeToEvents combines the view model's flows and hands each
 * combined value to an update function for loading, empty state, categories, pages and tabs. Each
 * pager page is a ListPageFragment from createGroupPageFragment, whose adapter type follows the
 * league type and whose rows come from the view model's per-page flow. Item clicks open match,
 * clash or team screens with their data in Intent extras.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityClashDetails
import com.zalletor.zalletor.activity.ActivityMatchDetail
import com.zalletor.zalletor.activity.ActivityMatchDetailLeague
import com.zalletor.zalletor.activity.ActivityTeamProfile
import com.zalletor.zalletor.adapter.listview.AdapterListCategory
import com.zalletor.zalletor.databinding.FragmentLeagueCategoryDetailBinding
import com.zalletor.zalletor.model.Appearance
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.utils.isEmpty
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailAction
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailArgs
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailViewModel
import com.zalletor.zalletor.v2.ui.competition.adapters.AppearancesAdapter
import com.zalletor.zalletor.v2.ui.competition.adapters.GroupClashAdapter
import com.zalletor.zalletor.v2.ui.competition.adapters.GroupMatchAdapter
import com.zalletor.zalletor.v2.ui.competition.adapters.LeagueTeamGroupAdapter
import com.zalletor.zalletor.v2.util.ListPageFragment
import com.zhuinden.flowcombinetuplekt.combineTuple
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LeagueCategoryDetailActivity : ActivityBase(), ListPageFragment.Host {

    companion object {
        /**
         * Packs args under the extra key "args", so whatever reads this activity's extras must use
         * that same key.
         */
        fun getIntent(context: Context?, args: LeagueCategoryDetailArgs): Intent =
            Intent(context, LeagueCategoryDetailActivity::class.java).apply {
                putExtras(bundleOf("args" to args))
            }
    }

    /**
     * Scoped to the activity, so page fragments reach this one instance through the closures built
     * in createGroupPageFragment.
     */
    internal val viewModel: LeagueCategoryDetailViewModel by viewModels()

    /**
     * Assigned in onCreate before anything else touches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentLeagueCategoryDetailBinding

    /**
     * Created on first access with an empty mutable list, so the spinner shows no categories until
     * the list is filled.
     */
    internal val _categoryArrayAdapter: AdapterListCategory by lazy {
        AdapterListCategory(this, mutableListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentLeagueCategoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Collectors are launched before listeners are attached. Most of them wait for STARTED
        // through launchWhenStarted or flowWithLifecycle.
        subscribeToEvents()
        initUi()
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start, including on return from a detail screen, so data is requested
        // again each time the activity becomes visible.
        viewModel.onAction(LeagueCategoryDetailAction.OnRefresh)
    }

    override fun onPause() {
        super.onPause()

        // Paired with the refresh in onStart, so the view model sees each visible period begin and
        // end.
        viewModel.onAction(LeagueCategoryDetailAction.OnPause)
    }

    private fun initUi() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.spCategories.adapter = _categoryArrayAdapter
        binding.spCategories.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, pos: Int, id: Long) {
                // The nullable cast lets a null item pass on as a null selection instead of
                // throwing.
                val selectedCategory = adapterView.getItemAtPosition(pos) as Category?

                viewModel.onAction(LeagueCategoryDetailAction.SelectCategory(selectedCategory))
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // no-op
            }
        }

        binding.btnGroups.setOnClickListener {
            viewModel.onAction(LeagueCategoryDetailAction.Tab.PressGroups)
        }

        binding.btnClassification.setOnClickListener {
            viewModel.onAction(LeagueCategoryDetailAction.Tab.PressClassification)
        }

        binding.btnTeamsOrPairs.setOnClickListener {
            viewModel.onAction(LeagueCategoryDetailAction.Tab.PressTeamsOrPairs)
        }

        binding.llNextPage.setOnClickListener {
            viewModel.onAction(LeagueCategoryDetailAction.SelectNextPage)
        }

        binding.llPreviousPage.setOnClickListener {
            viewModel.onAction(LeagueCategoryDetailAction.SelectPreviousPage)
        }

        // when set, the next page change is not forwarded to the view model
        var onSomeTabClick = false

        // Swipes and other page changes are forwarded as SelectPage with the new index.
        binding.vpPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(pageToGo: Int) {
                    // Clearing the flag here skips only the first page change after it was set;
                    // later changes are forwarded again.
                    if (onSomeTabClick) {
                        onSomeTabClick = false
                        return
                    }

                    viewModel.onAction(LeagueCategoryDetailAction.SelectPage(pageToGo))
                }
            }
        )

        // Keeps two pages on each side of the current one alive, so their fragments and page-flow
        // collectors stay active while the user moves nearby.
        binding.vpPager.offscreenPageLimit = 2
    }

    private fun subscribeToEvents() {
        // launchWhenStarted suspends collection while the activity is below STARTED; each message
        // goes to a LeagueCategoryToastCollector bound to this activity.
        lifecycleScope.launchWhenStarted {
            viewModel.messageFlow.collect(LeagueCategoryToastCollector(this@LeagueCategoryDetailActivity))
        }

        lifecycleScope.launch {
            // flowWithLifecycle stops collection below STARTED and restarts it on the next start.
            // collectLatest cancels an update still running when a newer tuple arrives.
            combineTuple(
                viewModel.isMatchesLoadingByTeamId,
                viewModel.isLoading,
            ).flowWithLifecycle(lifecycle).collectLatest { updateLoadingIndicator(it) }
        }

        lifecycleScope.launch {
            // This collector has no flowWithLifecycle, so it keeps collecting from onCreate until
            // the lifecycle scope is cancelled at destroy.
            combineTuple(
                viewModel.isCurrentListEmpty,
                viewModel.isLoading,
            ).collectLatest { updateEmptyState(it) }
        }

        lifecycleScope.launch {
            // isLoading is part of the tuple, so the category view is redrawn when loading changes
            // even if state does not.
            combineTuple(
                viewModel.state,
                viewModel.isLoading,
            ).flowWithLifecycle(lifecycle)
                .collectLatest { updateCategoryState(it) }
        }

        lifecycleScope.launch {
            // The page view is redrawn whenever any of state, pagesState or isLoading emits.
            combineTuple(
                viewModel.state,
                viewModel.pagesState,
                viewModel.isLoading,
            ).flowWithLifecycle(lifecycle)
                .collectLatest { updatePagesState(it) }
        }

        lifecycleScope.launch {
            // updateTabs only runs when LeagueGroupsTupleComparator treats the combined tuple as
            // changed. SelectedTabFlow passes on only the selected tab of the state.
            combineTuple(
                SelectedTabFlow(viewModel.state),
                viewModel.leagueGroupPerPage,
                viewModel.leagueClassification,
                viewModel.teamsByGroupName,
            ).distinctUntilChanged(LeagueGroupsTupleComparator)
                .collectLatest { updateTabs(it, this) }
        }
    }

    // Before the league has loaded (a process restored) the page's adapter type is unknown.
    override fun createPageFragment(position: Int) =
        viewModel.state.value.league?.let { createGroupPageFragment(position) }

    /**
     * Builds the fragment for one pager page, using position both as the page index for refresh
     * and as the key of its page flow. The league type must be doubles or teams, because any other
     * value leaves listAdapter null and the !! in newInstance throws.
     */
    fun createGroupPageFragment(position: Int): ListPageFragment {
        val leagueType = viewModel.state.value.league?.leagueType
        // A missing category, a null count or a count of 0 all fall back to 2. For example, a
        // category with maxPlayerCountPerTeam 4 gives 4, and one with 0 gives 2.
        val maxPlayerCount = viewModel.state.value
            .selectedCategory
            ?.maxPlayerCountPerTeam
            .takeIf { it != 0 } ?: 2

        var listAdapter: ListAdapter<*, *>? = null

        when (leagueType) {
            League.LEAGUE_TYPE_DOUBLES -> {
                // Empty matches are ignored. The title joins the trimmed names, so category
                // "Senior " and group " A" give "Senior - A", and two missing names trim down to
                // "-".
                listAdapter = GroupMatchAdapter(
                    maxPlayerCountPerTeam = maxPlayerCount,
                    onMatchClick = { match ->
                        if (match.isEmpty()) return@GroupMatchAdapter

                        val categoryName = match.category?.name?.trim() ?: ""
                        val groupName = match.group?.trim() ?: ""
                        val title = "$categoryName - $groupName".trim()
                        val intent = Intent(
                            this@LeagueCategoryDetailActivity,
                            ActivityMatchDetailLeague::class.java,
                        ).apply {
                            putExtras(
                                bundleOf(
                                    "com.zalletor.zalletor.intent.EXTRA_TITLE" to title,
                                    "com.zalletor.zalletor.intent.EXTRA_MATCH" to match,
                                    "com.zalletor.zalletor.intent.EXTRA_LEAGUE" to viewModel.state.value.league,
                                )
                            )
                        }

                        startActivity(intent)
                    }
                )
            }

            League.LEAGUE_TYPE_TEAMS -> {
                // The league is read from state when the clash is clicked, not when the adapter is
                // built, so the latest loaded league is sent.
                listAdapter = GroupClashAdapter(
                    onClashClick = { clash ->
                        val league = viewModel.state.value.league

                        val intent = Intent(
                            this@LeagueCategoryDetailActivity,
                            ActivityClashDetails::class.java
                        ).apply {
                            putExtras(
                                bundleOf(
                                    "com.zalletor.zalletor.intent.EXTRA_LEAGUE" to league,
                                    "com.zalletor.zalletor.intent.EXTRA_CLASH" to clash,
                                )
                            )
                        }

                        startActivity(intent)
                    }
                )
            }
        }

        // onRefresh reloads only this page's results. The page flow is collected only while the
        // fragment is at least started, and null values are skipped so the list keeps its last
        // rows.
        return ListPageFragment.newInstance(
            pageIndex = position,
            onRefresh = {
                viewModel.fetchLeagueResultsByIndex(position)
            },
            onGetAdapter = LeagueGroupPageAdapterProvider(listAdapter!!),
            onSubscribeToEvents = { frag ->
                val pageFlow = viewModel.getLeagueGroupPageFlow(position)
                    .flowWithLifecycle(frag.lifecycle)

                pageFlow.collectLatest {
                    // The adapter is cast to take Any? items so applyGroupPageState can submit
                    // rows to whichever adapter type was chosen above.
                    if (it != null) frag.applyGroupPageState(
                        leagueType,
                        listAdapter as ListAdapter<Any?, *>?,
                        it,
                    )
                }
            }
        )
    }

    /**
     * Builds the teams-or-pairs list with one AppearancesAdapter per team id, each fed by its own
     * coroutine on that team's matches flow. Expanding a team asks the view model to fetch its
     * appearances and collapsing clears them; the flows then push the result into the matching
     * adapter.
     */
    internal fun createLeagueTeamGroupAdapter(
        teamsByGroupName: Map<String, List<Team>>,
    ): ListAdapter<Pair<String, List<Team>>, *> {
        val maxPlayerCount = viewModel.state.value
            .selectedCategory
            ?.maxPlayerCountPerTeam
            .takeIf { it != 0 } ?: 2

        // If a team id appears in two groups, associateWith keeps a single adapter for it (the
        // last one), but forEach below still launches a collector for each occurrence.
        val allTeamIds =
            teamsByGroupName.values.flatMapTo(mutableListOf()) { teams -> teams.map { it.id } }
        val adapters = allTeamIds.associateWith { _ ->
            AppearancesAdapter(
                maxPlayerCountPerTeam = maxPlayerCount,
                onMatchClick = { appearance -> navigateToDetail(appearance) },
            )
        }

        // These coroutines belong to lifecycleScope, not to the returned adapter, so they run
        // until the activity is destroyed. A null list is submitted as empty.
        allTeamIds.forEach { teamId ->
            lifecycleScope.launch {
                viewModel.getTeamMatchesFlow(teamId).collectLatest {
                    submitTeamAppearances(
                        adapters,
                        teamId,
                        it.orEmpty(),
                    )
                }
            }
        }

        return LeagueTeamGroupAdapter(
            teamsByGroupName = teamsByGroupName,
            appearanceAdapterByTeamId = adapters,
            onTeamClick = { team: Team ->
                Intent(this, ActivityTeamProfile::class.java).apply {
                    putExtras(
                        bundleOf(
                            "com.zalletor.zalletor.intent.EXTRA_TEAM" to team,
                        )
                    )

                    // Inside apply, this is the Intent being built, while startActivity resolves
                    // to the activity.
                    startActivity(this)
                }
            },
            maxPlayerCountPerTeam = maxPlayerCount,
            onExpandMatches = { team ->
                viewModel.fetchTeamAppearances(team.id)
            },
            onContractMatches = { team ->
                viewModel.clearTeamMatches(team.id)
            }
        )
    }

    /**
     * Opens the detail screen for the appearance's competition type. An appearance with no
     * competition does nothing.
     */
    private fun navigateToDetail(appearance: Appearance) {
        val compType = appearance.competition?.type ?: return

        when (compType) {
            Competition.TYPE_TOURNAMENT -> {
                val intent = Intent(this, ActivityMatchDetail::class.java)
                intent.putExtras(
                    bundleOf(
                        "com.zalletor.zalletor.intent.EXTRA_MATCH" to Match().apply {
                            // A new Match with only the id set is passed; the category travels as
                            // a separate extra.
                            id = appearance.id.toLong()
                        },
                        "com.zalletor.zalletor.intent.EXTRA_CATEGORY" to appearance.category,
                    )
                )

                startActivity(intent)
            }

            Competition.TYPE_LEAGUE_DOUBLES -> {
                val intent = Intent(this, ActivityMatchDetailLeague::class.java)
                intent.putExtras(
                    bundleOf("com.zalletor.zalletor.intent.EXTRA_MATCH" to Match().apply { id = appearance.id.toLong() })
                )

                startActivity(intent)
            }

            Competition.TYPE_LEAGUE_TEAMS -> {
                val intent = Intent(this, ActivityClashDetails::class.java)
                // The clash carries only the id and the two teams taken from the appearance.
                val clash = Clash()
                clash.id = appearance.id.toLong()
                clash.localTeam = appearance.localTeam
                clash.awayTeam = appearance.awayTeam
                // The League holds only the competition's id and name.
                val league = League()
                league.id = appearance.competition.id
                league.name = appearance.competition.name
                intent.putExtras(
                    bundleOf(
                        "com.zalletor.zalletor.intent.EXTRA_CLASH" to clash,
                        "com.zalletor.zalletor.intent.EXTRA_LEAGUE" to league,
                    )
                )

                startActivity(intent)
            }

            else -> {
                // Any other competition type opens nothing and only shows the
                // generic_trying_latter string as a short toast.
                val toast = Toast.makeText(
                    applicationContext,
                    getString(R.string.generic_trying_latter),
                    Toast.LENGTH_SHORT
                )
                toast.show()
            }
        }
    }
}
