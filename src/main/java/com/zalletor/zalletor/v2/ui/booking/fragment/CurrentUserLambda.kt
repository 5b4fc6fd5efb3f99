/*
 * Returns whatever PlayerDevice.getLoggedUser gives for the fragment's context, looked up again on
 * every invoke.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import com.pm.rrss.data.dto.PlayerDevice

internal class CurrentUserLambda(private val fragment: BookingClubDetailsFragment) :
    Function0<PlayerDevice> {
    override fun invoke(): PlayerDevice {
        return PlayerDevice.getLoggedUser(fragment.context)
    }
}
