/*
 * Closed set of inputs for a tournament category detail view: tab and visualization choices,
 * category selection, a consolation/playoff toggle, paging, refresh and pause.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Category

sealed interface TournamentCategoryDetailAction {
    class PressTab(val tab: TournamentCategoryTab): TournamentCategoryDetailAction

    /**
     * Visualization modes are actions themselves, so List or Draws can be sent directly without a
     * wrapping class.
     */
    sealed interface VisualizationMode: TournamentCategoryDetailAction {
        object List: VisualizationMode
        object Draws: VisualizationMode
    }

    class SelectCategory(val category: Category): TournamentCategoryDetailAction
    object ToggleConsolationOrPlayoff: TournamentCategoryDetailAction

    class SelectPage(val position: Int): TournamentCategoryDetailAction
    object SelectNextPage: TournamentCategoryDetailAction
    object SelectPreviousPage: TournamentCategoryDetailAction
    class SetPageTitles(val titles: List<String>): TournamentCategoryDetailAction

    object Refresh: TournamentCategoryDetailAction

    object OnPause: TournamentCategoryDetailAction
}
