package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Currency of a competition's prices; no field of it is read by the app.
 */
class Currency() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency = Currency()

        override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
    }
}
