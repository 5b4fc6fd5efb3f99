/*
 * Wraps another owner producer and calls it afresh on each invocation, adding no caching.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.lifecycle.ViewModelStoreOwner

class EventsListViewModelOwnerProducer(val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
