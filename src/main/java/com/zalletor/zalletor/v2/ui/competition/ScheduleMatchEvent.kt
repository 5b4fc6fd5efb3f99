/*
 * One-off scheduling outcomes: a proposal made, a proposal edited, or an error text to show.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.v2.util.UiText

sealed interface ScheduleMatchEvent {
    object OnMatchScheduleProposed: ScheduleMatchEvent
    object OnMatchScheduleEdited: ScheduleMatchEvent

    class OnShowErrorMessage(val message: UiText): ScheduleMatchEvent
}
