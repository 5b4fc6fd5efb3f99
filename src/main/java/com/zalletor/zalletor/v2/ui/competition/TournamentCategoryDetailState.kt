/*
 * Holds the competition detail screen's selected category, tab, consolation flag, error and
 * tournament; each field defaults to null until set.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.v2.util.UiText

data class TournamentCategoryDetailState(
    val isConsolation : Boolean? = null,
    val selectedCategory : Category? = null,
    val selectedTab : TournamentCategoryTab? = null,
    val errorMessage : UiText? = null,
    val tournament : Competition? = null
)
