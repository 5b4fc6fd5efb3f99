/*
 * Callback that hides the pending border and pending icon of the team 1 player 2 slot.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBinding
import kotlin.jvm.functions.Function0

internal class HidePlayer2Team1Pending(
    private val binding: FragmentBookingClubDetailsBinding
) : Function0<Unit> {
    override fun invoke() {
        // INVISIBLE keeps the views' layout space, so neighbouring views do not shift.
        binding.ivPlayer2Team1PendingBorder.visibility = View.INVISIBLE
        binding.ivPlayer2Team1PendingIcon.visibility = View.INVISIBLE
    }
}
