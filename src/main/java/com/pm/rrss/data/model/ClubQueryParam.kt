package com.pm.rrss.data.model

import java.io.Serializable

/**
 * All fields default to null, so a query may carry only coordinates or only a name.
 */
data class ClubQueryParam(
    var latitude: String? = null,   //широта
    var longitude: String? = null,  //долгота
    var name: String? = null        //имя для запроса
) : Serializable
