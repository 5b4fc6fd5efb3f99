package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom flow that maps its source to the current group index and the groups.
 */
internal class GroupsPageFlow(
    private val source: Flow<Triple<Number, Boolean, List<TournamentGroupsPageState>>>
) : Flow<Pair<Int, List<TournamentGroupsPageState>>> {
    /**
     * Each collection starts a new source collection. The Boolean is dropped, so a change in only
     * that flag still emits an equal pair.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Int, List<TournamentGroupsPageState>>>) {
        source.collect(
            GroupsPageFlowCollector(collector)
        )
    }
}
