/*
 * Holds shared matches-screen state: loading and empty flags, location sources and an optional
 * close-click callback.
 */
package com.zalletor.zalletor.v2.ui.match

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class MatchesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null until a screen assigns it.
     */
    var onSivCloseClick: (() -> Unit)? =null
    val isLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    var location = MediatorLiveData<Location>()
    var currentLocation = MutableLiveData<Location>()

}
