/*
 * Returns the fragment given at construction on every invocation.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.fragment.app.Fragment

class EventsListViewModelSelfProducer(val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
