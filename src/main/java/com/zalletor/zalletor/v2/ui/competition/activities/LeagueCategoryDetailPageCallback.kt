package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.viewpager2.widget.ViewPager2
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailAction
import kotlin.jvm.internal.Ref

/**
 * Page callback that only forwards SelectPage actions to the ViewModel
 * while the scrolling flag is set.
 */
class LeagueCategoryDetailPageCallback(
    private val isUserScrolling: Ref.BooleanRef,
    private val activity: LeagueCategoryDetailActivity,
    private val isUserScrollingByState: Ref.BooleanRef,
) : ViewPager2.OnPageChangeCallback() {
    
    /**
     * When the page changes, update the selected page in the ViewModel
     * @param position The new page
     */
    override fun onPageSelected(position: Int) {
        // The shared isUserScrolling ref is only read here; this callback never writes it, and
        // page changes while it is false send no SelectPage action.
        if (isUserScrolling.element) {
            activity.viewModel.onAction(
                LeagueCategoryDetailAction.SelectPage(position),
            )
        }
    }
    
    /**
     * When the state of the page scrolling changes, update the scrolling flag
     * @param state The new state of the page scrolling
     */
    override fun onPageScrollStateChanged(state: Int) {
        // The flag is set only while the pager is settling
        isUserScrollingByState.element = state == ViewPager2.SCROLL_STATE_SETTLING
    }
}
