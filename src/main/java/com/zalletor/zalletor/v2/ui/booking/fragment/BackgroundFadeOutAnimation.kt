/*
 * Callback that makes the fragment's dialog background view fully transparent by setting its alpha
 * to 0.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import kotlin.jvm.functions.Function0

internal class BackgroundFadeOutAnimation(
    private val fragment: BookingClubDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.viewDialogBackground.alpha = 0F
    }
}
