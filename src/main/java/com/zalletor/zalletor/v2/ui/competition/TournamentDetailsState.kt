package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Competition

/**
 * Represents the UI state for the tournament details.
 *
 * @param isLoading Whether the tournament is still loading.
 * @param tournament The tournament data.
 * @param currentTab The current tab of the UI.
 *
 * @see TournamentDetailsTab
 */
data class TournamentDetailsState(
    val isLoading: Boolean = false,
    val tournament: Competition? = null,
    val currentTab: TournamentDetailsTab = TournamentDetailsTab.INFO
)
