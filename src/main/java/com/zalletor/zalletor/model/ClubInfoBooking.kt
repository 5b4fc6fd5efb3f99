/*
 * Holds a club's contact and location strings plus an untyped web value, and writes them to a
 * Parcel in a fixed order that the Parcel constructor reads back.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class ClubInfoBooking(
    var email: String = "",
    var image_url: String = "",
    var lat: String = "",
    var lon: String = "",
    var name: String = "",
    var telephone: String = "",
    var uuid: String = "",
    var web: Any? = Any()
) : Parcelable {
    /**
     * Reads the fields in writeToParcel's order; any null string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(ClubInfoBooking::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(image_url)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(name)
        parcel.writeString(telephone)
        parcel.writeString(uuid)
        // The default bare Any() is written as null, so after a round trip web reads back as null.
        parcel.writeValue(if (web?.javaClass == Any::class.java) null else web)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable lookup point; newArray gives an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<ClubInfoBooking> {
        override fun createFromParcel(parcel: Parcel): ClubInfoBooking {
            return ClubInfoBooking(parcel)
        }

        override fun newArray(size: Int): Array<ClubInfoBooking?> {
            return arrayOfNulls(size)
        }
    }
}
