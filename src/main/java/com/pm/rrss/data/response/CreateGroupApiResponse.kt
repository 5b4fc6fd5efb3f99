/*
 * Holds a Group that cannot be null; the remaining fields come from GenericApiResponse.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Group

class CreateGroupApiResponse(
    val group: Group
) : GenericApiResponse() {
}
