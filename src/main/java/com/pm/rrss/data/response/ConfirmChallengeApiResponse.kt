/*
 * Wraps a confirmed challenge as a nullable Event, with the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

class ConfirmChallengeApiResponse(val challenge: Event?) : GenericApiResponse() {
}
