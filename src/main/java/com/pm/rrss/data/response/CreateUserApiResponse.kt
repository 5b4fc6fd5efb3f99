/*
 * Carries a nullable PlayerDevice beside the inherited error code, message and openPremium.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.dto.PlayerDevice

class CreateUserApiResponse(
    val playerDevice: PlayerDevice?
) : GenericApiResponse() {

}
