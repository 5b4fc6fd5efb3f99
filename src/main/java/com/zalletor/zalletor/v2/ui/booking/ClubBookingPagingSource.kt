/*
 * Loads one page of clubs near the given location, merges in each club's availability for the hour
 * chosen in the view model, and returns the page with available clubs first. Paging calls
 * queryAction for each page and getRefreshKey on refresh.
 */
package com.zalletor.zalletor.v2.ui.booking

import androidx.paging.PagingState

import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.paging.NoCachePagingSourceBooking

class ClubBookingPagingSource(
    val latitude: Double?,
    val longitude: Double?,
    val viewModel: BookingViewModel,
) :
    NoCachePagingSourceBooking<ClubBookingDetails>() {
    override suspend fun queryAction(
        positionPage: Int,
        limit: Int
    ): List<ClubBookingDetails> {
        val response = API.getClubs(
            1,
            positionPage,
            limit,
            latitude,
            longitude
        )
        // Keyed by id so availability can be matched; a repeated id keeps only its last club, and
        // map order follows the response.
        val clubs = response.data
            .associateBy { it.id }
            .toMutableMap()

        // With an hour selected, attach each club's availability for that hour
        val hourFilter = viewModel.hourFilter.value
        if (hourFilter != null) {
            val responseAvailability = viewModel.getAvailabilityBooking(
                clubs.keys.toList(),
                hourFilter
            )

            responseAvailability.forEach {
                val club = clubs[it.club_id]
                // Availability rows with a null or unknown club id are skipped.
                if (club != null && it.club_id != null) {
                    clubs[it.club_id] = club.copy(availability = it.availability)
                }
            }
        }

        viewModel.isLoadingClubs.postValue(false)

        // Clubs with availability come first
        return clubs
            .values
            .toList()
            .sortedByDescending {
                // Sorts true, then false, then null (no availability data), keeping response order
                // within each group; the sort applies to this page only.
                it.availability?.isNotEmpty()
            }
    }

    override fun getRefreshKey(state: PagingState<Int, ClubBookingDetails>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }
}
