/*
 * Gives every view model its dependencies. Each instance builds its own injector with a fresh
 * network module. During construction it passes itself to the injector overload for its concrete
 * class. Subclasses can then read their @Inject fields from their own code onward.
 */
package com.pm.rrss.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.pm.rrss.data.DaggerViewModelInjector
import com.pm.rrss.data.NetworkModule
import com.pm.rrss.data.ViewModelInjector

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built once per view model instance, not shared between instances, and it needs a new
     * NetworkModule each time.
     */
    private val injector: ViewModelInjector = DaggerViewModelInjector
        .builder()
        .networkModule(NetworkModule())
        .build()

    init {
        // Runs inside the base constructor, before any subclass property initializers or init
        // blocks execute.
        inject()
    }

    /**
     * Injects the required dependencies
     */
    private fun inject() {
        // Classes missing from this list, such as EventsFilterViewModel, fall through and receive
        // no injection.
        when (this) {
            is GroupListViewModel -> injector.inject(this)
            is MessageListViewModel -> injector.inject(this)
            is EventsListViewModel -> injector.inject(this)
            is PlayerListViewModel -> injector.inject(this)
            is RRSSCoreViewModel -> injector.inject(this)
            is PublicMatchesFilterViewModel -> injector.inject(this)
        }
    }

}
