/*
 * Lets a value reach the wrapped collector only when its detail state has the groups tab selected
 * and a league or league-and-playoffs category type. Every other value is dropped without being
 * forwarded.
 */
package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.FlowCollector

class LeagueGroupMatchPageFilterCollector(private val collector: FlowCollector<Triple<Int, TournamentCategoryDetailState, List<TournamentGroupsPageState>>>) :
    FlowCollector<Triple<Int, TournamentCategoryDetailState, List<TournamentGroupsPageState>>> {
    override suspend fun emit(value: Triple<Int, TournamentCategoryDetailState, List<TournamentGroupsPageState>>) {
        val state: TournamentCategoryDetailState = value.second
        val selectedTab: TournamentCategoryTab? = state.selectedTab
        val categoryType: TournamentCategoryType? = state.categoryType
        // A null tab or a null category type fails this check, so that value is dropped.
        if (selectedTab == TournamentCategoryTab.GROUPS && (categoryType == TournamentCategoryType.LEAGUE || categoryType == TournamentCategoryType.LEAGUE_AND_PLAYOFFS)) {
            collector.emit(value)
        }
    }
}
