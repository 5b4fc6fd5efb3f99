/*
 * Gson fills paymentUrl from the JSON key payment_url.
 */
package com.zalletor.zalletor.model

import com.google.gson.annotations.SerializedName

data class PaymentCompetitionResponse(
    @SerializedName("payment_url")
    var paymentUrl: String = ""
)
