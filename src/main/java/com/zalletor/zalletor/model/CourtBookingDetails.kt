/*
 * Holds a court's identifiers and settings as nullable values and lets Android pass them between
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must always change together. CREATOR
 * is the hook the framework calls to rebuild an instance or to allocate an array of them.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class CourtBookingDetails(
    val id: Long?,
    val club_id: Long?,
    val number: Int?,
    val name: String?,
    val club_court_type_id: Long?,
    val club_court_feature_id: Long?,
    val club_court_size_id: Long?,
    val sport_id: Long?,
    val online: Int?,
    val enabled: Int?,
    ): Parcelable {
    /**
     * Reads the values in declaration order: a leading int of 0 yields null and no number is read
     * after it, otherwise the following long or int is read. For example, the sequence 1, 5L, 0
     * gives id = 5 and club_id = null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {}

    // Each nullable number is preceded by a presence flag: 0 means null, 1 means a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These blocks must stay in the same order as the constructor arguments, since a mismatch
        // shifts every later read.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        if (club_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(club_id)
        }

        if (number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(number)
        }

        // name needs no flag because writeString records null itself and readString returns it.
        parcel.writeString(name)

        if (club_court_type_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(club_court_type_id)
        }

        if (club_court_feature_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(club_court_feature_id)
        }

        if (club_court_size_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(club_court_size_id)
        }

        if (sport_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sport_id)
        }

        if (online == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(online)
        }

        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(enabled)
        }

    }
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CourtBookingDetails> {
        override fun createFromParcel(parcel: Parcel): CourtBookingDetails = CourtBookingDetails(parcel)

        /**
         * Lets the framework allocate arrays when it reads lists of these objects.
         */
        override fun newArray(size: Int): Array<CourtBookingDetails?> = arrayOfNulls(size)
    }
}
