/*
 * Base AndroidViewModel whose network response and retry function live in the companion object, so
 * every instance in the process shares one copy rather than one per screen.
 */
package com.zalletor.zalletor.v2.util

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalletor.zalletor.v2.data.model.ErrorData
import com.zalletor.zalletor.v2.rest.networkadapter.NetworkResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.reflect.KFunction

open class BaseViewModel(
        val dispatcher: CoroutineDispatcher = Dispatchers.IO,
        application: Application
) : AndroidViewModel(application) {

    companion object {

        //Function to retry/recall
        var retryUnit: KFunction<Unit>? = null
        //Unique response
        val response = MutableLiveData<NetworkResponse<Any, Any>>(NetworkResponse.NotExecuted)

    }

    /**
     * Typed as read-only LiveData, so writers must go through the MutableLiveData it actually
     * holds.
     */
    val toolbarTitle: LiveData<String> = MutableLiveData("")

    /**
     * Resets the shared response whenever any subclass is created, so a new screen does not
     * observe the previous screen's result.
     */
    init {
        response.value = NetworkResponse.NotExecuted
    }

    fun getResponse(): LiveData<NetworkResponse<Any, Any>> = response

    fun getRetryUnit(): KFunction<Unit>? = retryUnit

    fun setRetryUnit(retry: KFunction<Unit>) {
        retryUnit = retry
    }

    // enum for CUD REST methods
    enum class REST_CUD {
        NONE, SUCCESS, FAIL
    }

    /**
     * Per-instance outcome of create, update or delete calls, starting at NONE.
     */
    val status = MutableLiveData(REST_CUD.NONE)

    val error = MutableLiveData<ErrorData>()
}
