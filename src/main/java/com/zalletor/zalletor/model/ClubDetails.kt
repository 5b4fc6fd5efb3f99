/*
 * Holds a club's details, with JSON keys mapped by Gson, and lets them pass between Android
 * components as a Parcelable. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so the two must always change together. A nullable value is written
 * as a 0/1 presence flag followed by the value. A list is written as its size followed by each
 * element, which the element's own type writes. CREATOR rebuilds instances from a Parcel.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClubDetails(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("web")
    val web: String?,
    @SerializedName("img")
    val image: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("advance_booking_days")
    val advanceBookingDays: Int,
    @SerializedName("cancellation_booking_time")
    val bookingCancellationTime: Int,
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("courts")
    val courts: List<ClubCourt>,
    @SerializedName("courts_number")
    val courtCount: Int,
    @SerializedName("crm_payment_mode_id")
    val paymentModeId: String,
    @SerializedName("facilities")
    val facilities: List<FacilityData>?,
    @SerializedName("favorite")
    val isFavorite: Boolean,
    @SerializedName("first-image-gallery")
    val firstGalleryImage: String,
    @SerializedName("gallery")
    val gallery: List<String>,
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("lon")
    val longitude: Double?,
    @SerializedName("max_active_bookings")
    val maxActiveBookings: Int?,
    @SerializedName("max_bookings_per_day")
    val maxBookingsPerDay: Int?,
    @SerializedName("club_court_booking")
    val courtBooking: CourtBooking?,
    @SerializedName("booking")
    val booking: Int
) : Parcelable {
    // Each read consumes the next value in the order writeToParcel wrote it; reading one field out
    // of order shifts every later value.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<ClubCourt>().apply {
            // Courts have no presence flag, only a count. For example, two courts are read as the
            // int 2 followed by two ClubCourt records.
            val courtSize = parcel.readInt()
            repeat(courtSize) {
                add(ClubCourt.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        when (parcel.readInt()) {
            // A flag of 0 restores a null list. Any other flag is followed by a count, so a null
            // list and an empty list both survive the round trip.
            0 -> null
            else -> mutableListOf<FacilityData>().apply {
                val facilitySize = parcel.readInt()
                repeat(facilitySize) {
                    add(FacilityData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        when (parcel.readInt()) {
            // Latitude and longitude each use a flag before the double, so a missing coordinate
            // comes back as null rather than 0.0.
            0 -> null
            else -> parcel.readDouble()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readDouble()
        },
        when (parcel.readInt()) {
            // Same flag pattern for the booking limits, which keeps a null limit distinct from a
            // limit of 0.
            0 -> null
            else -> parcel.readInt()
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        when (parcel.readInt()) {
            // The nested booking is only read when its flag is nonzero, which matches the single
            // flag int written for a null courtBooking.
            0 -> null
            else -> CourtBooking.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt()
    )

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in the order the Parcel constructor reads them, including the presence flags
    // and element counts that the reader expects.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(name)
            writeString(email)
            writeString(address)
            writeString(phone)
            writeString(web)
            writeString(image)
            writeString(description)
            writeInt(advanceBookingDays)
            writeInt(bookingCancellationTime)
            writeInt(cityId)
            // The size goes first so the reader knows how many ClubCourt records follow.
            courts.let {
                writeInt(it.size)
                it.forEach { court ->
                    court.writeToParcel(this, flags)
                }
            }
            writeInt(courtCount)
            writeString(paymentModeId)
            // Writes 0 for a null list; otherwise it writes 1, the size and then each facility.
            facilities.let {
                when (it) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(it.size)
                        it.forEach { facility ->
                            facility.writeToParcel(this, flags)
                        }
                    }
                }
            }
            // Stored as an int because the reader turns any nonzero value into true.
            writeInt(if (isFavorite) 1 else 0)
            writeString(firstGalleryImage)
            // Paired with createStringArrayList in the constructor.
            writeStringList(gallery)
            latitude.let {
                when (it) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeDouble(it)
                    }
                }
            }
            longitude.let {
                when (it) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeDouble(it)
                    }
                }
            }
            maxActiveBookings.let {
                when (it) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(it)
                    }
                }
            }
            maxBookingsPerDay.let {
                when (it) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(it)
                    }
                }
            }
            // The flag precedes the nested object so the reader can skip CourtBooking.CREATOR when
            // the booking was null.
            courtBooking.let {
                when (it) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
            // Written last to match the final readInt in the constructor.
            writeInt(booking)
        }
    }

    // Named CREATOR because the Parcelable framework looks up a field with that name.
    companion object CREATOR : Parcelable.Creator<ClubDetails> {
        override fun createFromParcel(parcel: Parcel): ClubDetails {
            return ClubDetails(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills.
         */
        override fun newArray(size: Int): Array<ClubDetails?> {
            return arrayOfNulls(size)
        }
    }
}
