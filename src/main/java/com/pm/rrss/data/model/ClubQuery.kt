package com.pm.rrss.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * idApp is serialized by Gson under the JSON name "id_app".
 */
data class ClubQuery(
    var code: String,                       //строка запроса

    @Expose
    @SerializedName("id_app")
    var idApp: String,                      //идентификатор приложения

    var params: ClubQueryParam?                    //укл на класс с параметрами запроса
)
