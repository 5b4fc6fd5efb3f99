/*
 * Forwards to the given owner producer, calling it again on every invoke instead of caching the
 * owner.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
