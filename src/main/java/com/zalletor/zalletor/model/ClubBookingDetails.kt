/*
 * Carries a club's booking details, including courts, a court booking and availability, through an
 * Android Parcel. Parcel stores no field names, so the Parcel constructor must read fields in the
 * same order that writeToParcel writes them. Nullable nested values are preceded by a 0/1 presence
 * flag, and lists also write a count after that flag. Plain strings and the gallery rely on
 * Parcel's own null handling.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class ClubBookingDetails(
	val id: Long = 0,
	val city_id: Long = 0,
	val favorites: Boolean = false,
	val courts: List<CourtBookingDetails>?,
	val cancellation_booking_time: Int = 0,
	val email: String?,
	val img: String?,
	val gallery: List<String>?,
	val name: String?,
	val lat: String?,
	val lon : String?,
	val phone : String?,
	val web : String?,
	val address : String?,
	val crm_payment_mode_id : String?,
	val club_court_booking: CourtBook?,
	val availability: List<AvailabilityBooking>?
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readLong(),
		parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else ArrayList<CourtBookingDetails>().apply {
			repeat(parcel.readInt()) {
				add(CourtBookingDetails.CREATOR.createFromParcel(parcel))
			}
		},
		parcel.readInt(),
		parcel.readString(),
		parcel.readString(),
		parcel.createStringArrayList(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else CourtBook.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else ArrayList<AvailabilityBooking>().apply {
			repeat(parcel.readInt()) {
				add(AvailabilityBooking.CREATOR.createFromParcel(parcel))
			}
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeLong(city_id)
		parcel.writeInt(if (favorites) 1 else 0)
		if (courts == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(courts.size)
			courts.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
		parcel.writeInt(cancellation_booking_time)
		parcel.writeString(email)
		parcel.writeString(img)
		parcel.writeStringList(gallery)
		parcel.writeString(name)
		parcel.writeString(lat)
		parcel.writeString(lon)
		parcel.writeString(phone)
		parcel.writeString(web)
		parcel.writeString(address)
		parcel.writeString(crm_payment_mode_id)
		if (club_court_booking == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			club_court_booking.writeToParcel(parcel, flags)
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

	companion object CREATOR : Parcelable.Creator<ClubBookingDetails> {
		override fun createFromParcel(parcel: Parcel) = ClubBookingDetails(parcel)
		override fun newArray(size: Int) = arrayOfNulls<ClubBookingDetails>(size)
	}
}
