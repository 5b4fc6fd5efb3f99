package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailState
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryTab

import kotlinx.coroutines.flow.FlowCollector

class SelectedTabCollector<T>(private val collector: FlowCollector<LeagueCategoryTab>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not checked, so any value that is not a LeagueCategoryDetailState throws
        // ClassCastException.
        collector.emit((value as LeagueCategoryDetailState).selectedTab)
    }
}
