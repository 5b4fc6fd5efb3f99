/*
 * Returns a nullable Group and a nullable update Int after leaving, with status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Group

class LeaveGroupApiResponse (
    val group: Group?,
    val update: Int?
) : GenericApiResponse() {

}
