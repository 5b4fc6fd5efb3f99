/*
 * Holds an Event list under data that cannot be null, plus status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

class GetPublicMatchesApiResponse(
    val data: List<Event>
) : GenericApiResponse() {
}
