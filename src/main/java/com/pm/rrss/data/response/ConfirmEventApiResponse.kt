/*
 * Wraps a nullable Event with the inherited error code, message and openPremium.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

class ConfirmEventApiResponse(
    val event: Event?
) : GenericApiResponse(){

}
