/*
 * Fills the competitions screen's leagues tab for the shared tab base class with a title resource,
 * a paging adapter and a flow of paged leagues. The adapter and the flow are built lazily, on
 * first read, so the view model is only asked for the flow when the base class first uses it.
 */
package com.zalletor.zalletor.v2.ui.competition.fragments

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemTournamentBinding
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.utils.DiffCallback
import com.zalletor.zalletor.utils.statusNameId
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity
import com.zalletor.zalletor.v2.util.GenericTabAdapter
import kotlinx.coroutines.flow.Flow

/**
 * Leagues tab of the competitions screen; a tap opens the league details.
 */
class LeaguesTabFragment : CompetitionTabFragment<League>() {

    override val tabNameId: Int = R.string.league

    override val adapter: PagingDataAdapter<League, *> by lazy {
        // Each row shows the name, the start date (empty text when null) and a status string
        // picked by statusNameId. A tap opens league details with the league id.
        GenericTabAdapter<League, ItemTournamentBinding>(
            itemClickListener = { startActivity(LeagueDetailsActivity.getIntent(requireContext(), it.id)) },
            bindingInflate = ItemTournamentBinding::inflate,
            onBindItemListener = { binding, league ->
                binding.tvTournamentName.text = league.name
                binding.tvDate.text = league.startDate ?: ""
                binding.tvStatus.setText(league.statusNameId)
            },
            diffUtilItemCallback = DiffCallback(areItemsTheSame = { old, new -> old.id == new.id })
        )
    }

    override val pagingDataFlow: Flow<PagingData<League>> by lazy { competitionViewModel.getLeaguesPaginated() }
}
