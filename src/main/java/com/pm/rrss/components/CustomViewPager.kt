/*
 * A flag read on every touch turns drag paging on or off; page changes made in code ignore it.
 */
package com.pm.rrss.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be switched off; pages still change through setCurrentItem.
 */
class CustomViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = pagingEnabled && super.onTouchEvent(ev)

    /**
     * When off, super is never called: the pager neither takes gestures from its children nor
     * drags, and touches reach child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = pagingEnabled && super.onInterceptTouchEvent(ev)
}
