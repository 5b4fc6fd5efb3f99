/*
 * Maps a Retrofit Response onto a NetworkResponse. A successful reply with a body becomes Success.
 * An empty successful reply becomes Success holding Unit when the declared body type is Unit, and
 * ServerError without a body otherwise. A failed reply becomes ServerError carrying the converted
 * error body, or UnknownError when the converter throws.
 */
package com.zalletor.zalletor.v2.rest.networkadapter

import java.lang.reflect.Type

import okhttp3.Headers
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Response

object ResponseHandler{

    public fun <S : Any?, E : Any?> handle(
        response: Response<S>,
        successBodyType: Type,
        errorConverter: Converter<ResponseBody, E>
    ): NetworkResponse<S, E> {
        return if (response.isSuccessful) {
            val body = response.body()
            val headers = response.headers()
            val code = response.code()

            if (body != null) {
                NetworkResponse.Success(body, headers, code)
            } else if (successBodyType == Unit::class.java) {
                @Suppress("UNCHECKED_CAST")
                NetworkResponse.Success<S>(Unit as S, headers, code)
            } else {
                NetworkResponse.ServerError(null, code, headers)
            }
        } else {
            val code = response.code()
            val headers = response.headers()
            try {
                val errorBody: E? = errorConverter.convert(response.errorBody())
                NetworkResponse.ServerError(errorBody, code, headers)
            } catch (e: Exception) {
                NetworkResponse.UnknownError(e)
            }

        }
    }
}
