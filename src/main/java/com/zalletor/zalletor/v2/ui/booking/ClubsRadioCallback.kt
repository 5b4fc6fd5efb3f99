/*
 * Turns the subscriptions response into one flat list of clubs for the view model, and clears the
 * clubs loading flag whether the call succeeds or fails.
 */
package com.zalletor.zalletor.v2.ui.booking

import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.model.ClubSuscription
import com.zalletor.zalletor.model.Suscription

import retrofit2.Call
import retrofit2.Response

class ClubsRadioCallback(private val viewModel: BookingViewModel) : BaseCallback<List<Suscription>>() {
    override fun onResponse(call: Call<APIResponse<List<Suscription>>>, response: Response<APIResponse<List<Suscription>>>) {
        super.onResponse(call, response)
        // Stays empty when the body or its data is null, so an empty list is still posted.
        val listClubSuscriptions: MutableList<ClubSuscription> = arrayListOf()
        response.body()?.let {
            it.data?.let {
                for (sus in it) {
                    // Clubs from every subscription are appended in order, and duplicates are
                    // kept.
                    listClubSuscriptions.addAll(sus.clubs)
                }
            }
        }

        viewModel.clubs.postValue(listClubSuscriptions)
        viewModel.isLoadingClubs.postValue(false)
    }

    override fun onFailure(call: Call<APIResponse<List<Suscription>>>, throwable: Throwable) {
        super.onFailure(call, throwable)
        viewModel.isLoadingClubs.postValue(false)
    }
}
