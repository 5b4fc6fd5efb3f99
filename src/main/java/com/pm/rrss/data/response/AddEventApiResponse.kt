/*
 * Holds the Event for an added event, nullable, alongside the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

class AddEventApiResponse(
    val event: Event?
) : GenericApiResponse(){

}
