package com.zalletor.zalletor.fragment

import android.widget.Spinner
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCityWhite
import com.zalletor.zalletor.model.City

/**
 * Base for screens that filter by city: holds the city spinner, its adapter and the selected city
 * (null while no city is chosen). Each screen finds the spinner in its own layout and fills it.
 */
abstract class FragmentCities : FragmentBase() {

    var mCity: City? = null
    lateinit var mSpinnerCity: Spinner
    lateinit var mAdapterCity: AdapterSpinnerCityWhite

    abstract fun setupCitiesSpinner()

    abstract fun setCitySpinnerOnItemSelected()
}
