/*
 * Clips drawing to a rounded rectangle rebuilt on every draw from the current size.
 */
package com.pm.rrss.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that clips its content to rounded corners.
 */
class RoundedCornersImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 12 dp in pixels, fixed at construction: a density of 2.0 gives 24 px corners.
     */
    private val radius = 12f * resources.displayMetrics.density
    private val clipPath = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Reset drops the previous rectangle, so a resized view is not clipped by its old bounds.
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Clipping before super.onDraw makes the drawable draw only inside the rounded shape; the
        // Path and RectF are fields so drawing allocates nothing.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
