/*
 * Describes a club with id, name, city, optional phone and optional coordinates, using a
 * hand-written Parcel format: fields go out in a fixed order and the Parcel constructor must read
 * them back in exactly that order.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClubV2(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("city") val city: CityV2,
    @SerializedName("phone") val phone: String?,
    @SerializedName("lat") val latitude: Double?,
    @SerializedName("lon") val longitude: Double?
) : Parcelable {

    /**
     * City is read with the parcelize creator but written by city.writeToParcel, so both must use
     * CityV2's own layout.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        kotlinx.parcelize.parcelableCreator<CityV2>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        city.writeToParcel(parcel, flags)
        parcel.writeString(phone)
        // nullable doubles are written with a presence flag first
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator that Parcel uses to rebuild ClubV2 instances.
     */
    companion object CREATOR : Parcelable.Creator<ClubV2> {
        override fun createFromParcel(parcel: Parcel): ClubV2 {
            return ClubV2(parcel)
        }

        override fun newArray(size: Int): Array<ClubV2?> {
            return arrayOfNulls(size)
        }
    }
}
