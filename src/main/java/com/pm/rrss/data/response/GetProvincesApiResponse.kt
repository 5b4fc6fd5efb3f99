/*
 * Holds a mutable, nullable list of Province with the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Province

class GetProvincesApiResponse(
    var data: List<Province>?
) : GenericApiResponse() {

}
