package com.zalletor.zalletor.v2.ui.competition

/**
 * The two details tabs; INFO is the default in LeagueDetailsState.
 */
enum class LeagueDetailsTab {
    INFO,
    COMMUNITY
}
