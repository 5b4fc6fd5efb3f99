/*
 * Holds one mutable, nullable Message under data, with the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Message

class GetMessagePublicPrivateMatchApiResponse(
    var data: Message?
) : GenericApiResponse() {

}
