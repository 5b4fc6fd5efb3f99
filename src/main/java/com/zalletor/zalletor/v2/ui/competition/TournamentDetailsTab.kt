package com.zalletor.zalletor.v2.ui.competition

/**
 * Represents the tabs in the tournament details page.
 *
 * @see TournamentDetailsState
 */
enum class TournamentDetailsTab {

    /**
     * Tournament info.
     */
    INFO,

    /**
     * Tournament livescore or finalists.
     */
    LIVESCORE_OR_FINALISTS,

    /**
     * Tournament wall.
     */
    WALL
}
