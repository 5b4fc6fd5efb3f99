/*
 * Pairs a club court with the duration prices listed for it.
 */
package com.zalletor.zalletor.v2.ui.club

import com.zalletor.zalletor.model.ClubCourt
import com.zalletor.zalletor.model.DurationPrices

data class CourtAndPrices(
        val court: ClubCourt,
        val durationPrices: List<DurationPrices>
)
