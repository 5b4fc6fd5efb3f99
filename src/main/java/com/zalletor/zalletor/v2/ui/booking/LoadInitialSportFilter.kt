/*
 * Picks an initial sport filter only when none is set yet, then clears the initial-data loading
 * flag in every case.
 */
package com.zalletor.zalletor.v2.ui.booking

import com.zalletor.zalletor.v2.data.model.Sport

suspend fun loadInitialSportFilter(model: BookingViewModel, sportList: List<Sport>?) {
    if (model.sportFilter.value == null) {
        // Prefer the default sport, otherwise fall back to the first one
        val sportFilter = sportList?.firstOrNull {
            // The match ignores case, and a null name never matches.
            it.desSport?.contains(model.sportDefault, true) == true
        } ?: sportList?.firstOrNull()

        if (sportFilter != null) {
            // Set directly so the filter can be read at once.
            model.sportFilter.value = sportFilter
            model.sportFilter.postValue(sportFilter)
        }
    }

    model.isLoadingInitialData.postValue(false)
}
