/*
 * Applies an updated match to the booking details fragment by storing the event, hiding
 * edit-players when the given player is the current user, and recomputing publish-button
 * visibility from the new match.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.core.view.isVisible
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBinding
import com.pm.rrss.data.model.Event

internal class MatchPlayersUpdate(
    private val fragment: BookingClubDetailsFragment,
    private val binding: FragmentBookingClubDetailsBinding
) : (Event, String) -> Unit {

    override fun invoke(updatedMatch: Event, playerUuid: String) {
        fragment._match = updatedMatch

        // This path only hides the button, never reshows it.
        if (fragment._currentUser.playerUuid == playerUuid)
            fragment.binding.btnEditPlayers.isVisible = false

        binding.btnPublishMatch.isVisible = fragment.shouldShowPublishMatchButton(updatedMatch)
    }
}
