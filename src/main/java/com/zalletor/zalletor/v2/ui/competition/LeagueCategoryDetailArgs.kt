/*
 * Parcelable holder for nullable league and category ids.
 */
package com.zalletor.zalletor.v2.ui.competition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeagueCategoryDetailArgs(
    val leagueId: Long?,
    val categoryId: Long?,
) : Parcelable
