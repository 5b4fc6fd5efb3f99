/*
 * Carries a booking uuid, a hash and an api_key, all nullable, and parcels them as three strings
 * in that fixed order. createFromParcel reads the three strings back in the same sequence, so
 * reordering either side silently swaps the values.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class CancelBook(
    val uuid: String?,
    val hash: String?,
    val api_key: String?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(hash)
        parcel.writeString(api_key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelBook> {
        override fun createFromParcel(parcel: Parcel): CancelBook {
            return CancelBook(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CancelBook?> {
            return arrayOfNulls(size)
        }
    }
}
