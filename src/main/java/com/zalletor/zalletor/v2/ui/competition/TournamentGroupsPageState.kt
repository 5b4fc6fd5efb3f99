/*
 * Holds a loading flag and an optional LeagueGroupMatch for a groups page.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.LeagueGroupMatch

data class TournamentGroupsPageState (
    val isLoading: Boolean = false,
    val leagueGroupMatch: LeagueGroupMatch? = null,)
