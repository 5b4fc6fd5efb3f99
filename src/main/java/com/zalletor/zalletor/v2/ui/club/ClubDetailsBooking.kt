/*
 * Routes a booking by payment mode: the cash constant creates the booking, the card constant
 * blocks it, and any other mode shows an error message.
 */
package com.zalletor.zalletor.v2.ui.club

import com.zalletor.zalletor.R
import com.zalletor.zalletor.v2.util.UiText

internal suspend fun ClubDetailsViewModel.runBooking(
    paymentMode: String,
    courtId: Long,
    startTime: String,
    endTime: String,
    isPublic: Boolean
) {
    // Matching is exact string equality with the PaymentModes constants, so any spelling or case
    // difference falls through to the error.
    when (paymentMode) {
        CashPayment -> createBooking(
            courtId,
            startTime,
            endTime,
            isPublic
        )
        CardPayment -> blockBooking(
            courtId,
            startTime,
            endTime,
            isPublic
        )
        else -> showMessage(message = UiText(R.string.error_couldnt_get_the_payment_method_try_later))
    }
}
