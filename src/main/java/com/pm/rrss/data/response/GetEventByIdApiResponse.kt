/*
 * Wraps one nullable Event with the inherited error code, message and openPremium.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

class GetEventByIdApiResponse(
    val event: Event?
) : GenericApiResponse() {

}
