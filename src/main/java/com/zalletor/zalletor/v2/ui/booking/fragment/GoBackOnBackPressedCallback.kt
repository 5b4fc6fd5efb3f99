/*
 * Registers an always-enabled back handler that hands every back press to the booking details
 * fragment's goBack method.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.activity.OnBackPressedCallback

class GoBackOnBackPressedCallback(
    private val fragment: BookingClubDetailsFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.goBack()
    }
}
