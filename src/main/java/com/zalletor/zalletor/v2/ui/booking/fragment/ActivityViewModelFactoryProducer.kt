/*
 * Yields the hosting activity's default ViewModel factory, looked up on each invoke so it can be
 * resolved after the fragment attaches.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer (
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
