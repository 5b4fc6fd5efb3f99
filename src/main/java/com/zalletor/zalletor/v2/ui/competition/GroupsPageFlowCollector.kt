package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom flow collector that maps its source to the current group index and the groups.
 */
internal class GroupsPageFlowCollector(
    private val collector: FlowCollector<Pair<Int, List<TournamentGroupsPageState>>>
) : FlowCollector<Triple<Number, Boolean, List<TournamentGroupsPageState>>> {
    override suspend fun emit(value: Triple<Number, Boolean, List<TournamentGroupsPageState>>) {
        // The middle element of the triple is not forwarded.
        val (currentGroupIndex, _, groups) = value
        // toInt truncates a fractional index, so 2.7 becomes 2. A Long outside the Int range keeps
        // only its low 32 bits.
        collector.emit(currentGroupIndex.toInt() to groups)
    }
}
