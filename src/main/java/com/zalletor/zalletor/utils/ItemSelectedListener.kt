/*
 * A callback receiving the selected item, which may be null.
 */
package com.zalletor.zalletor.utils

interface ItemSelectedListener {
    fun onItemSelected(item: Any?)
}
