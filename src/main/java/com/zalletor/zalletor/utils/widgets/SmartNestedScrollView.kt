/*
 * A NestedScrollView that treats any direct child with a RecyclerView somewhere in its subtree
 * differently from other children. Such a child skips the parent's margin-aware measure and
 * instead gets a height spec bounded by its own top plus bottom margin; other children measure
 * normally.
 */
package com.zalletor.zalletor.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

open class SmartNestedScrollView : NestedScrollView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    // A child holding a RecyclerView gets a height spec bounded by its vertical margins
    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        val recyclerView = findNestedRecyclerView(child)
        if (recyclerView != null) {
            // This is reached only for a non-null child, since a null view yields no RecyclerView.
            // The cast throws if the child's layout params are not MarginLayoutParams.
            val recyclerViewLayoutParams = child?.layoutParams as ViewGroup.MarginLayoutParams
            val bottomMargin =
                recyclerViewLayoutParams.topMargin + recyclerViewLayoutParams.bottomMargin
            // Margins of 8 and 16 give AT_MOST 24, so the child may be at most 24 px tall.
            // widthUsed and heightUsed are not applied on this path.
            val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(bottomMargin, MeasureSpec.AT_MOST)
            child.measure(parentWidthMeasureSpec, childHeightMeasureSpec)
        } else {
            super.measureChildWithMargins(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }
    }

    private fun findNestedRecyclerView(view: View?): RecyclerView? {
        // Searches depth-first in child order, checking the view itself and then each child
        // subtree in turn, so the first RecyclerView found is returned.
        if (view is RecyclerView) return view

        if (view is ViewGroup) {
            var i = 0
            while (i < view.childCount) {
                val child = view.getChildAt(i)
                val recyclerView = findNestedRecyclerView(child)
                if (recyclerView != null) return recyclerView
                i++
            }

        }
        return null
    }


}
