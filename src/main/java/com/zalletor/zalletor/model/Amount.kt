/*
 * Money amount whose integers are parcelled in declaration order. getPriceString reads price as
 * hundredths, and getCurrency maps currency_id to a display symbol.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalletor.zalletor.utils.Constants

@Keep
data class Amount(
    var currency_id: Int = 0,
    var price: Int = 0,
    var tax: Int = 0,
    var min_payment: Int = 0
) : Parcelable {

    fun getPriceString() : String {
        // Example: price 1250 becomes 12.5f and is shown as "12.50".
        val priceF : Float = price.toFloat() / 100
        // String.format uses the default locale, so some locales show a comma, as in "12,50".
        return String.format("%.2f", priceF)
    }

    fun getCurrency() : String {
        // Both the dollar and Chilean peso ids map to "$", and any unmatched id yields "-".
        return when {
            currency_id == Constants.CURRENCY_BOOKING_EURO -> "\u20ac"
            currency_id == Constants.CURRENCY_BOOKING_DOLAR -> "$"
            currency_id == Constants.CURRENCY_BOOKING_LIBRA -> "\u00A3"
            currency_id == Constants.CURRENCY_BOOKING_PESO_CHILENO -> "$"
            currency_id == Constants.CURRENCY_BOOKING_KORONA_SWEDEN -> "kr"
            else -> "-"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the reads in Creator.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(currency_id)
        out.writeInt(price)
        out.writeInt(tax)
        out.writeInt(min_payment)
    }

    class Creator : Parcelable.Creator<Amount> {
        override fun createFromParcel(parcel: Parcel): Amount {
            val currencyId = parcel.readInt()
            val price = parcel.readInt()
            val tax = parcel.readInt()
            val minPayment = parcel.readInt()
            return Amount(currencyId, price, tax, minPayment)
        }

        override fun newArray(p0: Int): Array<Amount?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Amount> = Creator()
    }
}
