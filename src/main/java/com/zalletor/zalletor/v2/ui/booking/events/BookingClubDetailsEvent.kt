/*
 * Sealed event type for the booking club details screen, carrying text to show to the user.
 */
package com.zalletor.zalletor.v2.ui.booking.events

import com.zalletor.zalletor.v2.util.UiText

sealed class BookingClubDetailsEvent {
    data class OnShowMessage(val message: UiText) : BookingClubDetailsEvent()
}
