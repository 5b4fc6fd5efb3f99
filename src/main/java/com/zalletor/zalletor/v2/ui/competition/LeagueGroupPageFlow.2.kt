package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each upstream list into its page at pageIndex, or null when the list is shorter.
 */
class LeagueGroupPageFlow(
    private val upstream: Flow<List<TournamentGroupsPageState>>,
    private val pageIndex: Int,
) : Flow<TournamentGroupsPageState?> {
    override suspend fun collect(collector: FlowCollector<TournamentGroupsPageState?>) {
        upstream.collect(LeagueGroupPageFlowCollector(collector, pageIndex))
    }
}
