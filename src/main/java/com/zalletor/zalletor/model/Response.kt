/*
 * Gson fills clubFilterData from the JSON key query_response, alongside a uuid.
 */
package com.zalletor.zalletor.model

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("query_response")
    var clubFilterData: List<ClubFilterData> = emptyList(),
    var uuid: String = ""
)
