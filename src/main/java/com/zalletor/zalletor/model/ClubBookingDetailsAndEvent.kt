/*
 * Carries an optional club booking and an optional social-match event as one Parcelable value.
 * writeToParcel and CREATOR.createFromParcel must stay in step: a 0/1 marker, then the booking's
 * fields, then the event.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

import com.pm.rrss.data.model.Event

data class ClubBookingDetailsAndEvent(
    val booking:ClubBookingDetails?=null,
    val data_social_match: Event?=null
) : Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0/1 marker tells the reader whether booking data follows
        if (booking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The booking is written inline, with no class name, so the reader must call
            // ClubBookingDetails.CREATOR directly rather than readParcelable.
            booking.writeToParcel(dest,flags)
        }
        dest.writeParcelable(data_social_match,flags)
    }
    companion object CREATOR : Parcelable.Creator<ClubBookingDetailsAndEvent> {
        override fun createFromParcel(parcel: Parcel): ClubBookingDetailsAndEvent {
            // Kotlin evaluates arguments left to right, so the marker is read first, then the
            // booking, then the event, matching the write order.
            return ClubBookingDetailsAndEvent(
                if (parcel.readInt() == 0) null
                else ClubBookingDetails.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(ClubBookingDetailsAndEvent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ClubBookingDetailsAndEvent?> {
            return arrayOfNulls(size)
        }
    }

}
