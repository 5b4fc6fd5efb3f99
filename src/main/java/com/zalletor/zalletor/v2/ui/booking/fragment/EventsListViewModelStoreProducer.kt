/*
 * Gives the owner's view model store, resolving the lazy delegate only at invocation time.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EventsListViewModelStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
