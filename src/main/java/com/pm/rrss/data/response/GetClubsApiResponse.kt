/*
 * Holds a mutable, nullable list of ClubEvents with the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.dto.ClubEvents

class GetClubsApiResponse(
    var data:List<ClubEvents>?
) : GenericApiResponse() {

}
