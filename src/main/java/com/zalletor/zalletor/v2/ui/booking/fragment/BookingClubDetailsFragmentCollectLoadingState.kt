package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import com.zhuinden.flowcombinetuplekt.combineTuple
import kotlinx.coroutines.flow.collectLatest

/**
 * Loading gate: the progress bar is shown while loading, and the content
 * only once loading has finished and a match event is present.
 */
internal suspend fun BookingClubDetailsFragment.collectLoadingState() {
    // Nothing is emitted until both flows have a value, then it emits on every change of either.
    combineTuple(viewModel.isLoading, viewModel.matchState)
        .flowWithLifecycle(lifecycle)
        .collectLatest { (isLoading, event) ->
            val hasContent = !isLoading && event != null
            binding.progressBar.isVisible = isLoading
            // Loading hides the content even when an event exists. A null event keeps both views
            // hidden once loading ends.
            binding.llContent.isVisible = hasContent
        }
}
