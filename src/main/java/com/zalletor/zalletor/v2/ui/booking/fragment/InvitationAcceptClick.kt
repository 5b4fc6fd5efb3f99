/*
 * Handles an invitation accept tap: disables the tapped view, awaits the fragment's accept
 * handler, then hides the invitation dialog.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View

internal class InvitationAcceptClick(
    private val view: View,
    private val fragment: BookingClubDetailsFragment
) {

    suspend operator fun invoke() {
        view.isEnabled = false

        fragment.onAcceptInvitationClick()

        fragment.hideInvitationDialog()
    }
}
