/*
 * Holds the events filter's chosen state, date range and mine-only flag as observable values for
 * the filter screen.
 */
package com.pm.rrss.viewmodels

import android.app.Application

import androidx.lifecycle.MediatorLiveData

class EventsFilterViewModel(application: Application) : BaseViewModel(application) {

    val state = MediatorLiveData<Int>()
    val fromDate = MediatorLiveData<String>()
    val toDate = MediatorLiveData<String>()

    val onlyMine = MediatorLiveData<Boolean>()

    init {
        // postValue applies asynchronously, so the value is not set yet when the constructor
        // returns.
        onlyMine.postValue(false)
    }
}
