/*
 * Fills the tournaments tab of the competitions screen with a title resource, a paging adapter and
 * a flow of paged competitions from the shared view model, both built lazily on first read.
 */
package com.zalletor.zalletor.v2.ui.competition.fragments

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemListTournamentNewBinding
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.utils.DiffCallback
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity
import com.zalletor.zalletor.v2.util.GenericTabAdapter
import kotlinx.coroutines.flow.Flow

/**
 * Tournaments tab of the competitions screen; a tap opens the tournament details.
 */
class TournamentsTabFragment : CompetitionTabFragment<Competition>() {

    override val tabNameId: Int = R.string.competitions_tab_tournament_name

    override val adapter: PagingDataAdapter<Competition, *> by lazy {
        // Rows bind through data binding. executePendingBindings applies the new tournament at
        // once, so a recycled row is not drawn with the old one. Rows with equal ids count as the
        // same tournament.
        GenericTabAdapter<Competition, ItemListTournamentNewBinding>(
            itemClickListener = { startActivity(TournamentDetailsActivity.getIntent(requireContext(), it.id)) },
            bindingInflate = ItemListTournamentNewBinding::inflate,
            onBindItemListener = { binding, tournament -> binding.tournament = tournament; binding.executePendingBindings() },
            diffUtilItemCallback = DiffCallback(areItemsTheSame = { old, new -> old.id == new.id })
        )
    }

    override val pagingDataFlow: Flow<PagingData<Competition>> by lazy { competitionViewModel.getTournamentsPaginated() }
}
