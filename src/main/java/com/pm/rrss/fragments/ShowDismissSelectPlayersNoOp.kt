/*
 * Stateless singleton callback; invoking it has no effect and returns Unit.
 */
package com.pm.rrss.fragments

internal object ShowDismissSelectPlayersNoOp : () -> Unit {
    override fun invoke() {
    }
}
