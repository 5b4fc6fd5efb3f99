/*
 * Stores the updated match on the fragment and switches between the pending-requests button and
 * the edit-players button. Exactly one of the two is visible after each call.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import androidx.core.view.isVisible
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBinding
import com.zalletor.zalletor.utils.listOfNotConfirmedPlayers
import com.pm.rrss.data.model.Event

internal class UpdatePendingRequestsVisibility(
    private val fragment: BookingClubDetailsFragment,
    private val binding: FragmentBookingClubDetailsBinding
) : (Event) -> Unit {
    override fun invoke(updatedMatch: Event) {
        fragment._match = updatedMatch

        val listOfNotConfirmedPlayers = updatedMatch.listOfNotConfirmedPlayers

        // An entry counts as pending only when it is not null; a list of only nulls, or an empty
        // one, shows no pending button.
        val arePendingRequests = listOfNotConfirmedPlayers.any { it != null}

        binding.btnShowPendingRequests.visibility = if (arePendingRequests) View.VISIBLE else View.GONE

        // Reads the visibility set just above, so the edit button is shown exactly when no
        // requests are pending.
        binding.btnEditPlayers.visibility = if (binding.btnShowPendingRequests.isVisible) View.GONE else View.VISIBLE
    }
}
