/*
 * Holds a court booking that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. Each SerializedName maps a JSON key onto a camelCase property; the key
 * minTimeCancel maps to the property minTimeToCancel. For the Parcel, writeToParcel writes and the
 * Parcel constructor reads in one fixed field order, with strings going through writeString and
 * readString directly. The booking type id is stored as an Int, so it is parcelled with writeInt
 * and readInt rather than as a Long.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CourtBooking(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("booking_type_id")
    val bookingTypeId: Int?,
    @SerializedName("formatted_price")
    val formattedPrice: String?,
    @SerializedName("datetime_from")
    val datetimeFrom: String?,
    @SerializedName("datetime_to")
    val datetimeTo: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("minTimeCancel")
    val minTimeToCancel: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("players")
    val players: List<PlayerBooking>?,
    @SerializedName("payment_url")
    val paymentUrl: String?
    ) : Parcelable {

        // Nullable values are preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // The count follows the presence flag, so a non-null empty list is written with
                // flag 1 and size 0 and is rebuilt as an empty list, not null.
                val size = parcel.readInt()
                ArrayList<PlayerBooking>(size).apply {
                    // PlayerBooking's creator must read exactly what its writeToParcel wrote; if
                    // they differ, paymentUrl and any later players are read from the wrong
                    // position.
                    repeat(size) { add(PlayerBooking.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString())

        /**
         * This write order must match the constructor's read order exactly; for example, the flag
         * 1 and value 5 written for bookingTypeId are read back as the second and third values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uuid)
            if (bookingTypeId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The value is written with writeInt to match the readInt in the constructor;
                // mixing in writeLong on one side would misalign the rest of the Parcel.
                parcel.writeInt(bookingTypeId)
            }
            parcel.writeString(formattedPrice)
            parcel.writeString(datetimeFrom)
            parcel.writeString(datetimeTo)
            parcel.writeString(updatedAt)
            if (minTimeToCancel == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(minTimeToCancel)
            }
            parcel.writeString(createdAt)
            if (players == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Writing the size before the elements tells the reader how many PlayerBooking
                // entries to read before it moves on to paymentUrl.
                parcel.writeInt(players.size)
                for (booking in players) {
                    booking.writeToParcel(parcel, flags)
                }
            }
            // paymentUrl is the last value written and matches the constructor's final readString.
            parcel.writeString(paymentUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android calls createFromParcel to rebuild a CourtBooking; newArray returns an array of
         * nulls of the requested size for the framework to fill.
         */
        companion object CREATOR : Parcelable.Creator<CourtBooking> {
            override fun createFromParcel(parcel: Parcel): CourtBooking {
                return CourtBooking(parcel)
            }

            override fun newArray(size: Int): Array<CourtBooking?> {
                return arrayOfNulls(size)
            }
        }
    }
