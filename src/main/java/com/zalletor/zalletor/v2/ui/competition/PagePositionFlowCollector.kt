package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom collector that maps [TournamentPagesState] to a page position.
 */
internal class PagePositionFlowCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<TournamentPagesState> {
    /**
     * This suspends until the downstream collector accepts the position, so a slow consumer also
     * slows the source.
     */
    override suspend fun emit(value: TournamentPagesState) {
        collector.emit(
            value.currentPagePosition
        )
    }
}
