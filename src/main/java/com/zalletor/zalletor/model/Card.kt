/*
 * Models a purchasable line with price, tax, discount and quantity as a Parcelable, and formats
 * its quantity, price and currency sign for display.
 */
package com.zalletor.zalletor.model

import android.os.Parcelable
import com.zalletor.zalletor.utils.Constants
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Card(
    var discount: Int = 0,
    var name: String = "",
    var price: Int = 0,
    var product_id: @RawValue Any? = Any(),
    var quantity: Int = 0,
    var tax: Int = 0,
    var currency_id: Int? = 0,
    var type: String = "",
) : Parcelable {

    fun getQuantityString(): String {
        return quantity.toString()
    }

    fun getPriceString(): String {
        // Price is held in hundredths, so 1999 becomes 19.99; the default locale decides the
        // decimal mark.
        val quantity = price / 100.0f
        val format = "%.2f"

        return String.format(format, quantity)
    }

    fun getCurrency(): String {
        // CURRENCY_BOOKING_DOLAR and CURRENCY_BOOKING_PESO_CHILENO both map to "$"; a null or
        // unmatched id gives "-".
        return when(currency_id) {
            Constants.CURRENCY_BOOKING_EURO-> "€"
            Constants.CURRENCY_BOOKING_DOLAR-> "$"
            Constants.CURRENCY_BOOKING_PESO_CHILENO-> "$"
            Constants.CURRENCY_BOOKING_KORONA_SWEDEN -> "kr"
            Constants.CURRENCY_BOOKING_LIBRA-> "£"
            else -> "-"
        }
    }
}
