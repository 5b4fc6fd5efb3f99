/*
 * Holds a consumer id and token, both defaulting to empty strings.
 */
package com.zalletor.zalletor.model

data class BrainTreeTokenResponse(
    var consumer_id: String = "",
    var token: String = ""
)
