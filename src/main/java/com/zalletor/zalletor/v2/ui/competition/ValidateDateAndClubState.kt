/*
 * Screen state for validating a proposal, holding the loading flag and the proposed date, time,
 * club and court.
 */
package com.zalletor.zalletor.v2.ui.competition

data class ValidateDateAndClubState(
    val isLoading: Boolean = false,
    val date: String? = null,
    val time: String? = null,
    val clubName: String? = null,
    val court: Int? = null
)
