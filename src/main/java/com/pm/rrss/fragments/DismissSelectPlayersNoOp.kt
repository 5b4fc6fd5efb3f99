/*
 * A function object that takes no arguments and does nothing when invoked.
 */
package com.pm.rrss.fragments

object DismissSelectPlayersNoOp : (() -> Unit) {
    override fun invoke() {
        // Do nothing
    }
}
