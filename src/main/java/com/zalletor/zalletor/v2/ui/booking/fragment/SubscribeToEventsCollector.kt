/*
 * Applies one emitted pair of match event and optional club booking to a
 * BookingClubDetailsFragment. It calls the fragment's fill and logic methods and then sets button
 * and section visibility on its binding. Whether the match is in the future decides the
 * add-result, add-player and validate-result controls. A present booking is stored in the fragment
 * before its data is filled, and pending bindings run last.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View.GONE
import android.view.View.VISIBLE

import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.utils.isFutureMatch
import com.pm.rrss.data.model.Event

internal class SubscribeToEventsCollector(
    private val fragment: BookingClubDetailsFragment
) {
    suspend fun collect(
        pair: Pair<Event, ClubBookingDetails?>
    ) {
        pair.let {
            fragment.initUIContent(
                pair.first,
                pair.second
            )
            // With booking details the court booking decides; otherwise the event itself
            val isFuture = it.second?.let { booking -> booking.club_court_booking!!.isFutureMatch() }
                ?: it.first.isFutureMatch()
            fragment.fillUiDataWithMatch(it.first)

            with(fragment.binding) {
                btnPublishMatch.visibility =
                    if (fragment.shouldShowPublishMatchButton(it.first)) VISIBLE
                    else GONE
            }

            fragment.showAddResultButton(
                isFutureMatch = isFuture,
                isMatchCancelled = it.first.cancel == 1,
                matchSets = it.first.sets
            )

            fragment.setAddPlayerLogic(
                isFutureMatch = isFuture,
                isMatchCancelled = it.first.cancel == 1
            )

            val currentPlayerUuid = fragment._currentUser.playerUuid
            // Team is decided by slot: players 0 and 1 are team 1, and 2 and 3 are team 2, so
            // _playersUuids needs at least four entries; e.g. with [A,B,C,D] and current player C,
            // isTeam2 is true.
            val isTeam1 = currentPlayerUuid == fragment._playersUuids[0] ||
                    currentPlayerUuid == fragment._playersUuids[1]
            val isTeam2 = currentPlayerUuid == fragment._playersUuids[2] ||
                    currentPlayerUuid == fragment._playersUuids[3]

            val notConfirmedTeam1 = it.first.confirmedResultTeam1 == 0
            val notConfirmedTeam2 = it.first.confirmedResultTeam2 == 0

            val isResultOfMatch = it.first.sets.isNotEmpty()
            val isNotCanceled = it.first.cancel == 0

            // Only past matches with sets change this button; when the condition fails, its
            // visibility stays as it was.
            if (isResultOfMatch && !isFuture) {
                fragment.binding.btnValidateResult.visibility =
                    if (((isTeam1 && notConfirmedTeam1) || (isTeam2 && notConfirmedTeam2)) && isNotCanceled) VISIBLE else GONE
            }

            fragment.binding.btnSettings.visibility =
                if (currentPlayerUuid == fragment._playersUuids.first() && isNotCanceled) {
                    VISIBLE
                } else {
                    GONE
                }

            fragment.binding.llCourtInfo.visibility =
                (if (it.first.uuidBooking == null) GONE else VISIBLE)

            fragment.binding.llMap.visibility = (
                    if (it.second == null) VISIBLE
                    else GONE)

            it.second?.let { booking ->
                fragment._clubBookingDetails = booking
                // _bookingUuid is replaced only when the booking has a uuid; otherwise the earlier
                // value stays.
                booking.club_court_booking?.uuid?.let { uuid ->
                    fragment._bookingUuid = uuid
                }
                fragment.fillUiDataWithClubBookingDetails(booking)
            }
            fragment.binding.executePendingBindings()
        }
    }
}
