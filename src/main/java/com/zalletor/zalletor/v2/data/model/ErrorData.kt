/*
 * Mutable error record whose date defaults to its moment of construction.
 */
package com.zalletor.zalletor.v2.data.model

import java.util.Date

data class ErrorData (
    var errorCode: Int = 0,
    var errorDes: String? = null,
    var errorUser: String? = null,
    var date: Date = Date(),
    var starTrace: String? = null
)
