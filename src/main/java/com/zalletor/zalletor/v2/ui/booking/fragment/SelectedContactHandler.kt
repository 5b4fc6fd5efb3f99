/*
 * Passes a picked contact and its uuid on to the fragment to fill the chosen slot.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import com.pm.rrss.data.dto.Contact
import com.pm.rrss.data.model.Event

internal class SelectedContactHandler(
    private val fragment: BookingClubDetailsFragment
) : (Contact, String, Event?) -> Unit {
    override fun invoke(contact: Contact, uuid: String, event: Event?) {
        // A null event throws a NullPointerException here.
        fragment.fillSelectedPlayerUi(contact, uuid, event!!)
    }
}
