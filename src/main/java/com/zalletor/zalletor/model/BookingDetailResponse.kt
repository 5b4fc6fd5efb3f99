/*
 * Pairs a booking with its transactions and parcels them by writing the booking first and the
 * transactions after it into the same parcel. createFromParcel reads them back in that order.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class BookingDetailResponse(
    var booking: Booking = Booking(),
    var transactions: Transactions = Transactions()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        booking.writeToParcel(parcel, flags)
        transactions.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingDetailResponse> {
        override fun createFromParcel(parcel: Parcel): BookingDetailResponse {
            // Booking writes no context, so the rebuilt booking has a null context.
            return BookingDetailResponse(
                Booking.CREATOR.createFromParcel(parcel),
                Transactions.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BookingDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
