/*
 * Request body naming a searched court, by hash and ids, plus extra products to block with it.
 */
package com.zalletor.zalletor.model

import java.util.ArrayList

data class BlockCourtRequest (

    val hash: String,
    val search_id: String,
    val provider_court_id: String,
    val related_products: ArrayList<RelatedProductToInclude>

)
