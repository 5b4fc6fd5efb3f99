/*
 * Returns challenges as a nullable Event list plus a nullable list of deleteMatchs Ints.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

class GetChallengesApiResponse(
    val challenges: List<Event>?,
    val deleteMatchs: List<Int>?
) : GenericApiResponse() {

}
