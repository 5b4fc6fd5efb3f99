/*
 * Holds one named group of clashes, with an optional date range shown beside it.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import com.zalletor.zalletor.model.Clash

data class ClashGroup(
    val name: String,
    val dateRange: String? = null,
    val clashes: List<Clash>
)
