/*
 * Wraps the list of saved PaymentCards; cards defaults empty, never null.
 */
package com.zalletor.zalletor.model

import com.pm.rrss.data.response.GenericApiResponse

data class PaymentDataResponse(
    var cards : List<PaymentCard> = listOf()
) : GenericApiResponse()
