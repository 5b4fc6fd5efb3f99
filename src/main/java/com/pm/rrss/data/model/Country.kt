/*
 * Holds a country record. Only id carries Gson annotations, which bind it to the JSON key "id".
 */
package com.pm.rrss.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Country(
    @Expose
    @SerializedName("id")
    var id: Int = 0,                //идентификатор страны
    var name: String = "",          //наименование
    var code: String = "",          //код
    var isDefault: Int = 0
) {

}
