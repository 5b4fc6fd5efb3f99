package com.zalletor.zalletor.v2.repository

import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.v2.rest.ApiRest

import javax.inject.Inject

class AuthRepository @Inject constructor(private val apiRest: ApiRest) {

    /**
     * The app configuration for this user hash (null before login), sent with the same default
     * request parameters as every other call.
     */
    suspend fun getAppConfig(hash: String?) = apiRest.getAppConfig(hash, API.DEFAULT_PARAMS)
}
