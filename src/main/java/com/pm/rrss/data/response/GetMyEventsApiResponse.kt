/*
 * Carries a matchschallenges Event list and a deleteMatchs Int list, neither nullable.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

class GetMyEventsApiResponse(
    val matchschallenges: List<Event>,
    val deleteMatchs: List<Int>
) : GenericApiResponse(){
}
