package com.pm.rrss.data.response

import com.pm.rrss.data.model.Message

/**
 * Class que recibe la respuesta para el envío de un mensaje al grupo
 *
 * @property messageGroupPlayer - Mensaje enviado a los miembros del grupo
 */
class SendMessageApiResponse (

    var messageGroupPlayer: Message

): GenericApiResponse()
