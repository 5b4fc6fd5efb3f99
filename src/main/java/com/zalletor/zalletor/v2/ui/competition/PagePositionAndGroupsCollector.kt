package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits in the collecting coroutine, one pair per triple, without buffering or filtering.
 */
internal class PagePositionAndGroupsCollector(
    private val collector: FlowCollector<Pair<Int?, List<LeagueGroupsPageState>>>
) : FlowCollector<Triple<Int?, Any?, List<LeagueGroupsPageState>>> {
    // Keeps the page position and the group pages, dropping the middle value.
    override suspend fun emit(value: Triple<Int?, Any?, List<LeagueGroupsPageState>>) {
        collector.emit(value.first to value.third)
    }
}
