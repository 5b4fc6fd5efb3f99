/*
 * Carries an added challenge as a nullable Event, plus the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

class AddChallengeApiResponse(
    val challenge: Event?
) : GenericApiResponse(){

}
