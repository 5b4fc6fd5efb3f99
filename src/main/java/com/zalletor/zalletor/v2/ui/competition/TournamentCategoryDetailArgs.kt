/*
 * Parcelable arguments naming a tournament and a category, with optional stage and match
 * positions; @JvmOverloads gives Java callers shorter constructors.
 */
package com.zalletor.zalletor.v2.ui.competition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TournamentCategoryDetailArgs @JvmOverloads constructor(
    val tournamentId: Long,
    val categoryId: Long,
    val stagePosition: Int? = null,
    val matchPosition: Int? = null,
): Parcelable
