/*
 * Leaves a gap under each row except the last and paints it. getItemOffsets reserves the space and
 * onDraw fills it, so both must use the same last-position test.
 */
package com.zalletor.zalletor.v2.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of the given colour and height (px) below every row except the last.
 */
class LineDividerItemDecoration(
    @ColorInt color: Int,
    private val heightPx: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color; style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, lastPosition is -1 and the range 0 until -1 is empty, so no row gets a
        // gap. With 5 items, positions 0 to 3 get heightPx.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position in 0 until lastPosition) heightPx else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Views without an adapter position (-1) and the last row get no line, which matches
            // the offsets from getItemOffsets.
            if (position !in 0 until lastPosition) continue
            val top = child.bottom.toFloat()
            c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + heightPx, paint)
        }
    }
}
