/*
 * Forwards only the current page position of each pages state to the wrapped collector.
 */
package com.zalletor.zalletor.v2.ui.competition

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentPagePositionCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<LeaguePagesState> {
    override suspend fun emit(value: LeaguePagesState) {
        collector.emit(value.currentPagePosition)
    }
}
