/*
 * Immutable snapshot of the scheduling screen, holding the picked date and time parts, the club
 * and court options and choices, a proposal, and per-field errors.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.MatchScheduleProposal
import com.zalletor.zalletor.v2.util.UiText

data class ScheduleMatchState(
    val isLoading: Boolean = false,

    val matchYear: Int? = null,
    val matchMonth: Int? = null,
    val matchDayOfMonth: Int? = null,

    val matchHourOfDay: Int? = null,
    val matchMinute: Int? = null,

    val clubs: List<Club> = emptyList(),
    val courts: List<Int>? = null,

    val selectedClub: Club? = null,
    val selectedCourt: Int? = null,

    val scheduleProposal: MatchScheduleProposal? = null,

    val matchDateError: UiText? = null,
    val matchTimeError: UiText? = null,
    val clubError: UiText? = null,
    val courtError: UiText? = null,
)
