/*
 * Carries a nullable Event list and a nullable list of deleteMatchs Ints.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

class GetEventsApiResponse(
    val events: List<Event>?,
    val deleteMatchs: List<Int>?
) : GenericApiResponse(){
}
