package com.pm.rrss.data.response

import com.pm.rrss.data.model.Player

/**
 * Class que recibe la respuesta para la búsqueda de usuarios enviados desde el servidor
 *
 * @property players - Lista con los datos de jugadores
 */
class SearchUsersApiResponse (
    // Lista de jugadores recibida por el servidor
    val players: List<Player>?

): GenericApiResponse()
