/*
 * Mutable spacing values: horizontal and vertical amounts plus edge and item rects, which zero
 * resets in place.
 */
package com.zalletor.zalletor.v2.util

import android.graphics.Rect

internal data class Spacing(
    var horizontal: Int = 0,
    var vertical: Int = 0,
    var edges: Rect = Rect(),
    var item: Rect = Rect()
) {
    fun zero() {
        horizontal = 0
        vertical = 0
        edges.setEmpty()
        item.setEmpty()
    }
}
