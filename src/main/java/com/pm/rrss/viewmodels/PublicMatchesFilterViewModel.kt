/*
 * Keeps the public matches filter as observable fields and fills its option lists from
 * EventRepository. Each suspend loader calls the repository with the logged user and the
 * application, then posts the list. loadCountries and loadProvinces also post the entry marked as
 * default and post false to isLoadingProvinces. eventRepository must be injected before any loader
 * runs.
 */
package com.pm.rrss.viewmodels

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.pm.rrss.data.dto.ClubEvents
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.dto.TYPE_LOCATION
import com.pm.rrss.data.model.Category
import com.pm.rrss.data.model.Country
import com.pm.rrss.data.model.Province
import com.pm.rrss.data.repository.EventRepository
import javax.inject.Inject

/**
 * State of the public matches filter: the chosen values and the lists offered for them.
 */
class PublicMatchesFilterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Field injection leaves this unset until the injector runs, so a loader called before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventRepository: EventRepository

    val state = MediatorLiveData<Int>()
    val fromDate = MediatorLiveData<String?>()
    val toDate = MediatorLiveData<String?>()
    val onlyMine = MediatorLiveData<Boolean>()
    val typLocFilter = MediatorLiveData<TYPE_LOCATION>()
    val textFilter = MediatorLiveData<String>()

    val categorySel = MediatorLiveData<Category?>()
    val countrySel = MediatorLiveData<Country?>()
    val provinceSel = MediatorLiveData<Province?>()
    val clubSel = MediatorLiveData<ClubEvents?>()

    val categories = MediatorLiveData<List<Category>>()
    val countries = MediatorLiveData<List<Country>>()
    val provinces = MediatorLiveData<List<Province>>()
    val clubs = MediatorLiveData<List<ClubEvents>>()
    val isLoadingProvinces = MediatorLiveData<Boolean>()

    suspend fun loadCategories() {
        // Only the list is posted; categorySel is not touched and keeps its value.
        categories.postValue(
            eventRepository.getCategories(PlayerDevice.getLoggedUser(getApplication()), getApplication())
        )
    }

    /** Loads the countries and selects the default one. */
    suspend fun loadCountries() {
        val list = eventRepository.getCountries(PlayerDevice.getLoggedUser(getApplication()), getApplication())
        countries.postValue(list)
        // Takes the first entry with isDefault == 1, so for flags 0, 1, 1 the second country is
        // chosen. When none is marked, countrySel is not posted and keeps its previous value.
        list.firstOrNull { it.isDefault == 1 }?.let { countrySel.postValue(it) }
        isLoadingProvinces.postValue(false)
    }

    /** Loads the provinces of the country and selects the default one. */
    suspend fun loadProvinces(idCountry: Int) {
        val list = eventRepository.getProvinces(idCountry, PlayerDevice.getLoggedUser(getApplication()), getApplication())
        provinces.postValue(list)
        // Unlike loadCountries, this posts even when no province is marked, so a country without a
        // default clears the selection to null.
        provinceSel.postValue(list.firstOrNull { it.isDefault == 1 })
        isLoadingProvinces.postValue(false)
    }

    /** Clubs whose name matches the text filter, nearest first when a position is known. */
    suspend fun loadClubs(latitude: String?, longitude: String?) {
        // textFilter.value is read when the call starts, so a filter set with postValue that has
        // not been dispatched yet is not seen.
        clubs.postValue(
            eventRepository.getClubs(
                latitude, longitude, textFilter.value,
                PlayerDevice.getLoggedUser(getApplication()), getApplication()
            )
        )
    }
}
