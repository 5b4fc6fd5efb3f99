/*
 * Builds a fresh ClubBookingPagingSource with the same location and view model on each invoke,
 * since Paging needs a new source after every invalidation.
 */
package com.zalletor.zalletor.v2.ui.booking

import androidx.paging.PagingSource

import com.zalletor.zalletor.model.ClubBookingDetails

class ClubBookingPagingSourceFactory (
    val latitude: Double?,
    val longitude: Double?,
    val viewModel: BookingViewModel,
) : Function0<PagingSource<Int, ClubBookingDetails>> {
    override fun invoke(): PagingSource<Int, ClubBookingDetails> {
        return ClubBookingPagingSource(
            latitude,
            longitude,
            viewModel
        )
    }
}
