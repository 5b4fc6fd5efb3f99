/*
 * Page state that starts with no position selected, no titles, no smooth scroll and one page.
 */
package com.zalletor.zalletor.v2.ui.competition

data class LeaguePagesState(
    val currentPagePosition: Int? = null,
    val pageTitles: List<String> = emptyList(),
    val isSmoothScroll: Boolean = false,
    val pageCount: Int = 1
)
