/*
 * Suspends for 200 ms, then appends a SimpleRecyclerViewAdapter that inflates the classification
 * legend view to the given ConcatAdapter, so the legend sits after any adapters already added.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.recyclerview.widget.ConcatAdapter
import com.zalletor.zalletor.databinding.ViewClassificationLegendBinding
import com.zalletor.zalletor.v2.util.SimpleRecyclerViewAdapter
import kotlinx.coroutines.delay

suspend fun addLegendAdapter(concatAdapter: ConcatAdapter) {
    // Wait briefly before appending the legend adapter.
    delay(200)
    concatAdapter.addAdapter(
        SimpleRecyclerViewAdapter(
            ViewClassificationLegendBinding::inflate,
        ),
    )
}
