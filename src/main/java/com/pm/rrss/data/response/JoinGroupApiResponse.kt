/*
 * Returns a nullable Group and a nullable state Int after joining, with status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Group

class JoinGroupApiResponse(
    val group: Group?,
    val state: Int?
) :GenericApiResponse(){

}
