/*
 * Holds a city record and makes it Parcelable. writeToParcel writes id, countryId and name in that
 * order, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.pm.rrss.data.model

import android.os.Parcel
import android.os.Parcelable

data class City(
    var id: Long = 0,                   //идентификатор города
    var countryId: Int = 0,             //идентификатор страны
    var name: String = ""               //название
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeInt(countryId)
            writeString(name)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City =
            City(parcel.readLong(), parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
    }
}
