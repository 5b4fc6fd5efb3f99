/*
 * Wraps an optional SetMatch; toString yields an empty string when unset.
 */
package com.pm.rrss.data.model

class SetMatchEx {
    var set: SetMatch? = null

    override fun toString(): String {
        return set?.toString() ?: ""
    }
}
