/*
 * Holds a loading flag, the loaded league and the current details tab, defaulting to INFO.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.League

data class LeagueDetailsState(
    val isLoading: Boolean = false,
    val league: League? = null,
    val currentTab: LeagueDetailsTab = LeagueDetailsTab.INFO
)
