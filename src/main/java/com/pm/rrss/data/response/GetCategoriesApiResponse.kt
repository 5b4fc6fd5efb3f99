/*
 * Holds a mutable, nullable list of Category beside the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.Category

class GetCategoriesApiResponse(
    var data:List<Category>?
) : GenericApiResponse() {

}
