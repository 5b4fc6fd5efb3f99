/*
 * Holds a mutable, nullable list of Country with the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Country

class GetCountriesApiResponse(
    var data:List<Country>?
) : GenericApiResponse() {

}
