/*
 * Club record stored as one row of clubs_app_config, keyed by id. It is Serializable so it can be
 * passed as a whole object.
 */
package com.zalletor.zalletor.v2.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills imageUrl from the JSON key image_url.
 */
@Entity(tableName = "clubs_app_config")
data class ClubAppConfig (
    @PrimaryKey
    val id: Int,
    val name: String,
    val booking: Int,
    val web: String,
    val latitude: String,
    val longitude: String,
    val phone: String,
    val address: String,
    @SerializedName("image_url") val imageUrl: String
) : Serializable
