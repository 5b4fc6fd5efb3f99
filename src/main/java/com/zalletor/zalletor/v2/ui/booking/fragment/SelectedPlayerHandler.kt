/*
 * Passes a picked player and its uuid on to the fragment to fill the chosen slot.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.Player

internal class SelectedPlayerHandler(
    private val fragment: BookingClubDetailsFragment
) : (Player, String, Event?) -> Unit {

    override fun invoke(player: Player, uuid: String, event: Event?) {
        // A null event throws a NullPointerException here.
        fragment.fillSelectedPlayerUi(player, uuid, event!!)
    }
}
