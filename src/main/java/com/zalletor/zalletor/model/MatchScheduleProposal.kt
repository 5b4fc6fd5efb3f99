/*
 * Describes a match schedule proposal: who created it and who last updated it, its status and
 * schedule text, the club, an optional court index, and timestamps. It is made Parcelable by hand,
 * so the secondary constructor must read fields in exactly the order writeToParcel writes them.
 * Each nullable field is stored as an int flag, followed by the value only when the flag is
 * non-zero.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class MatchScheduleProposal(
    val id: Long,
    val created_by_team_player_id: Long,
    val updated_by_team_player_id: Long?,
    val status: String,
    val schedule: String,
    val club_id: Long,
    val court_idx: Int?,
    val created_at: String,
    val updated_at: String,
) : Parcelable {
    /**
     * Restores a proposal from the parcel in writeToParcel's order. A zero flag yields null and
     * reads no value. Any missing string makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(created_by_team_player_id)
        // A null writes only 0. A value writes 1 and then the value, so a court_idx of 3 becomes
        // the ints 1 and 3.
        if (updated_by_team_player_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updated_by_team_player_id)
        }
        parcel.writeString(status)
        parcel.writeString(schedule)
        parcel.writeLong(club_id)
        if (court_idx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(court_idx)
        }
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MatchScheduleProposal> {
        override fun createFromParcel(parcel: Parcel): MatchScheduleProposal =
            MatchScheduleProposal(parcel)

        override fun newArray(size: Int): Array<MatchScheduleProposal?> =
            arrayOfNulls(size)
    }
}
