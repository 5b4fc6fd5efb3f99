/*
 * Forwards only the selected tab of each detail state, so downstream receives null whenever the
 * state holds no tab.
 */
package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.FlowCollector

class TournamentCategoryTabCollector(
    private val collector: FlowCollector<TournamentCategoryTab?>,
) : FlowCollector<TournamentCategoryDetailState> {
    override suspend fun emit(value: TournamentCategoryDetailState) {
        collector.emit(value.selectedTab)
    }
}
