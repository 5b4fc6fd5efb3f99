/*
 * Moves a nullable club id and a nullable list of AvailabilityBooking entries through an Android
 * Parcel. The Parcel constructor reads fields in the same order that writeToParcel writes them,
 * and an int flag of 0 marks a null field while 1 marks a present one.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class ClubAvailabilityBooking(
	val club_id: Long?,
	val availability: List<AvailabilityBooking>?
) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else ArrayList<AvailabilityBooking>().apply {
			// The count written after the flag drives this loop, so an empty list comes back as an
			// empty ArrayList, not null.
			repeat(parcel.readInt()) {
				add(AvailabilityBooking.CREATOR.createFromParcel(parcel))
			}
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (club_id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(club_id)
		}
		if (availability == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(availability.size)
			availability.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<ClubAvailabilityBooking> {
		override fun createFromParcel(parcel: Parcel) = ClubAvailabilityBooking(parcel)
		override fun newArray(size: Int) = arrayOfNulls<ClubAvailabilityBooking>(size)
	}
}
