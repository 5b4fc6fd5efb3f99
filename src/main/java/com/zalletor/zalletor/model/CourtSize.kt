/*
 * Holds a court size for a sport, with its participant limit and timestamps as text, and moves it
 * through a Parcel. The Parcel constructor reads the fields in the order writeToParcel writes
 * them.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class CourtSize(
    val id: Long,
    val name: String,
    val sport_id: Long,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?,
    val max_participants: Int,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(sport_id)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(deleted_at)
        // max_participants is written last, so the constructor must read it last. It has no
        // presence flag because it can never be null.
        parcel.writeInt(max_participants)
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CourtSize> {
        override fun createFromParcel(parcel: Parcel): CourtSize = CourtSize(parcel)
        override fun newArray(size: Int): Array<CourtSize?> = arrayOfNulls(size)
    }
}
