/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.pm.rrss.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) :
    (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
