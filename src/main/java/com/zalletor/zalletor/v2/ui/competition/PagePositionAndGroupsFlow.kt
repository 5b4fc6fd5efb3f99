/*
 * Maps each triple of page position, unused middle value and group pages to a (position, pages)
 * pair by collecting the source through PagePositionAndGroupsCollector.
 */
package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PagePositionAndGroupsFlow(
    private val source: Flow<Triple<Int?, Any?, List<LeagueGroupsPageState>>>
) : Flow<Pair<Int?, List<LeagueGroupsPageState>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int?, List<LeagueGroupsPageState>>>) {
        source.collect(PagePositionAndGroupsCollector(collector))
    }
}
