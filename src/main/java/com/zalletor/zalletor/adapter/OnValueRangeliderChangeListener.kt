/*
 * Callback interface that reports a changed range as integer minimum and maximum values.
 */
package com.zalletor.zalletor.adapter

interface OnValueRangeliderChangeListener {
    fun onValueSliderChanged(minValue: Int, maxValue: Int)
}
