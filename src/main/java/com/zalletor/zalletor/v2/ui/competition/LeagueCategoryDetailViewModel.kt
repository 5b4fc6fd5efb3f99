package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.League

/**
 * A null league, null categories list or null entries give a shorter or empty list instead of
 * failing.
 */
val LeagueCategoryDetailState.categories: List<Category>
    get() = league?.categories.orEmpty().filterNotNull()

val LeaguePagesState.hasMoreThanOnePage: Boolean
    get() = pageTitles.size > 1

/**
 * Null when no page is selected or the position is out of range, e.g. position 2 with two titles.
 */
val LeaguePagesState.currentTitle: String?
    get() = currentPagePosition?.let(pageTitles::getOrNull)
