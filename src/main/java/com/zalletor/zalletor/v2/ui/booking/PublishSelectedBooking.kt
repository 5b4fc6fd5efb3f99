/*
 * Stores the chosen public match and booking detail in the view model and ends its query-running
 * flag.
 */
package com.zalletor.zalletor.v2.ui.booking

import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.model.BookingDetailResponse
import com.pm.rrss.data.model.EventEx

suspend fun publishSelectedBooking(
    model: BookingViewModel,
    publicMatch: EventEx?,
    bookingDetailListResponse: com.zalletor.zalletor.api.APIResponse<BookingDetailResponse>,
) {
    model.publicMatch.postValue(publicMatch)
    // The direct set makes the match readable before the queued post arrives.
    model.publicMatch.value = publicMatch
    model.isExecutingQuery.postValue(false)
    model.bookSelected.postValue(bookingDetailListResponse.data)
}
