package com.zalletor.zalletor.v2.ui.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.ClubFilterData
import com.zalletor.zalletor.model.HomeNextEvents
import com.zalletor.zalletor.v2.data.model.Location

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the home screen's data. init launches two independent IO coroutines, both of which are
 * cancelled when viewModelScope is cleared. One fetches the upcoming events for the device
 * language, the user hash and the last known location, then posts them to nextEvents. The other
 * stores court types in the shared ApplicationBase.typesCourts.
 */
class HomeViewModel(val app: Application) : AndroidViewModel(app) {

    val nextEvents: MutableLiveData<HomeNextEvents> = MutableLiveData()
    var clubsResults = MediatorLiveData<List<ClubFilterData>>()
    var location = MediatorLiveData<Location>()
    val lastLocation: MediatorLiveData<android.location.Location> = MediatorLiveData()

    var currentQuery: String? = null
    fun init(userHash: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // lastLocation.value is read once here, so a location set after init is not used for
            // this request.
            val nextEventsResponse = API.getHomeNextEvets(
                Locale.getDefault().language,
                userHash,
                lastLocation.value
            )?.data
            // postValue is required because this runs on an IO thread. A null result is also
            // posted to observers.
            nextEvents.postValue(nextEventsResponse)
        }

        viewModelScope.launch(Dispatchers.IO) {
            val typeCourts = API.getTypesCourts().data
            // Other code reading this shared value sees its earlier contents until this coroutine
            // finishes.
            ApplicationBase.typesCourts = typeCourts
        }

    }
}
