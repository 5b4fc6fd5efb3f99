/*
 * Names the category formats that categoryType can resolve to.
 */
package com.zalletor.zalletor.v2.ui.competition

enum class TournamentCategoryType {
    PLAYOFFS,
    LEAGUE,
    LEAGUE_AND_PLAYOFFS,
    AMERICAN // phase == positioning
}
