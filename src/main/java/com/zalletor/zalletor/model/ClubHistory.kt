/*
 * Holds a name, url and booking uuid, plus untyped additional_data that defaults to a plain Any().
 */
package com.zalletor.zalletor.model

data class ClubHistory(
    var additional_data: Any? = Any(),
    var name: String = "",
    var url: String = "",
    var uuidBooking: String = ""
)
