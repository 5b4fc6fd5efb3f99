/*
 * Bundles a list of Response items with a terminated flag and a uuid.
 */
package com.zalletor.zalletor.model

data class ClubFilterResponse (
    var response : List<Response> = emptyList(),
    var terminated : Boolean = false,
    var uuid : String? = ""
)
