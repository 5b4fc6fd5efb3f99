/*
 * Retrofit callback for unlinking a match from a booking. After a successful HTTP response, it
 * clears the public match and the booking's matchId, then re-emits the selected booking so
 * observers redraw. Whether the response succeeds or fails, and on a transport failure,
 * isExecutingQuery is reset to false.
 */
package com.zalletor.zalletor.v2.ui.booking

import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.model.BookingDetailResponse

import retrofit2.Call
import retrofit2.Response

private class UnlinkMatchCallback(private val model: BookingViewModel, private val detail: BookingDetailResponse) : BaseCallback<Any>() {
    override fun onResponse(
        call: Call<APIResponse<Any>>,
        response: Response<APIResponse<Any>>
    ) {
        super.onResponse(call, response)
        // Observers are only updated when the response is successful; the busy flag is cleared
        // either way, as on a failure.
        if(response.isSuccessful){
            model.publicMatch.value = null
            model.publicMatch.postValue(null)
            // Only the matchId field is changed in place, so the same booking is assigned again to
            // notify observers.
            val selected = model.bookSelected.value
            detail.booking.matchId = null
            model.bookSelected.value = selected
            model.bookSelected.postValue(selected)
        }
        model.isExecutingQuery.postValue(false)
    }

    override fun onFailure(call: Call<APIResponse<Any>>, t: Throwable) {
        super.onFailure(call, t)
        model.isExecutingQuery.postValue(false)
    }
}
