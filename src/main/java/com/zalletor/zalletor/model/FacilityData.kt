/*
 * Club service record, parcelled by hand as a long id followed by a nullable name.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A service of a club (e.g. "Parking"), listed in the club information.
 */
data class FacilityData(
    val id: Long = 0,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FacilityData> {
        /**
         * Rebuilds the object from the same long-then-string order writeToParcel uses; a null name
         * survives the round trip.
         */
        override fun createFromParcel(parcel: Parcel): FacilityData =
            FacilityData(parcel.readLong(), parcel.readString())

        override fun newArray(size: Int): Array<FacilityData?> = arrayOfNulls(size)
    }
}
