/*
 * Handles an invitation reject tap: disables the tapped view, awaits the fragment's reject
 * handler, then hides the invitation dialog.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View

internal class InvitationRejectClick(
    private val view: View,
    private val fragment: BookingClubDetailsFragment
) {

    suspend operator fun invoke() {
        view.isEnabled = false

        fragment.onRejectInvitationClick()

        fragment.hideInvitationDialog()
    }
}
