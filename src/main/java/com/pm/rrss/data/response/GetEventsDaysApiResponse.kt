/*
 * Holds a mutable, nullable list of EventsDays entries, each pairing day and matches.
 */
package com.pm.rrss.data.response

class GetEventsDaysApiResponse(
    var data: List<EventsDays>?
) : GenericApiResponse() {

}
