/*
 * Makes Retrofit return NetworkResponse values instead of throwing. get accepts only a Call whose
 * type argument is a parameterized NetworkResponse, and builds an adapter that has the raw body
 * read as S. That adapter wraps each Call in a NetworkResponseCall, which enqueues the real call
 * and always reports a Retrofit success carrying the mapped result. Error bodies use the next
 * converter Retrofit finds for E.
 */
package com.zalletor.zalletor.v2.rest.networkadapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets ApiRest declare `suspend fun ...: NetworkResponse<S, E>`. Every outcome is delivered as a
 * NetworkResponse instead of an exception: IOException becomes NetworkError, any other failure
 * UnknownError, and answers go through ResponseHandler.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A suspend function is seen here as Call<NetworkResponse<S, E>>.
        if (Call::class.java != getRawType(returnType)) return null
        // A raw Call has no type argument that names its result, so returning null lets Retrofit
        // try the next factory.
        if (returnType !is ParameterizedType) return null

        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        if (responseType !is ParameterizedType) return null

        // For ApiRest.getAppConfig, S is APIResponse<ConfigApp> and E is ErrorData.
        val successBodyType = getParameterUpperBound(0, responseType)
        val errorBodyType = getParameterUpperBound(1, responseType)
        // The converter is looked up when Retrofit first sets up the method, so a missing
        // converter for E fails there rather than on each call.
        val errorBodyConverter =
            retrofit.nextResponseBodyConverter<Any>(null, errorBodyType, annotations)

        return NetworkResponseAdapter<Any, Any>(successBodyType, errorBodyConverter)
    }
}

private class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    /**
     * Retrofit converts the body with this type, so the body converter reads S, not
     * NetworkResponse.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> =
        NetworkResponseCall(call, successType, errorBodyConverter)
}

private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val result = ResponseHandler.handle(response, successType, errorConverter)
                // Wrapping the result in Response.success makes the awaiting caller receive the
                // NetworkResponse as a value, even for a non-2xx answer.
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // For example, a SocketTimeoutException is an IOException, so a timed-out call
                // becomes NetworkError.
                val result: NetworkResponse<S, E> = when (throwable) {
                    is IOException -> NetworkResponse.NetworkError(throwable)
                    else -> NetworkResponse.UnknownError(throwable)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    /**
     * Suspend endpoints are awaited through enqueue, so only blocking use reaches this method.
     */
    override fun execute(): Response<NetworkResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall supports only enqueue")

    /**
     * Cloning the underlying call gives a copy that can run again with the same success type and
     * error converter.
     */
    override fun clone(): Call<NetworkResponse<S, E>> =
        NetworkResponseCall(delegate.clone(), successType, errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
