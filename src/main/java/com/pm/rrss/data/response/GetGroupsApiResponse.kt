/*
 * Carries a Group list that cannot be null, plus nullable idsgrupsdeleted and idsmatchsdeleted Int
 * lists.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Group

class GetGroupsApiResponse(
    val groups: List<Group>,
    val idsgrupsdeleted: List<Int>?,
    val idsmatchsdeleted: List<Int>?
) :GenericApiResponse(){

}
