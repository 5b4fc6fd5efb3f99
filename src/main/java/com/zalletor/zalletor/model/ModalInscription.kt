/*
 * Carries the title and text of a modal for Gson and for Parcelable transfer. Both fields are
 * written and read as strings in the same order, title first.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModalInscription(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String
) : Parcelable {
    /**
     * The !! on each read throws if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModalInscription> {
        override fun createFromParcel(parcel: Parcel): ModalInscription {
            return ModalInscription(parcel)
        }

        override fun newArray(size: Int): Array<ModalInscription?> {
            return arrayOfNulls(size)
        }
    }
}
