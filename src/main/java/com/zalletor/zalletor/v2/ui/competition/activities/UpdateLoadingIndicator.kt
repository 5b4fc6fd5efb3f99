package com.zalletor.zalletor.v2.ui.competition.activities

import android.view.View

/**
 * Updates the loading indicator
 *
 * @param result Pair of per-id loading flags and a general loading flag
 */
fun LeagueCategoryDetailActivity.updateLoadingIndicator(
    result: Pair<Map<Long, Boolean>, Boolean>,
) {
    // Visible when the general flag or any per-id flag is set; an empty map adds nothing.
    val isLoading = result.second || result.first.any { it.value }
    binding.pbIsLoading.visibility =
        if (isLoading) View.VISIBLE else View.GONE
}
