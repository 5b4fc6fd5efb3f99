/*
 * Shows the no-matches view instead of the pager only when the items are empty and the groups tab
 * is not selected, so exactly one of the two is visible.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.core.view.isVisible

private fun TournamentCategoryDetailActivity.updateNoMatchesVisibility(
    pair: Pair<Boolean, Boolean>,
) {
    val (itemsIsEmpty, isGroupsTab) = pair

    binding.viewNoMatches.root.isVisible = itemsIsEmpty && !isGroupsTab
    binding.vpPager.isVisible = !(itemsIsEmpty && !isGroupsTab)
}
