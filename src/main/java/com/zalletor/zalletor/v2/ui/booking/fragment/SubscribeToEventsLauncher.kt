/*
 * Feeds the collector: non-null match states, taken only while the fragment lifecycle is started,
 * are paired with the latest booking details, and a newer pair cancels an unfinished collect.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal class SubscribeToEventsLauncher(
    private val fragment: BookingClubDetailsFragment
) {
    suspend fun run() {
        fragment.viewModel.matchState
            .flowWithLifecycle(fragment.lifecycle)
            .filterNotNull()
            .combine(fragment.viewModel.bookingDetailsState, ::Pair)
            .collectLatest(SubscribeToEventsCollector(fragment)::collect)
    }
}
