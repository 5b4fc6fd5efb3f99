/*
 * Exposes the page count of each pages state as a flow of integers.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.v2.ui.competition.TournamentPagesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TournamentPageCountFlow(
    private val flow: Flow<TournamentPagesState>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Exceptions from the source or the downstream collector pass out of collect unchanged.
        flow.collect(TournamentPageCountFlowCollector(collector))
    }
}
