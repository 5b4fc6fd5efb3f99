/*
 * Holds a mutable, nullable Message list under data, with the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Message

class GetMessagesPaginatedApiResponse(
    var data: List<Message>?
) : GenericApiResponse() {

}
