package com.pm.rrss.data.response

/**
 * Class que recibe la respuesta para los mensajes leídos por el usuario del mensaje
 *
 * @property read - Mensajes leídos por el usuario
 */
class ReadMessagesApiResponse (
    val read: Int?

): GenericApiResponse()
