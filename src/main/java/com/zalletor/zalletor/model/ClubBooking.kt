package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClubBooking(
	@SerializedName("id_booking") var idBooking : Int = 0,
	@SerializedName("zalletor_id") var zalletorId : Int = 0
) : Parcelable {
	/**
	 * The two ints are read in write order, idBooking then zalletorId. Swapping one side would
	 * silently swap the values.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(idBooking)
		parcel.writeInt(zalletorId)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<ClubBooking> {
		override fun createFromParcel(parcel: Parcel) = ClubBooking(parcel)
		override fun newArray(size: Int) = arrayOfNulls<ClubBooking>(size)
	}
}
