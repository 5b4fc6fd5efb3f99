package com.zalletor.zalletor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One bookable duration of a court from a start time: its length, the price already formatted
 * with its currency, and the ISO zoned end time.
 */
@Parcelize
data class DurationPrices(
    val minutes: Int = 0,
    val formatted_price: String? = null,
    val end_time: String? = null
) : Parcelable
