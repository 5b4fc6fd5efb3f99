package com.zalletor.zalletor.v2.ui.competition

/**
 * Lists the three tabs that select which fetch fetchByTab runs.
 */
enum class LeagueCategoryTab {
    GROUPS,
    CLASSIFICATION,
    TEAMS_OR_PAIRS
}
