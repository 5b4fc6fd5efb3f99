/*
 * Runs as a suspend lambda that loads a selected booking's details. When the booking carries a
 * non-empty match id, it first refreshes that public match. It then launches
 * publishSelectedBooking in the view model's scope on the main dispatcher, passing the match and
 * the response.
 */
package com.zalletor.zalletor.v2.ui.booking

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.model.BookingDetailResponse
import com.pm.rrss.data.model.EventEx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectBookedResponseCoroutine(
    private val responseBody: APIResponse<BookingDetailResponse>,
    private val model: BookingViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var eventPublic: EventEx? = null
        // A null or empty matchId skips the refresh, and eventPublic stays null for publishing.
        responseBody.data.booking.matchId?.takeIf { it.isNotEmpty() }?.let {
            eventPublic = model.rrssCoreViewModel.refreshPublicMatch(it, context)
        }

        model.viewModelScope.launch(Dispatchers.Main) {
            publishSelectedBooking(
                model,
                eventPublic,
                responseBody
            )
        }

    }
}
