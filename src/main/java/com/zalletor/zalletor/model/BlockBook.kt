/*
 * Parcelable holder for a court id, start and end time strings, hash, api_key and public_match,
 * all nullable.
 */
package com.zalletor.zalletor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockBook(val court_id: Long?,
                     val time_start:String?,
                     val time_end:String?,
                     val hash:String?,
                     val api_key:String?,
                     val public_match:Int?,
):Parcelable
