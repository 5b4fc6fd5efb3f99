/*
 * Holds a club court's data as mapped from the JSON keys in its SerializedName annotations, and
 * copies it into and out of a Parcel. Parcel stores values by position only, so createFromParcel
 * must read the ten fields in the exact order writeToParcel writes them. Swapping two Long reads
 * would still run but would silently mix ids such as clubId and sportId.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClubCourt(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("club_id")
    val clubId: Long,
    @SerializedName("club_court_feature_id")
    val featureId: Long,
    @SerializedName("club_court_size_id")
    val courtSizeId: Long,
    @SerializedName("club_court_type_id")
    val courtTypeId: Long,
    @SerializedName("enabled")
    val enabled: Int,
    @SerializedName("number")
    val number: Int,
    @SerializedName("online")
    val online: Int,
    @SerializedName("sport_id")
    val sportId: Long
) : Parcelable  {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(clubId)
        parcel.writeLong(featureId)
        parcel.writeLong(courtSizeId)
        parcel.writeLong(courtTypeId)
        parcel.writeInt(enabled)
        parcel.writeInt(number)
        parcel.writeInt(online)
        parcel.writeLong(sportId)
    }

    /**
     * Returning 0 says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClubCourt> {
        override fun createFromParcel(parcel: Parcel): ClubCourt {
            // Arguments follow the write order: id, name, clubId, featureId, courtSizeId,
            // courtTypeId, enabled, number, online, sportId.
            return ClubCourt(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        /**
         * Returns an array of nulls that the Parcel machinery fills when reading a list of courts.
         */
        override fun newArray(size: Int): Array<ClubCourt?> {
            return arrayOfNulls(size)
        }
    }

}
