/*
 * Holds a sport's court feature with its timestamps as text and moves it through a Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class CourtFeature(
    val id: Long,
    val name: String,
    val sport_id: Long,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?,
): Parcelable {
    /**
     * name is non-null, so the !! throws if the parcel holds null at that position, for example
     * when the read and write orders drift apart.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(sport_id)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(deleted_at)
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CourtFeature> {
        override fun createFromParcel(parcel: Parcel): CourtFeature = CourtFeature(parcel)
        override fun newArray(size: Int): Array<CourtFeature?> = arrayOfNulls(size)
    }
}
