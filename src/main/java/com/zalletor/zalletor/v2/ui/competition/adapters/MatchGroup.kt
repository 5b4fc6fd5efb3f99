/*
 * Holds a named group of matches with optional date range text.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import com.zalletor.zalletor.model.Match

data class MatchGroup(
    val name: String,
    val dateRange: String? = null,
    val matches: List<Match>,
)
