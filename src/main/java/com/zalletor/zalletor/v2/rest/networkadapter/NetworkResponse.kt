package com.zalletor.zalletor.v2.rest.networkadapter

import java.io.IOException

import okhttp3.Headers

/**
 * Result of a call made through NetworkResponseAdapterFactory: the body on success, the error body
 * on a non-2xx answer, or the failure that stopped the call. Loading and NotExecuted are the
 * states the view models post around a call.
 */
sealed class NetworkResponse<out T : Any?, out U : Any?> {

    data class Success<T : Any?>(val body: T, val headers: Headers? = null, val code: Int = 200) :
        NetworkResponse<T, Nothing>()

    data class ServerError<U : Any?>(val body: U?, val code: Int, val headers: Headers? = null) :
        NetworkResponse<Nothing, U>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()

    object Loading : NetworkResponse<Nothing, Nothing>()

    object NotExecuted : NetworkResponse<Nothing, Nothing>()
}
