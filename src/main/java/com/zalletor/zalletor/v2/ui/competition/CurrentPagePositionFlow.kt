/*
 * Maps a flow of pages states to their current page positions by collecting the source through
 * CurrentPagePositionCollector.
 */
package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentPagePositionFlow(
    private val source: Flow<LeaguePagesState>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(CurrentPagePositionCollector(collector))
    }
}
