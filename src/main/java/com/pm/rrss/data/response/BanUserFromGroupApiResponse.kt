/*
 * Returns the affected Group and an update Int, both nullable, with status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Group

class BanUserFromGroupApiResponse(
    val group: Group?,
    val update: Int?
) : GenericApiResponse() {

}
