/*
 * Makes one set score Parcelable by hand. writeToParcel writes the five ints in constructor order,
 * and Creator reads them back in that same order, so any added or reordered field must change both
 * together.
 */
package com.pm.rrss.data.model

import android.os.Parcel
import android.os.Parcelable

data class SetMatch(val id: Int, val idMatch: Int, val numberSet: Int, val t1Set: Int, val t2Set: Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(idMatch)
        out.writeInt(numberSet)
        out.writeInt(t1Set)
        out.writeInt(t2Set)
    }

    class Creator: Parcelable.Creator<SetMatch> {
        override fun createFromParcel(parcel: Parcel): SetMatch {
            return SetMatch(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SetMatch?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetMatch> = Creator()
    }
}
