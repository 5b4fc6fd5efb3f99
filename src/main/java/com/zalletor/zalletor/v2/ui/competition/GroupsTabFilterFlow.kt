/*
 * Re-emits each value from the source flow only while its detail state has the groups tab
 * selected; other values are dropped, not buffered.
 */
package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupsTabFilterFlow(
    private val source: Flow<Triple<Int?, LeagueCategoryDetailState, List<LeagueGroupsPageState>>>
) : Flow<Triple<Int?, LeagueCategoryDetailState, List<LeagueGroupsPageState>>> {
    override suspend fun collect(
        collector: FlowCollector<Triple<Int?, LeagueCategoryDetailState, List<LeagueGroupsPageState>>>
    ) {
        // Each collector starts its own collection of the source.
        source.collect { data ->
            if (data.second.selectedTab == LeagueCategoryTab.GROUPS) collector.emit(data)
        }
    }
}
