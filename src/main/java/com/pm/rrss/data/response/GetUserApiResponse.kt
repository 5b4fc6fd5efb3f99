/*
 * Carries a Player and an openpremium Int, separate from the inherited openPremium field.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Player

class GetUserApiResponse(
    val openpremium: Int,
    val user: Player,
) : GenericApiResponse()
