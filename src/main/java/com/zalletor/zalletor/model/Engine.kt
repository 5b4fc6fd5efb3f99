package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment engine of a payment gateway; no field of it is read by the app.
 */
class Engine() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Engine> {
        override fun createFromParcel(parcel: Parcel): Engine = Engine()

        override fun newArray(size: Int): Array<Engine?> = arrayOfNulls(size)
    }
}
