/*
 * Court describes a bookable court: its price, location, cover and wall codes, related products
 * and availability slots. It also turns those codes into display strings and builds an address
 * line. Court implements Parcelable, so writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order. Nested objects write themselves inline, and the nullable
 * cancellation and both lists carry a leading int header.
 */
package com.zalletor.zalletor.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zalletor.zalletor.R
import com.zalletor.zalletor.utils.Constants

data class Court(var amount: Amount = Amount(), var cancellation: Cancellation? = null, var cover_id: Int = 0, var image_court_url: String = "",
                 var location: Location = Location(), var name: String? = "", var payment_online: Boolean = true, var product_id: String = "", var provider_token: String = "",
                 var real_court_id: Int = 0, var sport_id : Int = 0, var surface_id : Int = 0, var wall_id : Int = 0, var related_products: List<RelatedProduct> = emptyList(),
                 var availability: List<AvailabilityCourt> = emptyList(), var real_price: Int = 0 ): Parcelable {


    /**
     * Adds street, number and city only when each is non-empty, then trims the trailing space. For
     * example, street "Main", a null number and city "Town" give "Main Town"; if all three are
     * empty the result is "".
     */
    fun stringAddress(): String {
        var address = ""

        if(location.address.street?.isNotEmpty() == true)
            address += location.address.street + " "

        if(location.address.number?.isNotEmpty() == true)
            address += location.address.number + " "

        if(location.address.city.isNotEmpty())
            address += location.address.city + " "

        address = address.trim()

        return address
    }

    /**
     * Reads the first availability slot, so an empty availability list throws
     * IndexOutOfBoundsException.
     */
    fun getStartDate() : String {
        return availability[0].start_date
    }

    fun getCover(context: Context): String {
        var cover = ""

        // Kotlin checks when branches in order, so code 1 is matched before any Constants value.
        // Unmatched codes give an empty string.
        cover = when (cover_id) {
            1 -> context.getString(R.string.covered_no_especified)
            Constants.BOOKING_TYPE_COVER_OUTDOOR -> context.getString(R.string.cover_exterior)
            Constants.BOOKING_TYPE_COVER_COVERED -> context.getString(R.string.cover_covered)
            Constants.BOOKING_TYPE_COVER_INDOOR -> context.getString(R.string.cover_indoor)
            else -> ""
        }

        return cover

    }

    fun getCourt(context: Context): String {
        var wall = ""

        // Code 1 maps to the not-specified text, the two Constants codes map to their labels, and
        // any other wall_id gives "".
        wall = when (wall_id) {
            1 -> context.getString(R.string.court_no_especified)
            Constants.BOOKING_TYPE_COURT_CONCRETE -> context.getString(R.string.court_wall)
            Constants.BOOKING_TYPE_COURT_GLASS -> context.getString(R.string.court_glass)
            else -> ""
        }

        return wall

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            amount.writeToParcel(parcel,flags)
            // The 0 or 1 flag tells the reader whether cancellation data follows. Without it, the
            // reader could not tell a null cancellation from the next int.
            if (cancellation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cancellation!!.writeToParcel(parcel, flags)
            }
            parcel.writeInt(cover_id)
            parcel.writeString(image_court_url)
            location.writeToParcel(parcel,flags)
            parcel.writeString(name)
            // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            parcel.writeInt(if(payment_online) 1 else 0)
            parcel.writeString(product_id)
            parcel.writeString(provider_token)
            parcel.writeInt(real_court_id)
        parcel.writeInt(sport_id)
        parcel.writeInt(surface_id)
        parcel.writeInt(wall_id)
            // The element count is written first so the reader can size its MutableList and read
            // exactly that many entries.
            parcel.writeInt(related_products.size)
            for (product in related_products) {
                product.writeToParcel(parcel, flags)
            }
            parcel.writeInt(availability.size)
            for (court in availability) {
                court.writeToParcel(parcel, flags)
            }
        parcel.writeInt(real_price)
    }

    companion object CREATOR : Parcelable.Creator<Court> {
        override fun createFromParcel(parcel: Parcel): Court {
            // The arguments follow the constructor's parameter order, which matches the write
            // order. readString()!! holds for the url, product_id and provider_token because those
            // are written from non-null values. Only name is read as nullable.
            return Court(
                Amount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Cancellation>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                Location.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                MutableList(parcel.readInt(), {RelatedProduct.CREATOR.createFromParcel(parcel)}),
                MutableList(parcel.readInt(), {kotlinx.parcelize.parcelableCreator<AvailabilityCourt>().createFromParcel(parcel)}),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<Court?> {
            return arrayOfNulls(size)
        }
    }
}
