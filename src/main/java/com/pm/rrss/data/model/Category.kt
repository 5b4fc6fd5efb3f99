package com.pm.rrss.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Category of a public match, stored in the event row as idCategory and nameCategory.
 */
data class Category(
    var id: Int = 0,
    var name: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = Category(parcel.readInt(), parcel.readString() ?: "")

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
