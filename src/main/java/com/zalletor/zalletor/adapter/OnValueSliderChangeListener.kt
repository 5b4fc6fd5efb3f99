/*
 * Callback interface that reports a single changed slider value as a Float.
 */
package com.zalletor.zalletor.adapter

interface OnValueSliderChangeListener {
    fun onValueSliderChanged(value: Float)
}
