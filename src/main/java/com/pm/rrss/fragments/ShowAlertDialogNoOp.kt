/*
 * Singleton () -> Unit callback whose invoke does nothing when called.
 */
package com.pm.rrss.fragments

internal object ShowAlertDialogNoOp : () -> Unit {
    override fun invoke() {
    }
}
