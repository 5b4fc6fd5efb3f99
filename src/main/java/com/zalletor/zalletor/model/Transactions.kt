/*
 * Describes one booking payment with nested club, court and order data, formats its amounts with a
 * currency sign, and copies itself into and out of an Android Parcel. Amounts are stored as whole
 * hundredths; both formatters divide by 100 and append the symbol chosen from currency_id.
 * writeToParcel and createFromParcel must list the fields in the same order, with nested objects
 * written by their own writeToParcel and read back by their CREATORs at the same position.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import com.zalletor.zalletor.utils.Constants

data class Transactions(
        var breakdown: Int = 0,
        var club: ClubInfoBooking = ClubInfoBooking(),
        var court: Court = Court(),
        var currency_id: Int = 0,
        var date: String = "",
        var `import`: Int = 0,
        var import_received: Int = 0,
        var order: Order = Order(),
        var status: Int = 0,
        var transaction_uuid: String = "",
        var type: String = ""
) : Parcelable {

    /**
     * Maps currency_id to a display symbol; the DOLAR and PESO_CHILENO ids both give "$", and any
     * id not listed gives "-".
     */
    private fun getCurrency(): String {
        val cu: String
        when (currency_id) {
            Constants.CURRENCY_BOOKING_EURO -> {
                cu = "€"
            }
            Constants.CURRENCY_BOOKING_DOLAR -> cu = "$"
            Constants.CURRENCY_BOOKING_LIBRA -> cu = "£"
            Constants.CURRENCY_BOOKING_PESO_CHILENO -> cu = "$"
            Constants.CURRENCY_BOOKING_KORONA_SWEDEN -> cu = "kr"
            else -> cu = "-"
        }
        return cu
    }

    fun getImportFormated(): String {
        val currency = getCurrency()
        // The amount is in hundredths: 1250 becomes 12.5 and formats as "12.50", giving "12.50 €"
        // for the euro id; String.format uses the default locale, so the decimal mark may be a
        // comma.
        val impo = java.lang.String.format("%.2f", `import`.toFloat() / 100)
        return impo + " " + currency
    }

    /**
     * Same formatting as getImportFormated but applied to import_received, so 999 gives "9.99"
     * followed by the symbol.
     */
    val payOnline: String
        get() {
            val currency = getCurrency()
            val impo = java.lang.String.format("%.2f", import_received.toFloat() / 100)
            return impo + " " + currency
        }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(breakdown)
        // Nested objects are written inline with no marker, so createFromParcel must call their
        // CREATORs at this exact position.
        club.writeToParcel(parcel, flags)
        court.writeToParcel(parcel, flags)
        parcel.writeInt(currency_id)
        parcel.writeString(date)
        parcel.writeInt(`import`)
        parcel.writeInt(import_received)
        order.writeToParcel(parcel, flags)
        parcel.writeInt(status)
        parcel.writeString(transaction_uuid)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Transactions> {
        override fun createFromParcel(parcel: Parcel): Transactions {
            // Arguments are evaluated left to right, which keeps each read aligned with the write
            // order; the !! on each string throws if a null was stored.
            return Transactions(
                    parcel.readInt(),
                    ClubInfoBooking.CREATOR.createFromParcel(parcel),
                    Court.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    Order.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Transactions?> {
            return arrayOfNulls(size)
        }
    }
}
