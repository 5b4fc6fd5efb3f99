/*
 * Parcelable time slot with a start time and an optional list of courts. writeToParcel writes the
 * string, then a presence flag and, when the list is present, its size followed by each court.
 * Creator reads the same sequence back.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AvailabilityBooking(
    val start_time: String?,
    val courts: List<AvailabilityCourts>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(start_time)
        // A leading 0 marks a missing court list, 1 is followed by size and items
        if (courts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(courts.size)
            for (court in courts) {
                court.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<AvailabilityBooking> {
        override fun createFromParcel(parcel: Parcel): AvailabilityBooking {
            val startTime = parcel.readString()
            // A flag of 0 gives null. An empty list was written as 1 then size 0, so it comes back
            // empty rather than null; two courts read as 1, 2, court, court.
            val courts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<AvailabilityCourts>(size)
                for (i in 0 until size) {
                    // Each court is read with parcelize's creator for AvailabilityCourts, directly
                    // after the size, in written order.
                    list.add(kotlinx.parcelize.parcelableCreator<AvailabilityCourts>().createFromParcel(parcel))
                }
                list
            }
            return AvailabilityBooking(startTime, courts)
        }

        override fun newArray(size: Int): Array<AvailabilityBooking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilityBooking> = Creator()
    }
}
