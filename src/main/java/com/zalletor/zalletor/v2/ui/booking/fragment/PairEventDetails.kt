package com.zalletor.zalletor.v2.ui.booking.fragment

import com.zalletor.zalletor.model.ClubBookingDetails
import com.pm.rrss.data.model.Event

/**
 * Pairs the match event with the club's booking details.
 */
internal fun pairEventDetails(
    event: Event?,
    details: ClubBookingDetails?
): Pair<Event?, ClubBookingDetails?> = event to details
