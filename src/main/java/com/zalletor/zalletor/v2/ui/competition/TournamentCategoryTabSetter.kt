/*
 * Sets the view model's visualization mode from each selected tab. The playoffs tab chooses draws,
 * and any other tab, including null, chooses the list mode.
 */
package com.zalletor.zalletor.v2.ui.competition

internal class TournamentCategoryTabSetter(private val viewModel: TournamentDetailCategoryViewModel) :
    suspend (TournamentCategoryTab?) -> Unit {
    override suspend fun invoke(tab: TournamentCategoryTab?) {
        viewModel._visualizationMode.value =
            if (tab == TournamentCategoryTab.PLAYOFFS) BracketVisualizationMode.DRAWS else BracketVisualizationMode.LIST
    }
}
