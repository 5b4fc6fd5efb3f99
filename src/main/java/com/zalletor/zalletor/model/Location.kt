/*
 * Holds a distance, an Address and optional latitude and longitude strings, with helpers that
 * format the address and distance for display. Parcel support writes the Address inline between
 * the other fields, so write and read must stay in step.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class Location(
    var distance_to_club_from_your_placement: Double = 0.0,
    var address: Address = Address(),
    var latitude : String? = "",
    var longitude : String? = ""
) : Parcelable {

    /**
     * Joins the non-empty parts with spaces. Example: street "Main", number "5", city null gives
     * "Main 5".
     */
    fun stringAddress() : String {

        var home = ""

        if (!address.street.isNullOrEmpty()) {
            home += "${address.street} "
        }

        if (!address.number.isNullOrEmpty()) {
            home += "${address.number} "
        }

        if (!address.city.isNullOrEmpty()) {
            home += "${address.city} "
        }

        // Drops the trailing space left after the last part.
        home = home.trim()

        return home
    }

    fun getDistanceString() : String {
        // Uses the default locale, so 3.456 gives "3.46 Km" or "3,46 Km".
        return String.format("%.2f", distance_to_club_from_your_placement) + " Km"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(distance_to_club_from_your_placement)
        address.writeToParcel(parcel, flags)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // Address.CREATOR must read exactly what address.writeToParcel wrote, or latitude and
            // longitude will be read from the wrong place.
            return Location(parcel.readDouble(), Address.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }


}
