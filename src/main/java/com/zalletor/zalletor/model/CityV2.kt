/*
 * Holds a city's id and name as a Parcelable, read by Gson from "id" and "name".
 */
package com.zalletor.zalletor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class CityV2(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String
): Parcelable
