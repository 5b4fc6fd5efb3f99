/*
 * Holds the block id and payment URL returned for a blocked court; both default to empty strings.
 */
package com.zalletor.zalletor.model

data class BlockCourtResponse(
    var block_uuid: String = "",
    var payment_url: String = ""
)
