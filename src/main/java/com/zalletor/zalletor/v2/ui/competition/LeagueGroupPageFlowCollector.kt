/*
 * Maps each emitted page list to its entry at a fixed index, and forwards null when that index
 * lies past the end of the list.
 */
package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.FlowCollector

class LeagueGroupPageFlowCollector(
    private val collector: FlowCollector<TournamentGroupsPageState?>,
    private val pageIndex: Int,
) : FlowCollector<List<TournamentGroupsPageState?>> {
    override suspend fun emit(value: List<TournamentGroupsPageState?>) {
        collector.emit(value.getOrNull(pageIndex))
    }
}
