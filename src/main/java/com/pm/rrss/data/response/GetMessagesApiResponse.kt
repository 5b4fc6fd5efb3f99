/*
 * Holds a mutable, nullable Message list named amessages, with the status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Message

class GetMessagesApiResponse(
    var amessages: List<Message>?
) : GenericApiResponse() {

}
