package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.recyclerview.widget.ListAdapter
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.v2.ui.competition.LeagueGroupsPageState
import com.zalletor.zalletor.v2.ui.competition.adapters.ClashGroup
import com.zalletor.zalletor.v2.ui.competition.adapters.MatchGroup
import com.zalletor.zalletor.v2.util.ListPageFragment

/**
 * Applies the [LeagueGroupsPageState] to the provided
 * [ListPageFragment] using the league type code.
 *
 * @param leagueType Numeric code of the league type (2 for matches, 5 for clashes)
 * @param pageAdapter ListAdapter specific to the league type
 * @param state Page state holding the loading flag and the groups to display
 */
@Suppress("UNCHECKED_CAST")
fun ListPageFragment.applyGroupPageState(
    leagueType: Int?,
    pageAdapter: ListAdapter<Any?, *>?,
    state: LeagueGroupsPageState,
) {
    // Show/hide loading indicator
    pageBinding.swipeRefreshLayout.isRefreshing = state.isLoading
    
    // Update adapter items according to league type
    when (leagueType) {
        // Codes other than 5 and 2, including null, leave the adapter list untouched; only the
        // refresh indicator changes.
        League.LEAGUE_TYPE_TEAMS -> {
            // A missing clash state submits an empty list, clearing any groups shown before.
            val clashGroups = state.leagueGroupClash?.groups.orEmpty()
            val clashItems =
                clashGroups.map { g ->
                    ClashGroup(
                        g.name,
                        g.schedule.lowercase(),
                        g.clashes,
                    )
                }
            // ListAdapter skips a list it already holds by reference, so toList() hands it a new
            // instance; a null adapter makes this a no-op.
            pageAdapter?.submitList(clashItems.toList())
        }
        League.LEAGUE_TYPE_DOUBLES -> {
            // Map match groups and submit them to the adapter
            val matchGroups = state.leagueGroupMatch?.groups.orEmpty()
            val matchItems =
                matchGroups.map { g ->
                    MatchGroup(
                        g.name,
                        g.schedule.lowercase(),
                        g.matches,
                    )
                }
            pageAdapter?.submitList(matchItems.toList())
        }
        else -> Unit
    }
}
