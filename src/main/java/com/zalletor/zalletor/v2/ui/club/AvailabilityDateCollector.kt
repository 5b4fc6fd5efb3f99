/*
 * Reacts to each emitted date by cancelling the view model's running availability job, then
 * fetching availability for that date.
 */
package com.zalletor.zalletor.v2.ui.club

import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDate

internal class AvailabilityDateCollector(
    private val viewModel: ClubDetailsViewModel
) : FlowCollector<LocalDate> {
    override suspend fun emit(value: LocalDate) {
        viewModel.availabilityJob?.cancel()
        viewModel.fetchAvailabilityAtDate(value)
    }
}
