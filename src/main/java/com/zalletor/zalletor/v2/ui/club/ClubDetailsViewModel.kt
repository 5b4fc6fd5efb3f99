/*
 * Backs a club details screen: it reads navigation arguments from the saved state, loads the
 * club's details, toggles the favorite flag, lists court availability for a chosen day and time,
 * places bookings and pages the club's competitions. Screen input arrives through onAction,
 * one-off results leave through eventFlow, and lasting state is exposed as read-only StateFlows.
 * Loading runs in a fixed order: init starts fetchClubById, and both availability coroutines first
 * wait on _hasBooking, which in this class only leaves null once club details load successfully.
 * Each network call turns I/O, HTTP and other failures into a message event and rethrows
 * cancellation.
 */
package com.zalletor.zalletor.v2.ui.club

import android.app.Application
import androidx.hilt.Assisted
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.AvailabilityBooking
import com.zalletor.zalletor.model.ClubDetails
import com.zalletor.zalletor.model.CompetitionV2
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.getUserLocation
import com.zalletor.zalletor.v2.data.CurrentUser
import com.zalletor.zalletor.v2.data.GcmToken
import com.zalletor.zalletor.v2.util.UiText
import com.zalletor.zalletor.v2.util.ext.awaitNotNullValue
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId.systemDefault
import org.threeten.bp.ZoneOffset.UTC
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The current user can be null; a null user hides reservations, because fetchAvailabilityAtDate
 * returns early and selecting the reservation tab sends a login event instead.
 */
class ClubDetailsViewModel @Inject constructor(
    @GcmToken
    private val gcmToken: String,
    @CurrentUser
    private val currentUser: User?,
    @Assisted savedState: SavedStateHandle,
    val app: Application,
) : AndroidViewModel(app) {

    /** Args */
    private val _clubIdArg: Long? = savedState["com.zalletor.zalletor.intent.EXTRA_CLUB_ONLY_ID"]
    /**
     * Each argument stays null when its key is missing; the defaults are applied where each one is
     * used.
     */
    private val _selectedTabArg: ClubDetailsTab? = savedState["selectedTab"]
    private val _isPublicMatchCheckedArg: Boolean? = savedState["isPublicMatchChecked"]
    private val _selectedDateTimeArg: ZonedDateTime? = savedState["selectedDateTime"]

    /**
     * Holds only the starting value of _isPublicMatch; later IsPublicMatch toggles don't change
     * it.
     */
    val isPublicMatchDefaultValue = _isPublicMatchCheckedArg ?: false

    /**
     * Created with no replay and no buffer, so an emit with no collector is dropped and an emit
     * with a collector suspends until it is delivered; init waits for a subscriber for this
     * reason.
     */
    internal val _eventFlow = MutableSharedFlow<ClubDetailsEvent>()
    val eventFlow: SharedFlow<ClubDetailsEvent> = _eventFlow.asSharedFlow()

    private val _selectedTab = MutableStateFlow(_selectedTabArg ?: ClubDetailsTab.CLUB_INFO)
    val selectedTab = _selectedTab.asStateFlow()
    /**
     * The tab to restore when a guest taps reservation; it is updated only when the selection
     * request differs from the current tab.
     */
    private var _previousSelectedTab = _selectedTab.value

    /**
     * Stays empty until club details load, then lists every tab, leaving out RESERVATION when the
     * club's booking flag isn't 1.
     */
    internal val _availableTabs = MutableStateFlow<List<ClubDetailsTab>>(listOf())
    val availableTabs = _availableTabs.asStateFlow()

    private val _isPublicMatch = MutableStateFlow(_isPublicMatchCheckedArg ?: false)
    val isPublicMatch = _isPublicMatch.asStateFlow()

    internal val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _isReservationDetailsLoading = MutableStateFlow(false)
    val isReservationDetailsLoading = _isReservationDetailsLoading.asStateFlow()

    private val _isConfirmBookingLoading = MutableStateFlow(false)
    val isConfirmBookingLoading = _isConfirmBookingLoading.asStateFlow()

    internal val _clubDetails = MutableStateFlow<ClubDetails?>(null)
    val clubDetails = _clubDetails.asStateFlow()

    /**
     * Null means club details have not loaded yet; both availability coroutines in init wait on
     * it, and fetchAvailabilityAtDate skips the request once it is false.
     */
    internal val _hasBooking = MutableStateFlow<Boolean?>(null)
    internal val _isFavorite = MutableStateFlow(false)
    val isFavorite = _isFavorite.asStateFlow()

    private val _isUserLoggedIn = MutableStateFlow(currentUser != null)
    val isUserLoggedIn = _isUserLoggedIn.asStateFlow()

    // Today and the following 29 days
    private val _dates = MutableStateFlow((0..29).map { LocalDate.now().plusDays(it.toLong()) })
    /**
     * The list is built once when the view model is created, so it doesn't roll over if the screen
     * stays open past midnight.
     */
    val dates = _dates.asStateFlow()

    /**
     * Starts at the date of the selectedDateTime argument, or today; every later change makes the
     * collector in init refetch availability.
     */
    private val _selectedDate = MutableStateFlow(_selectedDateTimeArg?.toLocalDate() ?: _dates.value.first())
    val selectedDate = _selectedDate.asStateFlow()

    private val _timesPerDate = MutableStateFlow<List<LocalTime>>(listOf())
    val timesPerDate = _timesPerDate.asStateFlow()

    /**
     * Null until availability loads and again after a date change; the court flow filters out
     * null, so it keeps its last list during that gap.
     */
    private val _selectedTime = MutableStateFlow<LocalTime?>(null)
    val selectedTime = _selectedTime.asStateFlow()

    /**
     * Null while no time is selected, which makes ClickCourtPrice return without doing anything.
     */
    private val selectedDateTime: LocalDateTime?
        get() = _selectedTime.value?.let { _selectedDate.value.atTime(it) }

    /**
     * Set when a court price is clicked and cleared when the confirm dialog closes; ConfirmBooking
     * returns at once while it is null.
     */
    private var _selectedCourtInfo: CourtBookingInfo? = null

    /**
     * Kept so closing the confirm dialog can cancel a card-payment block request still in flight.
     */
    private var _blockBookingJob: Job? = null

    /**
     * Bumped only when a reload ends on the same selected time; StateFlow drops equal values, so
     * without it the court list would not be rebuilt from the new clubAvailability.
     */
    private val _availabilityVersion = MutableStateFlow(0)

    /**
     * Reads the plain clubAvailability field, so the list is recomputed when the selected
     * time emits, or when a reload keeps the same selected time.
     */
    val courtsOfSelectedDateTime: StateFlow<List<CourtAndPrices>> = CourtPricesFlow(
        combine(_selectedTime.filterNotNull(), _availabilityVersion) { time, _ -> time }, this
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = listOf()
    )

    /**
     * cachedIn keeps loaded pages for as long as viewModelScope lives, so a new collector reuses
     * them instead of starting a fresh load.
     */
    val competitions: Flow<PagingData<CompetitionV2>> =
        getAllCompetitionsPaginated().flow.cachedIn(viewModelScope)

    /**
     * Replaced on every successful availability fetch; it is not cleared when the date changes or
     * a fetch fails.
     */
    internal var clubAvailability: List<AvailabilityBooking> = listOf()
    /**
     * Uuid of the last booking created or blocked; it can be null even on success when the
     * response carries no court booking.
     */
    var bookingUuid: String? = null
        private set

    /**
     * Only the date collector cancels this before starting a new fetch; RefreshAvailability and
     * the argument fetch overwrite it without cancelling.
     */
    internal var availabilityJob: Job? = null

    init {
        init()
    }

    /**
     * Applies one screen action; any action not matched below is ignored.
     */
    fun onAction(action: ClubDetailsAction) {
        when (action) {
            is ClubDetailsAction.SelectTab -> {
                // Re-selecting the current tab returns early, so _previousSelectedTab keeps its
                // value.
                if (_selectedTab.value == action.tab) return
                _previousSelectedTab = _selectedTab.value

                val isUserLoggedIn = currentUser != null
                val isTabReservation = action.tab == ClubDetailsTab.RESERVATION
                if (isUserLoggedIn || !isTabReservation) {
                    _selectedTab.value = action.tab
                }
                // For a guest tapping reservation, _selectedTab was left unchanged; the coroutine
                // emits the login event and then writes back _previousSelectedTab, which holds
                // that same tab.
                if (!isUserLoggedIn && isTabReservation) {
                    viewModelScope.launch {
                        _eventFlow.emit(ClubDetailsEvent.Reservation.GoToLogin)
                        _selectedTab.value = _previousSelectedTab
                    }
                }
            }

            is ClubDetailsAction.ToggleIsFavoriteClub -> {
                if (_isFavorite.value) removeFavorite() else addFavorite()
            }

            is ClubDetailsAction.Reservation.SelectDate -> {
                // Changing the date makes the collector in init fetch that day; the old time is
                // cleared because it may not exist on the new day.
                _selectedDate.value = action.date
                _selectedTime.value = null
            }
            is ClubDetailsAction.Reservation.SelectTime -> _selectedTime.value = action.time

            is ClubDetailsAction.Reservation.ClickCourtPrice -> {
                // Both ends must be known, so a missing time selection or end_time returns without
                // opening the dialog. end_time is parsed with its own offset and moved to the
                // device zone, so start and end share a zone.
                val start = selectedDateTime?.atZone(systemDefault()) ?: return
                val end = action.durationPrices.end_time?.let { ZonedDateTime.parse(it).withZoneSameInstant(systemDefault()) } ?: return

                _selectedCourtInfo = CourtBookingInfo(action.court.id, start, end)

                viewModelScope.launch {
                    _eventFlow.emit(
                        ClubDetailsEvent.Reservation.OnShowConfirmBookingDialog(
                            action.court,
                            action.durationPrices,
                            start
                        )
                    )
                }
            }

            is ClubDetailsAction.Reservation.RefreshAvailability -> {
                // Refetches the selected date without cancelling a fetch in flight, and selects
                // the first available slot again.
                fetchAvailabilityAtDate(_selectedDate.value)
            }

            is ClubDetailsAction.ConfirmBooking -> {
                // A null payment mode counts as non-cash and takes the card path.
                val paymentMode = _clubDetails.value?.paymentModeId
                val bookingInfo = _selectedCourtInfo ?: return
                val courtId = bookingInfo.courtId
                val isPublicMatch = _isPublicMatch.value

                // Both ends are sent as UTC instants: a start of 18:00 at offset +02:00 becomes
                // 16:00Z in the ISO_INSTANT string.
                val startTime = bookingInfo.startTime.withZoneSameInstant(UTC).format(DateTimeFormatter.ISO_INSTANT)
                val endTime = bookingInfo.endTime.withZoneSameInstant(UTC).format(DateTimeFormatter.ISO_INSTANT)

                viewModelScope.launch {
                    // Cash bookings are created directly, the rest go through card payment
                    if (paymentMode == "cash") {
                        createBooking(courtId, startTime, endTime, isPublicMatch)
                    } else {
                        blockBooking(courtId, startTime, endTime, isPublicMatch)
                    }
                }
            }

            is ClubDetailsAction.OnConfirmBookingDialogIsClosed -> {
                // Cancelling the block job reaches its CancellationException branch, which
                // rethrows without a message, and its finally clears the confirm-loading flag.
                _selectedCourtInfo = null
                _blockBookingJob?.cancel()
            }

            is ClubDetailsAction.Reservation.ConfirmBooking.IsPublicMatch -> {
                _isPublicMatch.value = action.isPublicMatch
            }

            is ClubDetailsAction.Competition.Refresh -> {
                viewModelScope.launch {
                    _eventFlow.emit(ClubDetailsEvent.Competition.OnRefresh)
                }
            }

            else -> {}
        }
    }

    /**
     * Without a club id it reports the error and stops; otherwise it starts the date collector,
     * the argument-date fetch and the club details request, in that order.
     */
    private fun init() {
        if (_clubIdArg == null) {
            viewModelScope.launch {
                // Waiting for a subscriber keeps the message from being dropped by the unbuffered
                // event flow before the screen starts collecting.
                _eventFlow.subscriptionCount.first { it > 0 }
                showMessage(UiText(R.string.the_club_does_not_exist))
            }
            return
        }
        viewModelScope.launch {
            _hasBooking.awaitNotNullValue()
            // A StateFlow hands its current date to a new collector at once; when a date-time
            // argument exists, that first value is dropped because the next coroutine fetches the
            // same day with the argument's time, and a second fetch would reset the time to the
            // first slot.
            _selectedDate
                .drop(if (_selectedDateTimeArg == null) 0 else 1)
                .collect { date ->
                    availabilityJob?.cancel()
                    // The previous fetch is cancelled first, so a slower response for an old date
                    // can't overwrite the new date's times.
                    fetchAvailabilityAtDate(date)
                }
        }
        viewModelScope.launch {
            _hasBooking.awaitNotNullValue()

            // Runs once for the argument date and asks fetchAvailabilityAtDate to select the
            // argument's time instead of the first slot.
            if (_selectedDateTimeArg != null) {
                val selectedDate = _selectedDateTimeArg.toLocalDate()
                fetchAvailabilityAtDate(
                    selectedDate,
                    useTimeArg = true
                )
            }
        }
        // Launched after both waiters; a successful response sets _hasBooking and releases them.
        fetchClubById(_clubIdArg)
    }

    /**
     * Sets the favorite flag only on a successful response; any failure leaves it unchanged and
     * emits a message.
     */
    private fun addFavorite() {
        viewModelScope.launch {
            try {
                val clubId = _clubIdArg ?: return@launch
                val result = API.addClubFavoriteV2(clubId, gcmToken)
                if (result.isSuccess) _isFavorite.value = true
                else showMessage(UiText(result.message))
            } catch (e: IOException) {
                e.printStackTrace()
                showMessage(UiText(R.string.error_couldnt_reach_server))
            } catch (e: retrofit2.HttpException) {
                e.printStackTrace()
                showMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(UiText.unknownError)
            }
        }
    }

    /**
     * Same flow as addFavorite, but clears the flag on success.
     */
    private fun removeFavorite() {
        viewModelScope.launch {
            try {
                val clubId = _clubIdArg ?: return@launch
                val result = API.removeClubFavoriteV2(clubId, gcmToken)
                if (result.isSuccess) _isFavorite.value = false
                else showMessage(UiText(result.message))
            } catch (e: IOException) {
                e.printStackTrace()
                showMessage(UiText(R.string.error_couldnt_reach_server))
            } catch (e: retrofit2.HttpException) {
                e.printStackTrace()
                showMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(UiText.unknownError)
            }
        }
    }

    /**
     * Loads the club and derives the favorite flag, the tab list and _hasBooking from it;
     * _hasBooking is set after the tabs, so the availability waiters resume only once the tab list
     * is final.
     */
    private fun fetchClubById(clubId: Long) {
        viewModelScope.launch {
            supervisorScope {
                _isLoading.value = true
                try {
                    val result = API.getClubDetails(clubId)
                    if (result.isSuccess) {
                        val details = result.data
                        _clubDetails.value = details
                        // A null body counts as not favorite.
                        _isFavorite.value = details?.isFavorite == true
                        // Any booking value other than 1, including a null body, disables
                        // reservations.
                        val hasBooking = details?.booking == 1
                        _availableTabs.value = ClubDetailsTab.values().filter { it != ClubDetailsTab.RESERVATION || hasBooking }
                        _hasBooking.value = hasBooking
                    } else {
                        showMessage(UiText(result.message))
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    showMessage(UiText(R.string.error_couldnt_reach_server))
                } catch (e: retrofit2.HttpException) {
                    e.printStackTrace()
                    showMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    showMessage(UiText.unknownError)
                } finally {
                    // Cleared on every outcome, including cancellation.
                    _isLoading.value = false
                }
            }
        }
    }

    /**
     * Fetches one local day of availability, fills the time list and selects a time. Guests and
     * clubs known to have no booking are skipped; while _hasBooking is still null the request goes
     * ahead.
     */
    internal fun fetchAvailabilityAtDate(
        date: LocalDate,
        useTimeArg: Boolean = false
    ) {
        if (currentUser == null || _hasBooking.value == false) return

        // The day is bounded by local midnights converted to UTC: in a +02:00 zone it runs from
        // 22:00Z the previous day to 22:00Z on that day.
        val startDate = date.atStartOfDay(systemDefault()).withZoneSameInstant(UTC).format(DateTimeFormatter.ISO_INSTANT)
        val endDate = date.plusDays(1).atStartOfDay(systemDefault()).withZoneSameInstant(UTC).format(DateTimeFormatter.ISO_INSTANT)
        availabilityJob = viewModelScope.launch {
            _isReservationDetailsLoading.value = true
            try {
                val clubId = _clubIdArg ?: return@launch
                val result = API.getAvailability(listOf(clubId), startDate, endDate, 1)
                if (result.isSuccess) {
                    val availabilityBooking = result.data.firstOrNull()
                    val availability = availabilityBooking?.availability.orEmpty()
                    // clubAvailability must be set before _selectedTime, because
                    // courtsOfSelectedDateTime only re-reads it when the selected time or the
                    // availability version changes.
                    clubAvailability = availability
                    // The wall-clock time and date written in each start_time are taken as UTC and
                    // shifted into the device zone: a start_time of 10:00Z becomes 12:00 on a
                    // device at +02:00. A string that can't be parsed throws and lands in the
                    // generic error branch.
                    val times = availability.map { LocalTime.parse(it.start_time, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                        .atDate(ZonedDateTime.parse(it.start_time).withZoneSameInstant(ZonedDateTime.parse(it.start_time).zone).toLocalDate())
                        .atZone(UTC).withZoneSameInstant(systemDefault()).toLocalTime() }
                    _timesPerDate.value = times

                    // With useTimeArg the argument's own wall-clock time is chosen even if it
                    // isn't in times; otherwise the first slot, or null for a day with no slots.
                    val firstTime = if (useTimeArg) {
                        _selectedDateTimeArg?.toLocalTime()
                    } else {
                        times.firstOrNull()
                    }
                    // Incremented before the assignment: when the time is unchanged the assignment
                    // emits nothing, so the version change alone rebuilds the court list.
                    if (firstTime != null && firstTime == _selectedTime.value) _availabilityVersion.value++
                    _selectedTime.value = firstTime
                } else {
                    showMessage(UiText(result.message))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                showMessage(UiText(R.string.error_couldnt_reach_server))
            } catch (e: retrofit2.HttpException) {
                e.printStackTrace()
                showMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(UiText.unknownError)
            } finally {
                _isReservationDetailsLoading.value = false
            }
        }
    }

    /**
     * Books directly for cash payment; on success it stores the uuid and emits the cash-success
     * event.
     */
    internal fun createBooking(
        courtId: Long,
        startTime: String,
        endTime: String,
        isPublicMatch: Boolean
    ) {
        viewModelScope.launch {
            _isConfirmBookingLoading.value = true
            try {
                val result = API.createBooking(courtId, startTime, endTime, isPublicMatch)
                if (result.isSuccess) {
                    bookingUuid = result.data?.courtBooking?.uuid
                    _eventFlow.emit(ClubDetailsEvent.Reservation.OnPaymentWithCashSucceed)
                } else {
                    showMessage(UiText(result.message))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                showMessage(UiText(R.string.error_couldnt_reach_server))
            } catch (e: retrofit2.HttpException) {
                e.printStackTrace()
                showMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(UiText.unknownError)
            } finally {
                _isConfirmBookingLoading.value = false
            }
        }
    }

    /**
     * Blocks the slot for card payment and emits the payment URL. A success with no body or no
     * payment URL ends without an event, though the uuid is still stored whenever the body exists.
     */
    internal fun blockBooking(
        courtId: Long,
        startTime: String,
        endTime: String,
        isPublicMatch: Boolean
    ) {
        // The job is stored so closing the dialog can cancel it; a second confirm replaces the
        // reference without cancelling the first.
        _blockBookingJob = viewModelScope.launch {
            _isConfirmBookingLoading.value = true
            try {
                val result = API.blockBooking(courtId, startTime, endTime, isPublicMatch)
                if (result.isSuccess) {
                    val clubDetails = result.data ?: return@launch
                    bookingUuid = clubDetails.courtBooking?.uuid
                    val paymentUrl = clubDetails.courtBooking?.paymentUrl
                    if (paymentUrl != null) _eventFlow.emit(ClubDetailsEvent.Reservation.OnConfirmBookingWithCard(paymentUrl))
                } else {
                    showMessage(UiText(result.message))
                }
            } catch (e: IOException) {
                e.printStackTrace()
                showMessage(UiText(R.string.error_couldnt_reach_server))
            } catch (e: retrofit2.HttpException) {
                e.printStackTrace()
                showMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(UiText.unknownError)
            } finally {
                _isConfirmBookingLoading.value = false
            }
        }
    }

    /**
     * Loads one page of this club's competitions, passing page as init and pageSize as limit.
     * Every failure emits a message and yields an empty list; cancellation is rethrown.
     */
    internal suspend fun getAllCompetitions(page: Int, pageSize: Int): List<CompetitionV2> {
        // The location can be null, in which case both coordinates are sent as null.
        val userLocation = app.getUserLocation()
        try {
            val clubId = _clubIdArg ?: return listOf()
            val result = API.getAllCompetitions(
                userLocation?.latitude,
                userLocation?.longitude,
                clubId = clubId,
                init = page,
                limit = pageSize
            )
            if (result.isSuccess) {
                return result.data.orEmpty()
            }
            showMessage(UiText(result.message))
        } catch (e: IOException) {
            e.printStackTrace()
            showMessage(UiText(R.string.error_couldnt_reach_server))
        } catch (e: retrofit2.HttpException) {
            e.printStackTrace()
            showMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            showMessage(UiText.unknownError)
        }
        return listOf()
    }

    /**
     * Suspends until subscribed collectors have taken the event; with no subscriber the event is
     * lost.
     */
    internal suspend fun showMessage(message: UiText) {
        _eventFlow.emit(ClubDetailsEvent.OnShowMessage(message))
    }

    /**
     * Pages hold 30 items, the first load is also 30, and the next load is requested when 10 items
     * remain before the loaded end. The Pager calls the factory for each new generation, so every
     * refresh gets a fresh CompetitionsPagingSource bound to this view model.
     */
    private fun getAllCompetitionsPaginated() = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            initialLoadSize = 30
        )
    ) {
        CompetitionsPagingSource(this)
    }
}
