package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Federation rules of a tournament: whether the user can enrol in the app, and otherwise the
 * message, button text and url of the federation's registration page.
 */
data class Federation(
    val canEnroll: Boolean = true,
    val message: String? = null,
    val messageButton: String? = null,
    val registerUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canEnroll) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(messageButton)
        parcel.writeString(registerUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Federation> {
        override fun createFromParcel(parcel: Parcel): Federation = Federation(
            parcel.readInt() == 1,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Federation?> = arrayOfNulls(size)
    }
}
