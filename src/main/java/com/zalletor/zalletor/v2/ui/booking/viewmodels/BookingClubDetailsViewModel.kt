/*
 * Loads a club court booking and its match for a details screen, and exposes them as state flows
 * together with a loading flag and one-shot message events. The init block works out which booking
 * uuid and match uuid to use from the saved-state arguments, then initData fetches data in one of
 * two ways. If a booking uuid is known, one booking request returns both the booking and the
 * event. If not, the match is fetched first, and then its booking if it has one. Request failures
 * are turned into OnShowMessage events and null results rather than thrown.
 */
package com.zalletor.zalletor.v2.ui.booking.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.model.ClubBookingDetailsAndEvent
import com.zalletor.zalletor.v2.ui.booking.events.BookingClubDetailsEvent
import com.zalletor.zalletor.v2.util.UiText
import com.pm.rrss.data.PostApi
import com.pm.rrss.data.model.Event
import com.pm.rrss.util.ncr.generateCode
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BookingClubDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val apiRrss: PostApi,
    val app: Application
) : AndroidViewModel(app) {

    // Isloading
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // match
    private val _matchState = MutableStateFlow<Event?>(null)
    val matchState: StateFlow<Event?> = _matchState.asStateFlow()

    // book details
    private val _bookingDetailsState = MutableStateFlow<ClubBookingDetails?>(null)
    val bookingDetailsState: StateFlow<ClubBookingDetails?> = _bookingDetailsState.asStateFlow()

    // Events
    private val _eventFlow = MutableSharedFlow<BookingClubDetailsEvent>()
    val eventFlow: SharedFlow<BookingClubDetailsEvent> = _eventFlow.asSharedFlow()


    private var _bookingUuid: String? = null
    var isBooking = false
        private set
    /**
     * Must be set by one of the match arguments whenever no booking uuid is found, because the
     * fallback branch of initData reads it.
     */
    private lateinit var _matchUuid: String

    /**
     * Arguments are read in a fixed order, and later ones override earlier ones. For example, a
     * "match" event with uuidBooking A plus a "bookingUuid" argument B gives B, and a booking uuid
     * inside "bookDetails" overrides both. Likewise "uuidMatch" beats "uuid_match", which beats
     * event.uuid.
     */
    init {
        val event = savedStateHandle.get<Event>("match")
        if (event != null) {
            // si el evento viene de una reserva, tiene el uuid de la booking
            event.uuidBooking?.let {
                _bookingUuid = it
                isBooking = true
            }
            _matchUuid = event.uuid
        }
        val bookingUuid = savedStateHandle.get<String>("bookingUuid")
        if (bookingUuid != null) {
            _bookingUuid = bookingUuid
            isBooking = true
        }
        val bookDetails = savedStateHandle.get<ClubBookingDetails>("bookDetails")
        bookDetails?.club_court_booking?.uuid?.let {
            _bookingUuid = it
            isBooking = true
        }
        val uuidMatch = savedStateHandle.get<String>("uuid_match")
        if (uuidMatch != null) {
            _matchUuid = uuidMatch
        }
        val uuidMatchCamel = savedStateHandle.get<String>("uuidMatch")
        if (uuidMatchCamel != null) {
            _matchUuid = uuidMatchCamel
        }
        initData()
    }

    /**
     * Replaces the shown match or booking directly with an object supplied by the screen, without
     * any network call.
     */
    fun onAction(action: BookingClubDetailsAction) {
        when(action) {
            is BookingClubDetailsAction.UpdateMatch -> {
                _matchState.value = action.updatedMatch
            }
            is BookingClubDetailsAction.UpdateBookingDetails -> {
                _bookingDetailsState.value = action.updateBookingDetails
            }
        }
    }

    private fun initData() {
        if (_bookingUuid != null) {
            viewModelScope.launch {
                // A failed booking request is mapped to an empty pair, so both the match and the
                // booking state become null.
                val (bookingDetails, event) = getMyBooking(_bookingUuid) ?: ClubBookingDetailsAndEvent(null, null)
                _matchState.value = event
                _bookingDetailsState.value = bookingDetails
            }
        } else {
            // No booking known yet: load the match, then its booking if it has one
            viewModelScope.launch {
                val event = getMatch(_matchUuid)
                _matchState.value = event
                // A match without a booking clears any booking details shown earlier.
                if (event?.uuidBooking == null) {
                    _bookingDetailsState.value = null
                    return@launch
                }
                // Recording the uuid here means a later refresh takes the booking branch instead
                // of refetching the match.
                isBooking = true
                _bookingUuid = event.uuidBooking
                val bookingAndEvent = getMyBooking(event.uuidBooking)

                // Only the booking is taken from this response; the match state keeps the event
                // returned by getMatch.
                _bookingDetailsState.value = bookingAndEvent?.booking
            }
        }


    }

    /**
     * Returns null after emitting a message on an unsuccessful response or on any caught
     * exception. CancellationException is rethrown so coroutine cancellation still propagates
     * instead of being reported as an unknown error.
     */
    private suspend fun getMatch(matchUuid: String): Event? {
        var event: Event? = null
        try {
            _isLoading.value = true
            val response = apiRrss.refreshPublicPrivateMatch(
                generateCode(getApplication<Application>()),
                matchUuid
            )
            if (!response.isSuccesful()) {
                showMessage(UiText(response.message))
                return null
            }
            event = response.data
        }catch (e: IOException) {
            e.printStackTrace()
            showMessage(UiText(R.string.error_couldnt_reach_server))
        }catch (e: HttpException) {
            e.printStackTrace()
            showMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
        }catch (e: CancellationException) {
            throw e
        }catch (e: java.lang.Exception) {
            e.printStackTrace()
            showMessage(UiText.unknownError)
        }finally {
            _isLoading.value = false
        }

        return event
    }




    /**
     * In the match-first path this runs after getMatch, so isLoading briefly drops to false
     * between the two requests.
     */
    private suspend fun getMyBooking(bookingUuid: String?): ClubBookingDetailsAndEvent? {
        var bookingDetail: ClubBookingDetailsAndEvent? = null
        try {
            _isLoading.value = true
            val response = API.getMyBooking(bookingUuid)
            if (!response.isSuccess()) {
                showMessage(UiText(response.message))
                return null
            }
            bookingDetail = response.data
        }catch (e: IOException) {
            showMessage(UiText(R.string.error_couldnt_reach_server))
            e.printStackTrace()
        }catch (e: HttpException) {
            showMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
            e.printStackTrace()
        }catch (e: CancellationException) {
            throw e
        }catch (e: java.lang.Exception) {
            showMessage(UiText.unknownError)
            e.printStackTrace()
        }finally {
            _isLoading.value = false
        }
        return bookingDetail
    }

    /**
     * Reruns the whole load with the uuids resolved so far.
     */
    fun refresh() {
        initData()
    }


    private suspend fun showMessage(message:UiText) {
        // Suspends until the current collectors receive the event.
        _eventFlow.emit(
            BookingClubDetailsEvent.OnShowMessage(message)
        )
    }
}
