/*
 * Loads pages of bookings and reports loading and emptiness to the view model through its flags.
 * Only the first page (position 0) turns the loading flag on and decides emptiness, while every
 * page turns the flag off.
 */
package com.zalletor.zalletor.v2.ui.booking

import androidx.paging.PagingState

import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.paging.NoCachePagingSourceBooking

class MyBookingsPagingSource(
    private val viewModel: BookingViewModel,
) : NoCachePagingSourceBooking<ClubBookingDetails>() {

    override suspend fun queryAction(
        positionPage: Int,
        limit: Int
    ): List<ClubBookingDetails> {
        if (positionPage == 0) {
            viewModel.isMyBookingsLoading.postValue(true)
        }

        val response = try {
            API.getMyBookings(positionPage, limit)
        } catch (e: Exception) {
            viewModel.isMyBookingsLoading.postValue(false)
            throw e
        }

        // A null data field is treated as an empty page.
        val bookings = response.data ?: emptyList()
        if (positionPage == 0) {
            viewModel.isMyBookingsEmpty.postValue(bookings.isEmpty())
        }

        viewModel.isMyBookingsLoading.postValue(false)

        return bookings
    }

    override fun getRefreshKey(state: PagingState<Int, ClubBookingDetails>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }
}
