/*
 * A flow of selected tabs: each collect subscribes to the upstream state flow again and sends
 * every state's selectedTab through SelectedTabCollector, repeated tabs included.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailState
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryTab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedTabFlow(private val upstream: Flow<LeagueCategoryDetailState>) : Flow<LeagueCategoryTab> {
    override suspend fun collect(collector: FlowCollector<LeagueCategoryTab>) {
        upstream.collect(SelectedTabCollector(collector))
    }
}
