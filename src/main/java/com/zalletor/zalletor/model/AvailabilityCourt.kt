/*
 * Holds one bookable court slot, with its amount, court id, start and end times as "yyyy-MM-dd
 * HH:mm" strings, and turns those strings into display text. Each getter parses the strings again
 * on every call. Three of the getters format through the attached context, so context must be set
 * before they run; getDurationTime needs no context.
 */
package com.zalletor.zalletor.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.zalletor.zalletor.utils.formatTo
import com.zalletor.zalletor.utils.toDate
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@Parcelize
data class AvailabilityCourt(var context: @WriteWith<ContextParceler> Context? = null,
                             var amount: Amount = Amount(),
                             var provider_court_id: String = "",
                             var start_date:String = "",
                             var end_date:String = "",
                             var payment_complete_online: Boolean = true,
                             var related_products:List<RelatedProduct>? = emptyList()) :Parcelable {

    fun getStartDateString(): String{
        // The !! throws a NullPointerException when context is null, which is its default value
        // and also its value after unparcelling.
        return start_date.toDate(null, "yyyy-MM-dd HH:mm").formatTo(context!!, dateFormat ="EEEE dd, MMMM")
    }

    fun getStartHourString(): String{
        return start_date.toDate(null, "yyyy-MM-dd HH:mm").formatTo(context!!, null, "HH:mm")
    }

    fun getEndHourString(): String{
        return end_date.toDate(null, "yyyy-MM-dd HH:mm").formatTo(context!!, null, "HH:mm")
    }

    fun getDurationTime(): String{
        val start = start_date.toDate(null, "yyyy-MM-dd HH:mm")
        val end = end_date.toDate(null, "yyyy-MM-dd HH:mm")
        // abs gives the same result whichever time is earlier; for example, 10:00 to 11:30 gives
        // 5,400,000 ms.
        val difference = abs(start.time - end.time)

        // convert truncates to whole minutes, so 5,400,000 ms becomes 90 and the method returns
        // 90'.
        val diffInMinutes: Int = TimeUnit.MINUTES.convert(
                difference,
                TimeUnit.MILLISECONDS
        ).toInt()

        return "$diffInMinutes'"
    }

}

/**
 * The context is not written to the parcel; it is null after unparcelling and must be set again.
 */
private object ContextParceler : Parceler<Context?> {
    override fun create(parcel: Parcel): Context? = null

    override fun Context?.write(parcel: Parcel, flags: Int) {}
}
