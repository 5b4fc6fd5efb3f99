/*
 * Gson maps the JSON keys "id" and "uuid" onto the renamed fields, and every text field may be
 * null.
 */
package com.pm.rrss.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlayerUnregistered(
        @SerializedName("id") val idPlayerUnregistered: Int,
        @SerializedName("uuid") val uuid: String?,
        val name: String?,
        val phone: String?,
        val email: String?
) : Serializable
