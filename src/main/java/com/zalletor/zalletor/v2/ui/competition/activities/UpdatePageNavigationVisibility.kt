/*
 * Sets the visibility of the page navigation bar and of the phase and view-mode row from the
 * category type, the selected tab, the error message and the loading state. It then moves the
 * pager to the requested page. The move runs at once if the pager is attached to a window, and
 * otherwise waits for a listener that runs it on attach.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryDetailState
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryTab
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryType
import com.zalletor.zalletor.v2.ui.competition.TournamentPagesState
import com.zalletor.zalletor.v2.ui.competition.categoryType

private fun TournamentCategoryDetailActivity.updatePageNavigationVisibility(
    state: TournamentCategoryDetailState,
    pages: TournamentPagesState,
    isLoading: Boolean,
) {
    val categoryType = state.categoryType
    val hasPlayoffs = categoryType == TournamentCategoryType.PLAYOFFS
    val hasLeague = categoryType == TournamentCategoryType.LEAGUE
    val hasLeagueAndPlayoffs = categoryType == TournamentCategoryType.LEAGUE_AND_PLAYOFFS
    val hasAmerican = categoryType == TournamentCategoryType.AMERICAN
    val isPlayoffs = state.selectedTab == TournamentCategoryTab.PLAYOFFS
    val isGroups = state.selectedTab == TournamentCategoryTab.GROUPS

    // && binds tighter than ||, so PLAYOFFS shows navigation on any tab, while LEAGUE_AND_PLAYOFFS
    // shows it only on groups or playoffs. A single page or loading always hides it.
    binding.clPageNavigation.isVisible = !isLoading && pages.pageCount > 1 &&
        (hasPlayoffs || hasLeagueAndPlayoffs && (isGroups || isPlayoffs) || hasLeague && isGroups || hasAmerican && isPlayoffs)

    binding.llCurrentPhaseAndToggleViewModeButtons.isVisible =
        !isLoading && state.errorMessage == null && isPlayoffs

    // With one page or none, the pager position is left untouched.
    if (pages.pageCount > 1) {
        val pagesCurrentItem = {
            binding.vpPager.setCurrentItem(pages.currentPagePosition, pages.isSmoothScroll)
        }
        if (ViewCompat.isAttachedToWindow(binding.vpPager)) {
            pagesCurrentItem()
        } else {
            // The listener removes itself before moving the pager, so it runs once. Each call made
            // while the pager is detached adds its own listener.
            binding.vpPager.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        pagesCurrentItem()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                }
            )
        }
    }
}
