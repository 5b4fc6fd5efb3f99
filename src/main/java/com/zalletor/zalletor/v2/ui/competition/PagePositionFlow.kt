package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom flow that maps [TournamentPagesState] to a page position.
 */
internal class PagePositionFlow(
    private val source: Flow<TournamentPagesState>
) : Flow<Int> {
    /**
     * Every call to collect subscribes to the source again, and each state emits its position,
     * even when the position is unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(
            PagePositionFlowCollector(collector)
        )
    }
}
