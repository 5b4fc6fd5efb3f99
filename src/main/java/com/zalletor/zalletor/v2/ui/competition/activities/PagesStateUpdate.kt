/*
 * Renders a pages state onto the page navigation bar, the page title and fraction, the arrows, the
 * pager and the no-matches view. Navigation views show only on the groups tab. The bar itself also
 * needs loading to be finished and more than one page.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.view.View
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailState
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryTab
import com.zalletor.zalletor.v2.ui.competition.LeaguePagesState
import com.zalletor.zalletor.v2.ui.competition.currentTitle
import com.zalletor.zalletor.v2.ui.competition.hasMoreThanOnePage

// Must always be called from the main thread
fun LeagueCategoryDetailActivity.updatePagesState(triple: Triple<LeagueCategoryDetailState, LeaguePagesState, Boolean>) {
    val (state, pagesState, isLoading) = triple
    val showPageNavigation = state.selectedTab == LeagueCategoryTab.GROUPS
    binding.run {
        if (!isLoading && pagesState.hasMoreThanOnePage && state.selectedTab == LeagueCategoryTab.GROUPS) {
            clPageNavigation.visibility = View.VISIBLE
        } else {
            clPageNavigation.visibility = View.GONE
        }
        tvCurrentDay.visibility = if (showPageNavigation) View.VISIBLE else View.GONE
        tvCurrentDay.text = pagesState.currentTitle
        with (tvCurrentPageFraction) {
            visibility = if (showPageNavigation) View.VISIBLE else View.GONE
            // A null position is shown as the first page; position 2 of 5 pages reads 3/5.
            text = "${(pagesState.currentPagePosition ?: 0) + 1}/${pagesState.pageCount}"
        }
        with (ivPreviousPageArrow) {
            // The previous arrow needs a position above 0 and the next arrow needs one below
            // pageCount - 1; with 5 pages, position 4 hides the next arrow.
            if ((pagesState.currentPagePosition ?: 0) > 0 && pagesState.hasMoreThanOnePage) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        with (ivNextPageArrow) {
            if (pagesState.currentPagePosition != null && pagesState.currentPagePosition < pagesState.pageCount - 1 && pagesState.hasMoreThanOnePage) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // The pager is moved only when there is a page to move to and a known position.
        if (pagesState.pageCount > 0 && pagesState.currentPagePosition != null) {
            vpPager.setCurrentItem(pagesState.currentPagePosition, pagesState.isSmoothScroll)
        }
        with(viewNoMatches.root) {
            visibility = if (!isLoading && pagesState.pageCount == 0) View.VISIBLE else View.GONE
        }
        with(vpPager) {
            // updateCategoryState also writes this visibility, so whichever of the two functions
            // runs last decides it.
            visibility = if (!isLoading && pagesState.pageCount == 0) View.GONE else View.VISIBLE
            // Ensure that page navigation is disabled when a single page is available
            isUserInputEnabled = pagesState.pageCount > 1
        }
    }
}
