/*
 * Coordinate pair stored as strings, both Parcelable and Serializable, with a fixed default
 * address label.
 */
package com.zalletor.zalletor.v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Location(
    var lat: String,
    var long: String,
    var address: String = "Cerca de mi"
) : Serializable, Parcelable
