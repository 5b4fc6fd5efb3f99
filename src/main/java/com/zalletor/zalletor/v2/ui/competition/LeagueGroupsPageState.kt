/*
 * Immutable groups page snapshot: a loading flag plus optional group match and clash data, both
 * null by default.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.LeagueGroupClash
import com.zalletor.zalletor.model.LeagueGroupMatch

data class LeagueGroupsPageState(
    val isLoading: Boolean = false,
    val leagueGroupMatch: LeagueGroupMatch? = null,
    val leagueGroupClash: LeagueGroupClash? = null
)
