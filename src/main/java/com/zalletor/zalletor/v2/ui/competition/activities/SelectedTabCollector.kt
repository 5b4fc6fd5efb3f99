/*
 * Maps each emitted LeagueCategoryDetailState to its selectedTab and passes it on to the wrapped
 * collector, suspending until that collector has handled it.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailState
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryTab

import kotlinx.coroutines.flow.FlowCollector

class SelectedTabCollector(private val collector: FlowCollector<LeagueCategoryTab>) : FlowCollector<LeagueCategoryDetailState> {
    override suspend fun emit(value: LeagueCategoryDetailState) {
        collector.emit(value.selectedTab)
    }
}
