/*
 * Closed set of scheduling inputs: date and time picks, club and court choices, and a request to
 * propose the schedule.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Club

sealed interface ScheduleMatchAction {
    class SelectMatchDate(val year: Int, val month: Int, val dayOfMonth: Int): ScheduleMatchAction
    class SelectMatchTime(val hourOfDay: Int, val minute: Int): ScheduleMatchAction

    class SelectClub(val club: Club?): ScheduleMatchAction
    class SelectCourt(val court: Int?): ScheduleMatchAction

    object ProposeMatchSchedule: ScheduleMatchAction
}
