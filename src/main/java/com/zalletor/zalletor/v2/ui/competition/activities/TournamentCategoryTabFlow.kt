/*
 * Maps each category detail state to its selected tab, which may be null, and passes that tab
 * downstream.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryDetailState
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TournamentCategoryTabFlow(
    private val flow: Flow<TournamentCategoryDetailState>
) : Flow<TournamentCategoryTab?> {

    override suspend fun collect(collector: FlowCollector<TournamentCategoryTab?>) {
        // Each collect call starts a new collection of the source, and repeated tabs are not
        // filtered out.
        flow.collect(TournamentCategoryTabFlowCollector(collector))
    }
}
