/*
 * Holds pager position, page titles, smooth-scroll flag and page count, defaulting to one page.
 */
package com.zalletor.zalletor.v2.ui.competition

data class TournamentPagesState (
    val currentPagePosition: Int = 0,
    val pageTitles: List<String> = emptyList(),
    val isSmoothScroll: Boolean = true,
    val pageCount: Int = 1,
)
