package com.pm.rrss.data.response

import com.pm.rrss.data.model.ObjectType

/**
 * Class que recibe la respuesta para los tipos de objetos enviados desde el servidor
 *
 * @property objectTypes - Lista con los tipos de objetos registrados en el servidor
 */
class ObjectTypeApiResponse (
    // Lista con los tipos de objeto recibidos por el servidor
    val objectTypes: List<ObjectType>

): GenericApiResponse()
