package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.LeagueClassification

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyStateCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Triple<List<*>, LeagueClassification?, Map<*, *>>> {
    // Emits true only when there is no list content, no classification and no map entries.
    override suspend fun emit(value: Triple<List<*>, LeagueClassification?, Map<*, *>>) {
        // A non-empty map alone makes this false, even with an empty list and no classification.
        collector.emit(value.first.isEmpty() && value.second == null && value.third.isEmpty())
    }
}
