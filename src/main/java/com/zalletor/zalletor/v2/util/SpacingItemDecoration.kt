package com.zalletor.zalletor.v2.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the items of a list: spacing.horizontal between columns, spacing.vertical between
 * rows, none before the first item. Call invalidateSpacing after changing spacing.
 */
internal class SpacingItemDecoration(var spacing: Spacing) : RecyclerView.ItemDecoration() {

    init {
        invalidateSpacing()
    }

    /**
     * Recomputes the offset applied before each item from the current spacing.
     */
    fun invalidateSpacing() {
        spacing.item.set(spacing.horizontal, spacing.vertical, 0, 0)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) {
            outRect.setEmpty()
            return
        }
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL
        if (horizontal) outRect.set(spacing.item.left, 0, 0, 0) else outRect.set(0, spacing.item.top, 0, 0)
    }
}
