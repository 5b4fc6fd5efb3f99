package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Amount(
    var currency_id: Int = 0,
    var price: Int = 0,
    var tax: Int = 0,
    var min_payment: Int = 0
) : Parcelable {

    /**
     * price is in hundredths, for example 1250 gives "12.50". The default locale may print a comma
     * instead.
     */
    fun getPriceString() : String {
        val priceF : Float = price.toFloat() / 100
        return String.format("%.2f", priceF)
    }

    /**
     * Unknown currency ids show "-".
     */
    fun getCurrency() : String {
        return when {
            currency_id == 1 -> "\u20ac"
            currency_id == 2 -> "$"
            currency_id == 105 -> "\u00A3"
            currency_id == 21 -> "$"
            currency_id == 95 -> "kr"
            else -> "-"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in Creator.createFromParcel.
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
