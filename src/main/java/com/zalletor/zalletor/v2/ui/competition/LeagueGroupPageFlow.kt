/*
 * Maps each list of group pages from the source to the single page at a fixed index.
 */
package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LeagueGroupPageFlow(
    private val source: Flow<List<LeagueGroupsPageState>>,
    private val pageIndex: Int
) : Flow<LeagueGroupsPageState?> {
    override suspend fun collect(collector: FlowCollector<LeagueGroupsPageState?>) {
        // Index 3 over three pages, or a negative index, emits null.
        source.collect { pages -> collector.emit(pages.getOrNull(pageIndex)) }
    }
}
