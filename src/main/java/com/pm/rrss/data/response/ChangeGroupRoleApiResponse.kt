/*
 * Holds a Group that cannot be null and a nullable update Int.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Group

class ChangeGroupRoleApiResponse(
    val group: Group,
    val update: Int?
    ) : GenericApiResponse(){

}
