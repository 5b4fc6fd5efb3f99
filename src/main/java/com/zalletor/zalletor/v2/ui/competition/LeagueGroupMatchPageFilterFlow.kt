/*
 * Wraps an upstream flow so that each value passes through LeagueGroupMatchPageFilterCollector,
 * which yields only league emissions from the groups tab.
 */
package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LeagueGroupMatchPageFilterFlow(private val upstream: Flow<Triple<Int, TournamentCategoryDetailState, List<TournamentGroupsPageState>>>) :
    Flow<Triple<Int, TournamentCategoryDetailState, List<TournamentGroupsPageState>>> {
    override suspend fun collect(collector: FlowCollector<Triple<Int, TournamentCategoryDetailState, List<TournamentGroupsPageState>>>) {
        // Nothing runs until a collector subscribes, and each subscription collects the upstream
        // again.
        upstream.collect(LeagueGroupMatchPageFilterCollector(collector))
    }
}
