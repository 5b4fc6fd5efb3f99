/*
 * Immutable state holding the selected tab, which starts at GROUPS, and the chosen category and
 * league, both initially null.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.League

data class LeagueCategoryDetailState(
    val selectedTab: LeagueCategoryTab = LeagueCategoryTab.GROUPS,
    val selectedCategory: Category? = null,
    val league: League? = null,
)
