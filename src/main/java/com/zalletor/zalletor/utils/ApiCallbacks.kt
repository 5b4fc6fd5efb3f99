package com.zalletor.zalletor.utils

import android.content.Context
import android.widget.Toast
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.APIResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for the screens that only show an answer: a body reaches onBody; an HTTP error
 * or a network failure shows a toast and calls onFailure.
 */
fun <B> apiCallback(context: Context?, onFailure: () -> Unit = {}, onBody: (B) -> Unit): Callback<B> =
    object : Callback<B> {
        override fun onResponse(call: Call<B>, response: Response<B>) {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                onBody(body)
            } else {
                context?.let { Toast.makeText(it, response.message(), Toast.LENGTH_LONG).show() }
                onFailure()
            }
        }

        override fun onFailure(call: Call<B>, t: Throwable) {
            context?.let { Toast.makeText(it, R.string.generic_trying_latter, Toast.LENGTH_LONG).show() }
            onFailure()
        }
    }

/**
 * The data of a successful answer; otherwise the server message is shown and null returned.
 */
fun <T> APIResponse<T>?.dataOrShowMessage(context: Context?): T? {
    if (this != null && isSuccess) return data
    val message = this?.message
    if (context != null && !message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    return null
}
