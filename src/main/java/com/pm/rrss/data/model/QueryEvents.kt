package com.pm.rrss.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * idApp is serialized as "id_app"; params may be null.
 */
data class QueryEvents (
    var code : String,
    @Expose
    @SerializedName("id_app")
    var idApp: String,
    var params: QueryEventsParam?
)
