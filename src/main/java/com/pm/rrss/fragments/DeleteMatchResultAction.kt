/*
 * Wraps the fragment's deleteMatchResult as a no-argument function value that can be passed
 * wherever a () -> Unit is expected.
 */
package com.pm.rrss.fragments

class DeleteMatchResultAction(private val fragment: EventInfoFragment) : () -> Unit {

    override fun invoke() {
        fragment.deleteMatchResult()
    }
}
