package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.LeagueClassification
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom collector that maps its source to a boolean indicating whether the
 * tournament is empty or not. It is considered empty if both lists are
 * empty and there is no classification.
 */
internal class EmptyStateFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Triple<List<*>, LeagueClassification?, List<*>>> {
    override suspend fun emit(value: Triple<List<*>, LeagueClassification?, List<*>>) {
        val (teams, classification, matches) = value
        // Any one team, any one match, or any non-null classification makes the result false, even
        // if that classification holds no data. List element types are ignored.
        collector.emit(
            teams.isEmpty() && classification == null && matches.isEmpty()
        )
    }
}
