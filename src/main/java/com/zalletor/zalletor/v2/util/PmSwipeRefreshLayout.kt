/*
 * Pull-to-refresh layout that takes its progress colour from the app's secondary colour as soon as
 * it is built.
 */
package com.zalletor.zalletor.v2.util

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalletor.zalletor.R

/**
 * SwipeRefreshLayout with the app's spinner colour.
 */
class PmSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {
    init {
        setColorSchemeResources(R.color.secondary)
    }
}
