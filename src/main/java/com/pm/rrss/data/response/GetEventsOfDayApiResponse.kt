/*
 * Holds a mutable, nullable Event list under data, with the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

class GetEventsOfDayApiResponse(
    var data: List<Event>?
) : GenericApiResponse() {

}
