/*
 * Screen state: whether non-default filters were in force at the last search, and the open tab.
 */
package com.zalletor.zalletor.v2.ui.competition

data class CompetitionsState(
    val areFiltersApplied: Boolean = false,
    val selectedTab: CompetitionTab = CompetitionTab.TOURNAMENTS
)
