/*
 * Declares the one app-configuration GET. The hash is sent as a query parameter next to the shared
 * default map, and Retrofit leaves a null hash out of the URL.
 */
package com.zalletor.zalletor.v2.rest

import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.model.ConfigApp
import com.zalletor.zalletor.v2.data.model.ErrorData
import com.zalletor.zalletor.v2.rest.networkadapter.NetworkResponse

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Coroutine endpoints. Each answer arrives as a NetworkResponse through
 * NetworkResponseAdapterFactory.
 */
interface ApiRest {

    @GET("v3/appconfig")
    suspend fun getAppConfig(
        @Query("hash") hash: String?,
        @QueryMap defaultParams: Map<String, String>
    ): NetworkResponse<APIResponse<ConfigApp>, ErrorData>
}
