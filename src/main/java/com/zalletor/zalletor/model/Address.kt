/*
 * Parcelable postal address. writeToParcel writes the six fields in declaration order and Creator
 * reads them back in that same order, so the two must change together.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Address(
    var city: String = "",
    var country_id: Int = 0,
    var number: String? = "",
    var postal_code: String? = "",
    var state: String? = "",
    var street: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeInt(country_id)
        out.writeString(number)
        out.writeString(postal_code)
        out.writeString(state)
        out.writeString(street)
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // city is never null when written, so the non-null assertion holds for parcels made by
            // writeToParcel; the remaining strings stay nullable.
            val city = parcel.readString()!!
            val countryId = parcel.readInt()
            val number = parcel.readString()
            val postalCode = parcel.readString()
            val state = parcel.readString()
            val street = parcel.readString()

            return Address(city, countryId, number, postalCode, state, street)
        }

        override fun newArray(p0: Int): Array<Address?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
