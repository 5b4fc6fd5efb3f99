/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.fragment.app.Fragment

class FragmentSelfProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment =
        fragment
}
