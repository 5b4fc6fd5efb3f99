/*
 * Loads one club's details from the API into the view model's state, deriving the booking flag,
 * favorite flag and visible tabs, and turns failures into user messages. The loading flag is
 * cleared in finally on every path, including rethrown cancellation.
 */
package com.zalletor.zalletor.v2.ui.club

import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.ClubDetails
import com.zalletor.zalletor.v2.util.UiText
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

internal suspend fun ClubDetailsViewModel.loadClubDetails(clubId: Long) {
    _isLoading.value = true
    try {
        val clubDetailsResponse = API.getClubDetails(clubId)
        if (clubDetailsResponse.isSuccess) {
            // If data is missing, this assignment throws and the generic catch below shows the
            // unknown-error message.
            val clubDetails: ClubDetails = clubDetailsResponse.data
            _hasBooking.value = clubDetails.booking == 1

            _clubDetails.value = clubDetails
            _isFavorite.value = clubDetails.isFavorite

            val tabs = mutableListOf<ClubDetailsTab>()
            tabs.add(ClubDetailsTab.CLUB_INFO)
            // Tab order is fixed: club info, then reservation only when booking equals 1, then
            // competition, so a booking value of 0 gives two tabs.
            if (_hasBooking.value == true) {
                tabs.add(ClubDetailsTab.RESERVATION)
            }
            tabs.add(ClubDetailsTab.COMPETITION)

            _availableTabs.value = tabs
        } else {
            // An unsuccessful response shows the server's own message rather than a string
            // resource.
            _eventFlow.emit(ClubDetailsEvent.OnShowMessage(UiText(clubDetailsResponse.message)))
        }
    } catch (e: IOException) {
        e.printStackTrace()
        showMessage(message = UiText(R.string.error_couldnt_reach_server))
    } catch (e: HttpException) {
        e.printStackTrace()
        showMessage(message = UiText(R.string.generic_something_went_wrong_trying_latter))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        showMessage(
            message = UiText.unknownError
        )
    } finally {
        _isLoading.value = false
    }
}
