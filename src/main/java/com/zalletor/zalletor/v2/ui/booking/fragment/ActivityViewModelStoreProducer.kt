/*
 * Returns the hosting activity's ViewModelStore, so ViewModels stored there are shared beyond this
 * fragment.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
