/*
 * Lists the user intents a league category detail screen can send. They are refresh, choosing a
 * category, moving pages by index or by one step, pause, and three tab presses grouped under Tab.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Category

sealed interface LeagueCategoryDetailAction {
    object OnRefresh : LeagueCategoryDetailAction
    data class SelectCategory(val category: Category?) : LeagueCategoryDetailAction
    class SelectPage(val position: Int) : LeagueCategoryDetailAction
    object SelectNextPage : LeagueCategoryDetailAction
    object SelectPreviousPage : LeagueCategoryDetailAction
    object OnPause : LeagueCategoryDetailAction

    sealed interface Tab : LeagueCategoryDetailAction {
        object PressGroups : Tab
        object PressClassification : Tab
        object PressTeamsOrPairs : Tab
    }
}
