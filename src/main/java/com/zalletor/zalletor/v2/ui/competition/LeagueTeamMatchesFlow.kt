/*
 * Maps each source map of appearances by team id to the list for one fixed team.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Appearance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LeagueTeamMatchesFlow(
    private val source: Flow<Map<Long, List<Appearance>>>,
    private val teamId: Long
) : Flow<List<Appearance>?> {
    override suspend fun collect(collector: FlowCollector<List<Appearance>?>) {
        // A team id absent from the map emits null rather than an empty list.
        source.collect { matchesByTeam -> collector.emit(matchesByTeam[teamId]) }
    }
}
