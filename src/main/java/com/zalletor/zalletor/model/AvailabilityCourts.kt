/*
 * Parcelable pairing of a court id with its nullable list of duration prices.
 */
package com.zalletor.zalletor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilityCourts(val court_id:Long,val duration_prices:List<DurationPrices>?):Parcelable
