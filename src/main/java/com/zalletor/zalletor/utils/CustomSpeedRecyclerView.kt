/*
 * A RecyclerView whose smooth scrolls always use its own easing curve. Both smoothScrollBy
 * overloads end in the parent's three-argument call with the private interpolator. The curve is
 * built once in the constructor from speed.
 */
package com.zalletor.zalletor.utils

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator

import androidx.recyclerview.widget.RecyclerView

class CustomSpeedRecyclerView : RecyclerView {
    private lateinit var interpolator: Interpolator
    private val speed: Int

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        speed = 1
        createInterpolator()
    }

    // Ease-out curve: 1 - |t - 1|^speed
    private fun createInterpolator() {
        // With speed 1 this is 1 - |t - 1|, which equals t on [0,1], so the motion is linear. For
        // example, t = 0.5 gives 0.5.
        interpolator = Interpolator { v: Float -> (1.0f - Math.pow(Math.abs(v - 1.0f).toDouble(), speed.toDouble())).toFloat() }
    }

    override fun smoothScrollBy(dx: Int, dy: Int) {
        super.smoothScrollBy(dx, dy, interpolator)
    }

    override fun smoothScrollBy(dx: Int, dy: Int, interpolator: Interpolator?) {
        // The interpolator argument is ignored in favour of the field.
        super.smoothScrollBy(dx, dy, this.interpolator)
    }
}
