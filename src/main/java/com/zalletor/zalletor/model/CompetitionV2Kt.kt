@file:JvmName("CompetitionV2Kt")

package com.zalletor.zalletor.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zalletor.zalletor.R
import com.zalletor.zalletor.utils.getCompetitionStatusColorId
import com.zalletor.zalletor.utils.getCompetitionStatusLightColorId

/**
 * An empty table list or an empty first row gives an empty string.
 */
fun List<TablePrice>.getCompetitionPrice(): String =
    if (this.isNotEmpty() && this.first().rows.isNotEmpty()) {
        with(this.first().rows.first().prices) {
            // Only the first row of the first table counts. A cash price of "-" falls back to the
            // card price, e.g. cash "-", card "20", symbol "€" gives "20€".
            if (cashRegular == "-") "$cardRegular$symbol" else "$cashRegular$symbol"
        }
    } else {
        ""
    }

/**
 * Codes other than 1, 2 and 5 give null.
 */
fun CompetitionV2.getCompetitionType(): CompetitionV2.Type? =
    when (type) {
        1 -> CompetitionV2.Type.Tournament
        2 -> CompetitionV2.Type.League.ByPairs
        5 -> CompetitionV2.Type.League.ByTeams
        else -> null
    }

@ColorRes
fun CompetitionV2.getStatusColorRes(): Int =
    getCompetitionStatusColorId(this.status)

@ColorRes
fun CompetitionV2.getStatusLightColorRes(): Int =
    getCompetitionStatusLightColorId(this.status)

@StringRes
fun CompetitionV2.getStatusLongNameId(): Int =
    when (status) {
        1 -> R.string.open_tournament
        2 -> R.string.tournament_in_play
        0 -> R.string.closed_tournament
        else -> R.string.const_EMPTY
    }

@StringRes
fun CompetitionV2.getStatusNameId(): Int =
    when (status) {
        1 -> R.string.open
        2 -> R.string.in_game
        0 -> R.string.closed
        else -> R.string.const_EMPTY
    }
