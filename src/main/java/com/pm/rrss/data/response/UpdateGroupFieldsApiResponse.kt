package com.pm.rrss.data.response

import com.pm.rrss.data.model.Group

/**
 * Class que recibe la respuesta para la actualización de un grupo, que es enviado desde el servidor
 *
 * @property group - Objeto conteniendo la información del grupo registrado
 * @property update - Flag para determinar el resetado/actualización del reglamento del grupo
 */
class UpdateGroupFieldsApiResponse (
    // Grupo recibido por el servidor
    val group: Group?,
    // Flag que determina si se ha reseteado/actualizado el reglamento del grupo
    val update: Int?

): GenericApiResponse()
