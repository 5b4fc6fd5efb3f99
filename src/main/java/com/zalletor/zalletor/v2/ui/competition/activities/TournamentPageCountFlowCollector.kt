/*
 * Unwraps each incoming pages state into its page count for the wrapped Int collector.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.v2.ui.competition.TournamentPagesState
import kotlinx.coroutines.flow.FlowCollector

class TournamentPageCountFlowCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<TournamentPagesState> {

    override suspend fun emit(value: TournamentPagesState) {
        // Every count is emitted, even when it repeats the previous one.
        collector.emit(value.pageCount)
    }
}
