/*
 * Host callback the country picker invokes when the user accepts a country.
 */
package com.pm.rrss.dialog

import com.pm.rrss.data.model.Country

interface EventCountryDialogInteface {

    fun didSelectedCountry(
        country: Country?
    )
}
