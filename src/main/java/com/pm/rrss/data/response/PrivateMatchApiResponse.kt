package com.pm.rrss.data.response

import com.pm.rrss.data.model.Event

/**
 * Class que recibe la respuesta para un evento de partido tipo privado
 *
 * @property data - Información el evento asociados
 */
class PrivateMatchApiResponse(
    val data: Event?
): GenericApiResponse()
