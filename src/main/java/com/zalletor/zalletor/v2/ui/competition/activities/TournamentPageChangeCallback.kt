/*
 * Tracks ViewPager2 paging for the tournament screen. Page selections reach the view model as
 * SelectPage actions, and the drag state is written into a shared Ref flag.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.viewpager2.widget.ViewPager2
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryDetailAction
import kotlin.jvm.internal.Ref

internal class TournamentPageChangeCallback(
    private val isUserScrolling: Ref.BooleanRef,
    private val activity: TournamentCategoryDetailActivity,
    private val isDragging: Ref.BooleanRef,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // While isUserScrolling is false, selections are ignored and no SelectPage action is sent.
        if (isUserScrolling.element) {
            activity.viewModel.onAction(TournamentCategoryDetailAction.SelectPage(position))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // True only while dragging; settling and idle both reset it to false.
        isDragging.element = state == ViewPager2.SCROLL_STATE_DRAGGING
    }
}
