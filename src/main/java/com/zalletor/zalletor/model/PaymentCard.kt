/*
 * Plain holder for a saved payment card's fields; card_token defaults to a new Any() instead of
 * null.
 */
package com.zalletor.zalletor.model

data class PaymentCard(
    var card_brand: String = "",
    var card_token: Any? = Any(),
    var created_at: String = "",
    var credentials: String = "",
    var id: Int = 0,
    var last_four_digit: Int = 0,
    var payment_gateway_id: Int = 0,
    var updated_at: String = "",
    var user_uuid: String = ""
)
