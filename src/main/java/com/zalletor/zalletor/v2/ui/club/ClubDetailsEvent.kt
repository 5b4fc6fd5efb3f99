/*
 * Defines the one-off outputs for club details: a message, reservation results and a competition
 * refresh signal. These results are a booking confirmation holding its court, prices and start, a
 * card payment URL, cash success, or a login redirect.
 */
package com.zalletor.zalletor.v2.ui.club

import com.zalletor.zalletor.model.ClubCourt
import com.zalletor.zalletor.model.DurationPrices
import com.zalletor.zalletor.v2.util.UiText
import org.threeten.bp.ZonedDateTime

sealed interface ClubDetailsEvent {
    data class OnShowMessage(val message: UiText) : ClubDetailsEvent
    sealed interface Reservation : ClubDetailsEvent {
        /**
         * Unlike the separate date and time actions, startDate is one ZonedDateTime.
         */
        data class OnShowConfirmBookingDialog(
            val court: ClubCourt,
            val durationPrices: DurationPrices,
            val startDate: ZonedDateTime,
        ) : Reservation

        data class OnConfirmBookingWithCard(val paymentUrl: String) : Reservation
        object OnPaymentWithCashSucceed : Reservation
        object GoToLogin : Reservation
    }

    sealed interface Competition : ClubDetailsEvent {
        object OnRefresh : Competition
    }
}
