/*
 * Holds one court booking whose start and end are "yyyy-MM-dd HH:mm" strings, and turns them into
 * dates, display strings and a length in minutes. Parcelable is written by hand: writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with an int flag of 0 or 1
 * before each nullable nested object or list. The context slot is always written as null, so a
 * Booking rebuilt from a parcel has no context until one is assigned, and the formatted-string
 * getters need one.
 */
package com.zalletor.zalletor.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalletor.zalletor.utils.formatTo
import com.zalletor.zalletor.utils.toDate
import java.util.ArrayList
import java.util.Date

data class Booking(
    var context: Context? = null,
    var confirmed: Int = 0,
    var from: String = "",
    var to: String = "",
    @SerializedName("social_match_uuid")
    var matchId: String? = "",
    var club: ClubBooking? = null,
    @SerializedName("court_data")
    var court: Court? = null,
    @SerializedName("related_products")
    var products: List<Card>? = null
) : Parcelable{

    fun getStartDate(): Date {
        return this.from.toDate(null, "yyyy-MM-dd HH:mm")
    }

    fun getStartDateString(): String?{
        // Throws if context is null, as do the two time getters below.
        return this.from.toDate(null, "yyyy-MM-dd HH:mm").formatTo(context!!, dateFormat = "EEEE dd, MMMM")
    }

    fun getStartTimeString(): String?{
        return this.from.toDate(null, "yyyy-MM-dd HH:mm").formatTo(context!!, dateFormat = "HH:mm")
    }

    fun getEndTimeString(): String?{
        return this.to.toDate(null, "yyyy-MM-dd HH:mm").formatTo(context!!, dateFormat = "HH:mm")
    }

    fun getLongTime(): String {
        val endHour = this.to.toDate(null, "yyyy-MM-dd HH:mm").time
        val startHour = this.from.toDate(null, "yyyy-MM-dd HH:mm").time
        // Converts milliseconds to whole minutes, truncating: 10:00 to 11:30 gives 5,400,000 ms,
        // then 90, returned as "90'".
        val diff = (endHour - startHour) / 1000 / 60
        return diff.toString() + "\'"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Booking> {
            override fun createFromParcel(parcel: Parcel): Booking {
                // Reads the slot that writeToParcel always fills with null, so context is null
                // here.
                val context = parcel.readValue(Booking::class.java.classLoader) as Context?
                val confirmed = parcel.readInt()
                val from = parcel.readString()
                val to = parcel.readString()
                val matchId = parcel.readString()
                val club = if (parcel.readInt() == 0) null else ClubBooking.CREATOR.createFromParcel(parcel)
                val court = if (parcel.readInt() == 0) null else Court.CREATOR.createFromParcel(parcel)
                var products: ArrayList<Card>? = null
                // A nonzero flag is followed by the list size and then that many Card entries.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    products = ArrayList(size)
                    for (i in 0 until size) {
                        products.add(kotlinx.parcelize.parcelableCreator<Card>().createFromParcel(parcel))
                    }
                }
                // from and to are asserted non-null, so a parcel holding null strings in those
                // slots throws here.
                return Booking(context, confirmed, from!!, to!!, matchId, club, court, products)
            }

            override fun newArray(size: Int): Array<Booking?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keeps the context slot so the read order still matches, without writing the context
        // itself.
        parcel.writeValue(null)
        parcel.writeInt(confirmed)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(matchId)
        if (club == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            club!!.writeToParcel(parcel, flags)
        }
        if (court == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            court!!.writeToParcel(parcel, flags)
        }
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so createFromParcel knows how many Cards to read.
            parcel.writeInt(products!!.size)
            for (product in products!!) {
                product.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
