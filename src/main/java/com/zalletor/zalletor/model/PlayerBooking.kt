/*
 * Carries a booking's id, player id and formatted price as a Parcelable so it can pass between
 * Android components. writeToParcel and Creator.createFromParcel must keep the same field order
 * and presence flags, or every later field is read from the wrong position.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerBooking(
    val id : Long?,
    val player_id : Long?,
    val formatted_price : String?
    ): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlayerBooking> = Creator()
    }

    class Creator : Parcelable.Creator<PlayerBooking> {
        // Each nullable Long is preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel) = PlayerBooking(
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readLong(),
            source.readString()
        )

        override fun newArray(size: Int): Array<PlayerBooking?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) this.writeInt(0) else {
            this.writeInt(1)
            this.writeLong(id)
        }
        if (player_id == null) this.writeInt(0) else {
            this.writeInt(1)
            this.writeLong(player_id)
        }
        this.writeString(formatted_price)
    }
}
