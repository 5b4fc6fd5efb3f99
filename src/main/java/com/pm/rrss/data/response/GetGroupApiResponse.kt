/*
 * Wraps a nullable Group with the inherited error code, message and openPremium.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Group

class GetGroupApiResponse(
    val group: Group?
) : GenericApiResponse() {
}
