/*
 * Turns a flow of (list, classification, map) triples into a Boolean flow through
 * EmptyStateCollector, true only when all three are empty or null.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.LeagueClassification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyStateFlow(
    private val source: Flow<Triple<List<*>, LeagueClassification?, Map<*, *>>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(EmptyStateCollector(collector))
    }
}
