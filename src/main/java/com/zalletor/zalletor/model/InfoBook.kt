/*
 * Carries a court id with start, end and duration strings, and makes them Parcelable so they can
 * be passed as one value. writeToParcel and CREATOR must handle the fields in the same order:
 * Long, then three strings.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class InfoBook(val court_id: Long, val start_time: String, val end_time: String, val duration: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(court_id)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeString(duration)
    }

    /**
     * createFromParcel reads in the exact order writeToParcel wrote, and the !! turns a null
     * string into a NullPointerException rather than a nullable field.
     */
    companion object CREATOR : Parcelable.Creator<InfoBook> {
        override fun createFromParcel(parcel: Parcel): InfoBook {
            return InfoBook(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InfoBook?> {
            return arrayOfNulls(size)
        }
    }


}
