package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.recyclerview.widget.ConcatAdapter
import com.zalletor.zalletor.databinding.ViewClassificationLegendBinding
import com.zalletor.zalletor.v2.util.SimpleRecyclerViewAdapter
import kotlinx.coroutines.delay

// Appends the classification legend below the list after a short delay.
internal suspend fun addTeamClassificationLegend(concatAdapter: ConcatAdapter) {
    // Waits 200 ms; if the coroutine is cancelled here, no legend is added.
    delay(200L)
    // Each call appends one more legend adapter at the end.
    concatAdapter.addAdapter(SimpleRecyclerViewAdapter(ViewClassificationLegendBinding::inflate))
}
