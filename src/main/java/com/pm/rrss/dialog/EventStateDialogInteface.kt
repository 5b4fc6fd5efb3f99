/*
 * Implemented by a host to receive the index accepted in the state sheet.
 */
package com.pm.rrss.dialog

interface EventStateDialogInteface {
    fun didSelectedState(state: Int)
}
