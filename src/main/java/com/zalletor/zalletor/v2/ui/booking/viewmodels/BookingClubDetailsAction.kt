/*
 * Two action types, each carrying one new value: updated club booking details or an updated match
 * event.
 */
package com.zalletor.zalletor.v2.ui.booking.viewmodels

import com.zalletor.zalletor.model.ClubBookingDetails
import com.pm.rrss.data.model.Event

/**
 * A plain interface, not sealed, so a when over its subtypes needs an else branch.
 */
interface BookingClubDetailsAction {
    data class UpdateBookingDetails(val updateBookingDetails: ClubBookingDetails): BookingClubDetailsAction

    data class UpdateMatch(val updatedMatch: Event): BookingClubDetailsAction
}
