package com.pm.rrss.data.response

import com.pm.rrss.data.model.Message

/**
 * Class que recibe la respuesta a la petición de envío un mensaje al chat del evento
 */
class SendPrivateEventMessageApiResponse(
    var data: Message
): GenericApiResponse()
