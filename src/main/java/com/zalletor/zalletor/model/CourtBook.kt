/*
 * Holds a court booking's fields and lets Android pass it between components by flattening it into
 * a Parcel and rebuilding it. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, because a Parcel is read back in the order it was written. Strings go through
 * writeString and readString directly, which carry null themselves. The player list is written as
 * a flag, then a count, then each PlayerBooking in turn.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class CourtBook(
    val uuid: String?,
    val booking_type_id: Long?,
    val formatted_price: String?,
    val datetime_from: String?,
    val datetime_to: String?,
    val updated_at: String?,
    val minTimeCancel: Int?,
    val created_at: String?,
    val players: List<PlayerBooking>?,
    val payment_url: String?
    ) : Parcelable {

        // Nullable values are preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // The count comes after the presence flag, so an empty list is written with flag 1
                // and size 0 and comes back empty rather than null.
                val size = parcel.readInt()
                ArrayList<PlayerBooking>(size).apply {
                    // Each player is rebuilt by PlayerBooking's own creator, which must read
                    // exactly what its writeToParcel wrote, or every later field in this booking
                    // is read from the wrong position.
                    repeat(size) { add(PlayerBooking.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString())

        /**
         * Writes in the same order the Parcel constructor reads; moving or dropping a write on one
         * side only makes every later value land in the wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uuid)
            if (booking_type_id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(booking_type_id)
            }
            parcel.writeString(formatted_price)
            parcel.writeString(datetime_from)
            parcel.writeString(datetime_to)
            parcel.writeString(updated_at)
            if (minTimeCancel == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(minTimeCancel)
            }
            parcel.writeString(created_at)
            if (players == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(players.size)
                for (booking in players) {
                    booking.writeToParcel(parcel, flags)
                }
            }
            // payment_url is written last, after the players block, to match the final readString
            // in the constructor.
            parcel.writeString(payment_url)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android calls createFromParcel to rebuild a CourtBook; newArray gives an array of nulls
         * of the requested size for the framework to fill.
         */
        companion object CREATOR : Parcelable.Creator<CourtBook> {
            override fun createFromParcel(parcel: Parcel): CourtBook {
                return CourtBook(parcel)
            }

            override fun newArray(size: Int): Array<CourtBook?> {
                return arrayOfNulls(size)
            }
        }
    }
