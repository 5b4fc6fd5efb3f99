/*
 * Back presses pop the navigation stack to the booking screen and keep that screen on the stack.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.zalletor.zalletor.R

class PopBackToBookingCallback(
    private val fragment: BookingClubDetailsFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Passing false keeps bookingFragment itself rather than popping it too.
        fragment.findNavController().popBackStack(R.id.bookingFragment, false)
    }
}
