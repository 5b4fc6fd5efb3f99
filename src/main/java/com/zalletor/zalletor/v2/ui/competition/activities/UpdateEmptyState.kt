package com.zalletor.zalletor.v2.ui.competition.activities

import android.view.View

/**
 * Updates the empty state
 *
 * @param result Pair of the empty flag and the loading flag
 */
fun LeagueCategoryDetailActivity.updateEmptyState(result: Pair<Boolean, Boolean>) {
    val (isEmpty, isLoading) = result
    // Placeholder and pager are exclusive; while loading, the pager stays visible even when empty.
    binding.viewNoMatches.root.visibility =
        if (isEmpty && !isLoading) View.VISIBLE else View.GONE
    binding.vpPager.visibility =
        if (isEmpty && !isLoading) View.GONE else View.VISIBLE
}
