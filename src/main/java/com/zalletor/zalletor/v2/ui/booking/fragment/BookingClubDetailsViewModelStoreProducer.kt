/*
 * Supplies the owner's ViewModelStore, resolving the lazy owner delegate only when invoked.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BookingClubDetailsViewModelStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
