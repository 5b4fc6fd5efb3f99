/*
 * Adds coroutine helpers that suspend until a view's next animation frame or until a ViewPager2
 * stops scrolling, and uses them to keep tab styling in step with the pager. applyTabStyle styles
 * the TabLayout at once, then each tab selection launches a coroutine in the given scope that
 * waits for the pager to settle before styling again.
 */
package com.zalletor.zalletor.v2.util.ext

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zalletor.zalletor.utils.applyTabStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun View.awaitAnimationFrame() = suspendCancellableCoroutine<Unit> {
    val runnable = Runnable { it.resume(Unit) }
    // On cancellation the posted runnable is removed, so it never resumes a cancelled
    // continuation.
    it.invokeOnCancellation { removeCallbacks(runnable) }
    postOnAnimation(runnable)
}

// Suspends until the pager has stopped scrolling (checked after the next animation frame).
suspend fun ViewPager2.awaitScrollEnd() {
    // Waiting one frame lets a scroll started by the tab click begin before the idle check, so the
    // check does not pass too early.
    awaitAnimationFrame()
    if (scrollState == ViewPager2.SCROLL_STATE_IDLE) return
    suspendCancellableCoroutine<Unit> {
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Removal is posted so the callback list is not changed while the pager is
                    // still dispatching this event.
                    post { unregisterOnPageChangeCallback(this) }
                    it.resume(Unit)
                }
            }
        }
        it.invokeOnCancellation {
            stopNestedScroll()
            unregisterOnPageChangeCallback(callback)
        }
        registerOnPageChangeCallback(callback)
    }
}

fun applyTabStyle(viewPager2: ViewPager2, tabLayout: TabLayout, scope: CoroutineScope) {
    tabLayout.applyTabStyle()
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Re-style the tabs once the pager has settled on the selected page.
            scope.launch {
                // Each selection launches its own coroutine, so quick repeated selections can each
                // wait and re-style independently.
                viewPager2.awaitScrollEnd()
                tabLayout.applyTabStyle()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    })
}
