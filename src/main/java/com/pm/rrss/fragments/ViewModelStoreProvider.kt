/*
 * Returns the ViewModelStore of whatever the producer gives, cast to ViewModelStoreOwner. A result
 * that is not an owner makes the cast throw.
 */
package com.pm.rrss.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
