package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.LeagueClassification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom flow that maps its source to a boolean indicating whether the
 * tournament is empty or not. It is considered empty if both lists are
 * empty and there is no classification.
 */
internal class EmptyStateFlow(
    private val source: Flow<Triple<List<*>, LeagueClassification?, List<*>>>
) : Flow<Boolean> {
    /**
     * A value is emitted for every source triple, including repeated true or false results.
     * Nothing filters out duplicates.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            EmptyStateFlowCollector(collector)
        )
    }
}
