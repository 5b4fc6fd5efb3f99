package com.pm.rrss.data.response

import com.pm.rrss.data.model.Player

/**
 * Class que recibe la respuesta para los jugadores sugeridos al iniciar sesión del servidor
 *
 * @property data - Lista con los jugadores sugeridos
 */
class PlayerSuggestedApiResponse(
    val data : List<Player>?
): GenericApiResponse()
