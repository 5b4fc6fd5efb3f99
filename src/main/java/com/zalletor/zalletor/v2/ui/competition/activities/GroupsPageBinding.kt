/*
 * Pushes a groups-page state into a list page: the refresh spinner follows the loading flag, and
 * each league group becomes a MatchGroup row.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.v2.ui.competition.TournamentGroupsPageState
import com.zalletor.zalletor.v2.ui.competition.adapters.MatchGroup
import com.zalletor.zalletor.v2.util.ListPageFragment

internal fun bindGroupsPage(
    fragment: ListPageFragment,
    pageAdapter: ListAdapter<MatchGroup, out RecyclerView.ViewHolder>,
    state: TournamentGroupsPageState,
) {
    fragment.pageBinding.swipeRefreshLayout.isRefreshing = state.isLoading
    // A null leagueGroupMatch submits an empty list, which clears any groups shown before.
    pageAdapter.submitList(
        state.leagueGroupMatch?.groups
            .orEmpty()
            .map { MatchGroup(it.name, matches = it.matches) },
    )
}
