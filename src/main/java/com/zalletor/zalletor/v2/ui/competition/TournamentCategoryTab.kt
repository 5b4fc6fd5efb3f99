/*
 * Names the tabs that the category detail screen can show.
 */
package com.zalletor.zalletor.v2.ui.competition

enum class TournamentCategoryTab {
    GROUPS,
    CLASSIFICATION,
    PLAYOFFS,
    POSITIONING,
    PREVIOUS
}
