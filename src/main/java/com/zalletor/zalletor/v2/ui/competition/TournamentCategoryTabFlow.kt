/*
 * Exposes the selected tab of an upstream state flow through TournamentCategoryTabCollector. Every
 * state emission gives a tab emission, even when the tab is unchanged.
 */
package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TournamentCategoryTabFlow(
    private val upstream: Flow<TournamentCategoryDetailState>,
) : Flow<TournamentCategoryTab?> {
    override suspend fun collect(collector: FlowCollector<TournamentCategoryTab?>) {
        upstream.collect(TournamentCategoryTabCollector(collector))
    }
}
