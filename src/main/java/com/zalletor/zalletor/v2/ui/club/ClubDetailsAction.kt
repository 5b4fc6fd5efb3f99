/*
 * Models each club details input as a sealed hierarchy grouped by tab, so an exhaustive when can
 * match Reservation or Competition as a group or as single actions. Data classes carry the chosen
 * tab, date, time or court price, and objects are signals with no payload.
 */
package com.zalletor.zalletor.v2.ui.club

import com.zalletor.zalletor.model.ClubCourt
import com.zalletor.zalletor.model.DurationPrices
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

sealed interface ClubDetailsAction {
    data class SelectTab(val tab: ClubDetailsTab) : ClubDetailsAction
    object ToggleIsFavoriteClub : ClubDetailsAction
    sealed interface Reservation : ClubDetailsAction {
        data class SelectDate(val date: LocalDate) : Reservation
        data class SelectTime(val time: LocalTime) : Reservation
        data class ClickCourtPrice(
            val court: ClubCourt,
            val durationPrices: DurationPrices,
        ) : Reservation

        sealed interface ConfirmBooking : Reservation {
            data class IsPublicMatch(val isPublicMatch: Boolean) : ConfirmBooking
        }

        object RefreshAvailability : Reservation
    }

    sealed interface Competition : ClubDetailsAction {
        object Refresh : Competition
    }

    /**
     * This is a different type from Reservation.ConfirmBooking, so code that names both must
     * qualify each one.
     */
    object ConfirmBooking : ClubDetailsAction
    object OnConfirmBookingDialogIsClosed : ClubDetailsAction
}
