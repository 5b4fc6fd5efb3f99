/*
 * Receives category detail states and forwards only each state's selected tab to the wrapped
 * collector.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryDetailState
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryTab
import kotlinx.coroutines.flow.FlowCollector

class TournamentCategoryTabFlowCollector(
    private val collector: FlowCollector<TournamentCategoryTab?>
) : FlowCollector<TournamentCategoryDetailState> {

    override suspend fun emit(value: TournamentCategoryDetailState) {
        // This suspends until the downstream collector has handled the tab, so a slow consumer
        // holds back the source.
        collector.emit(value.selectedTab)
    }
}
