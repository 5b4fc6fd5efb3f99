/*
 * Produces CreationExtras for a view model: the optional producer's non-null result first, then
 * the owner's default extras, then CreationExtras.Empty.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EventsListViewModelExtrasProducer(val extrasProducer: Function0<CreationExtras>?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        // Returning here leaves ownerDelegate unread, so the owner is not resolved when explicit
        // extras are available.
        producer?.invoke()?.let { extras -> return extras }
        val delegate = this.ownerDelegate
        val owner = delegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
