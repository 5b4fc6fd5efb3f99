/*
 * Holds the state of the booking screens as LiveData: search filters (sport, date, hour, location
 * mode, radius, price, court and cover type), the chosen club, court and slot, the user's booking
 * history, and the detail of one selected booking with its linked match. loadInitialInfo restores
 * the filters from SharedPreferences through loadSystemFilters and then applies fresh defaults
 * through loadInitialFilters, and savePreferencesLocation writes the location part back. The
 * paging flows and getClubsNoBooking read those filter fields together with the saved coordinates.
 * Many network methods raise isExecutingQuery before calling the static API object and lower it
 * again in their callbacks, posting results into the matching LiveData. Match operations are
 * delegated to the RRSS core view model, and the team avatar colour properties are derived from
 * publicMatch.
 */
package com.zalletor.zalletor.v2.ui.booking

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.android.gms.maps.model.LatLng
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.OnValueRangeliderChangeListener
import com.zalletor.zalletor.adapter.OnValueSliderChangeListener
import com.zalletor.zalletor.adapter.listview.WeatherItem
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.AvailabilityCourt
import com.zalletor.zalletor.model.BlockCourtResponse
import com.zalletor.zalletor.model.BookingDetailResponse
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.ClubAvailabilityBooking
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.model.ClubBookingDetailsAndEvent
import com.zalletor.zalletor.model.ClubSuscription
import com.zalletor.zalletor.model.Court
import com.zalletor.zalletor.model.History
import com.zalletor.zalletor.model.RelatedProductToInclude
import com.zalletor.zalletor.model.UserBookingHistory
import com.zalletor.zalletor.model.UserValidateResponse
import com.zalletor.zalletor.v2.data.enums.LocationFilter
import com.zalletor.zalletor.v2.data.enums.TimeFilter
import com.zalletor.zalletor.v2.data.enums.TypeCourt
import com.zalletor.zalletor.v2.data.enums.TypeCover
import com.zalletor.zalletor.v2.data.model.ClubAppConfig
import com.zalletor.zalletor.v2.data.model.Sport
import com.zalletor.zalletor.v2.data.repository.BookingRepository
import com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.TeamGroupPlayer
import com.pm.rrss.util.toBoolean
import com.pm.rrss.viewmodels.RRSSCoreViewModel
import java.util.Date
import java.util.stream.Collectors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import retrofit2.Call
import retrofit2.Response

/**
 * Implements both slider listeners: the single-value slider feeds radioText and the range slider
 * feeds minPriceFilter and maxPriceFilter.
 */
class BookingViewModel(
    val app: Application,
    private val bookingRepository: BookingRepository,
    private val appConfigRepository: ClubAppConfigRepository,
    val rrssCoreViewModel: RRSSCoreViewModel,
) : AndroidViewModel(app),
    OnValueSliderChangeListener,
    OnValueRangeliderChangeListener {
    /**
     * Busy flag shared by most requests in this class; it starts false in init and is posted back
     * to false in their response and failure callbacks.
     */
    var isExecutingQuery = MediatorLiveData<Boolean>()
    private val WEATHER_DAILY = "forecast/daily"
    val lastLocation = MediatorLiveData<Location>()
    val clubs = MediatorLiveData<List<ClubSuscription>>()
    val sportFilter = MediatorLiveData<Sport?>()
    var sportDefault: String = "padel"
    val typeDateFilter = MediatorLiveData<TimeFilter>()
    val dateFilter = MediatorLiveData<Date?>()
    val hourFilter = MediatorLiveData<ZonedDateTime?>()
    val indFlex = MediatorLiveData<Boolean>()
    val typeLocFilter = MediatorLiveData<LocationFilter?>()
    var addressFilter = MediatorLiveData<String?>()
    val radio = MediatorLiveData<Int>()
    val radioText = MediatorLiveData<Int?>()
    var currentQuery: String? = null
    var location = MediatorLiveData<com.zalletor.zalletor.v2.data.model.Location?>()
    val isSearching = MediatorLiveData<Boolean>()
    var isLoadingInitialData = MediatorLiveData<Boolean>()
    var isLoadingClubs = MediatorLiveData<Boolean>()
    var clubsIsUpdated = MediatorLiveData<Boolean>()
    var clubsResults: MediatorLiveData<List<ClubBookingDetails>> =
        MediatorLiveData<List<ClubBookingDetails>>()
    val durationFilter = MediatorLiveData<Int?>()
    val courtFilter = MediatorLiveData<TypeCourt?>()
    val courtFilterIdx = MediatorLiveData<Int?>()
    val coverFilter = MediatorLiveData<TypeCover?>()
    val coverFilterIdx = MediatorLiveData<Int?>()
    val minPriceFilter = MediatorLiveData<Int?>()
    val maxPriceFilter = MediatorLiveData<Int?>()
    /**
     * Restored from preferences in loadSystemFilters; savePreferencesLocation persists it only
     * when the search is not by location.
     */
    var clubFilterSelected: Club? = null
    /**
     * Filled in the background by loadSystemFilters from the app config repository, so it stays
     * empty until that coroutine finishes; getClubsNoBooking filters this list by distance.
     */
    var clubsNoBooking: List<ClubAppConfig> = listOf<ClubAppConfig>()
    val shouldShowEmptyResult = MediatorLiveData<Boolean>()
    var clubSelected = MediatorLiveData<ClubBookingDetails?>()
    var clubToBooking = MediatorLiveData<ClubBookingDetails?>()
    var courtSelected = MediatorLiveData<Court?>()
    var availableSelected = MediatorLiveData<AvailabilityCourt?>()
    var weather = MediatorLiveData<List<WeatherItem?>?>()
    var totalPrice = MediatorLiveData<String>()
    var amountCurrency = MediatorLiveData<String>()
    var isEmailValidated = MediatorLiveData<Boolean>()
    var blockedResponse = MediatorLiveData<BlockCourtResponse?>()
    var cancelError = MediatorLiveData<Boolean>()
    var message = MediatorLiveData<String?>()
    var messageError = MediatorLiveData<String?>()
    var hourSelected = MediatorLiveData<ZonedDateTime>()
    var daySelected = MediatorLiveData<ZonedDateTime?>()
    var hasAvailability = MediatorLiveData<Boolean?>()
    var oldBooked = MediatorLiveData<List<History>>()
    var newBooked = MediatorLiveData<List<History>>()
    var isNextBooking = MediatorLiveData<Boolean>()
    var bookSelected = MediatorLiveData<BookingDetailResponse?>()
    /**
     * Set by selectBooked before its request and reset to an empty string on every failed outcome;
     * unlinkMatch sends it as the booking id.
     */
    var uuidBooking: String = ""
    var publicMatch = MediatorLiveData<EventEx?>()
    var isSearchingByLocation = MediatorLiveData<Boolean?>()
    var query = MediatorLiveData<String?>()
    var clubsPM = MediatorLiveData<List<Club?>?>()
    var showSearchClubName = MediatorLiveData<Boolean?>()

    val isMyBookingsEmpty: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val isMyBookingsLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    private fun getLocationFromPrefs(): com.zalletor.zalletor.model.Location {
        val pref = SharedPreferences(this.getApplication())
        return com.zalletor.zalletor.model.Location(
            latitude = pref.getCurrentLatitude(),
            longitude = pref.getCurrentLongitude()
        )
    }

    /**
     * Seeds the LiveData so observers start from defined values. maxPriceFilter holds 100 only
     * until loadSystemFilters overwrites it from preferences, and isEmailValidated stays null
     * until validateUser posts a result.
     */
    init {
        totalPrice.setValue("")
        amountCurrency.setValue("")
        isExecutingQuery.setValue(false)
        isEmailValidated.setValue(null)
        blockedResponse.setValue(null)
        maxPriceFilter.setValue(100)
        isNextBooking.setValue(true)
        oldBooked.setValue(listOf<History>())
        newBooked.setValue(listOf<History>())
        bookSelected.setValue(null)
        clubsNoBooking = listOf<ClubAppConfig>()
        query.setValue("")
        clubsPM.setValue(listOf<Club?>())
        showSearchClubName.setValue(true)
        cancelError.setValue(false)
        publicMatch.setValue(null)
        messageError.setValue("")
        hourSelected.setValue(ZonedDateTime.now())
        hasAvailability.setValue(false)
        shouldShowEmptyResult.setValue(false)
    }

    /**
     * Passes straight through to the RRSS core view model and returns its result, null included.
     */
    suspend fun getMatch(uuidMath: String): EventEx? {
        return rrssCoreViewModel.getMatch(uuidMath)
    }

    /**
     * Reads whether the GPS provider is enabled. A missing LocationManager or an exception from
     * the provider check both count as disabled, and a false result also shows a short toast, so
     * reading this property has a visible side effect.
     */
    val isGPSEnabled: Boolean
        get() {
            val locationManager =
                app.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            var gpsEnabled = false

            locationManager?.let {
                try {
                    gpsEnabled = it.isProviderEnabled(LocationManager.GPS_PROVIDER)
                } catch (e: Exception) {
                    gpsEnabled = false
                }
            }

            if (!gpsEnabled) {
                Toast.makeText(
                    app.applicationContext,
                    R.string.error_no_location_permit,
                    Toast.LENGTH_SHORT
                ).show()
            }

            return gpsEnabled
        }

    /**
     * True only when results are loaded as an empty list and both isSearching and
     * isLoadingInitialData hold false. A null in either flag fails the == false test, so for
     * example an empty list with isSearching false but isLoadingInitialData still null gives
     * false.
     */
    fun checkShouldShowEmptyResult(): Boolean {
        if (clubsResults.getValue() != null && (clubsResults.getValue()!!.isEmpty()
                    && isSearching.getValue() == false
                    && isLoadingInitialData.getValue() == false)
        ) {
            return true
        }
        return false
    }

    /**
     * Fetches the detail of one booking. On a successful body the work is handed to
     * SelectBookedResponseCoroutine on the IO dispatcher, together with the response, this view
     * model and the context, and this callback does not lower isExecutingQuery on that path. Every
     * other outcome posts null into bookSelected, lowers the busy flag and clears uuidBooking.
     */
    fun selectBooked(uuid: String, context: Context) {
        isExecutingQuery.postValue(true)
        // Stored before the request so later calls such as unlinkMatch can use the same booking
        // id.
        uuidBooking = uuid

        API.getBookingDetail(uuid, object : BaseCallback<BookingDetailResponse>() {
            override fun onResponse(
                call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<BookingDetailResponse>>,
                response: retrofit2.Response<com.zalletor.zalletor.api.APIResponse<BookingDetailResponse>>
            ) {
                super.onResponse(call, response)
                val apiResponse = response.body()
                if (response.isSuccessful && apiResponse != null) {
                    if (apiResponse.isSuccess()) {
                        // Launched in viewModelScope, so the follow-up work is cancelled if the
                        // view model is cleared.
                        viewModelScope.launch(Dispatchers.IO) {
                            SelectBookedResponseCoroutine(apiResponse, this@BookingViewModel, context).invoke(this)
                        }
                    } else {
                        bookSelected.postValue(null)
                        isExecutingQuery.postValue(false)
                        uuidBooking = ""
                    }
                } else {
                    bookSelected.postValue(null)
                    isExecutingQuery.postValue(false)
                    uuidBooking = ""
                }
            }

            override fun onFailure(
                call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<BookingDetailResponse>>,
                throwable: Throwable
            ) {
                super.onFailure(call, throwable)
                isExecutingQuery.postValue(false)
                bookSelected.postValue(null)
                uuidBooking = ""
            }
        })
    }

    /**
     * Cancels a reservation with a fixed reason text. On success cancelError becomes false and the
     * history is reloaded through loadBooked, which raises and later lowers isExecutingQuery
     * itself, so the flag is not lowered here on that path. Any other outcome sets cancelError and
     * lowers the flag.
     */
    fun cancelReservation(hash: String, uuid: String) {
        isExecutingQuery.postValue(true)
        API.cancelReservation(
            hash,
            uuid,
            "resason",
            object : BaseCallback<Any>() {
                override fun onResponse(
                    call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<Any>?>,
                    response: retrofit2.Response<com.zalletor.zalletor.api.APIResponse<Any>?>
                ) {
                    val apiResponse = response.body()
                    if (response.isSuccessful && apiResponse != null) {
                        if (apiResponse.isSuccess()) {
                            cancelError.postValue(false)
                            loadBooked(hash)
                        } else {
                            cancelError.postValue(true)
                            isExecutingQuery.postValue(false)
                        }
                    } else {
                        cancelError.postValue(true)
                        isExecutingQuery.postValue(false)
                    }
                }

                override fun onFailure(
                    call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<Any>?>,
                    throwable: Throwable
                ) {
                    cancelError.postValue(true)
                    isExecutingQuery.postValue(false)
                }
            })
    }

    /**
     * Loads the user's bookings. Both lists are emptied first so old entries are not shown while
     * the request runs. A successful response with data splits into past entries (getHistory) for
     * oldBooked and upcoming ones (getIncoming) for newBooked. Any other outcome leaves the lists
     * empty, and the busy flag is lowered in both callbacks.
     */
    fun loadBooked(hash: String) {
        isExecutingQuery.postValue(true)
        oldBooked.postValue(listOf<History>())
        newBooked.postValue(listOf<History>())

        API.getBookingHistory(hash, object : BaseCallback<UserBookingHistory>() {
            override fun onResponse(
                call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<UserBookingHistory>?>,
                response: retrofit2.Response<com.zalletor.zalletor.api.APIResponse<UserBookingHistory>?>
            ) {
                val apiResponse = response.body()
                if (response.isSuccessful && apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
                    oldBooked.postValue(apiResponse.getData().getHistory())
                    newBooked.postValue(apiResponse.getData().getIncoming())
                }
                isExecutingQuery.postValue(false)
            }

            override fun onFailure(
                call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<UserBookingHistory>?>,
                throwable: Throwable
            ) {
                isExecutingQuery.postValue(false)
            }
        })
    }

    /**
     * Toggles the favourite mark of clubSelected according to its current favorites flag. It
     * returns without a request when no club or club id is set. On success a copy with the flipped
     * flag is posted rather than changing the held object; on failure the old value stays, and the
     * busy flag is lowered in every callback path.
     */
    fun changeClubFavorite(token: String, hash: String) {
        val club = clubSelected.getValue()
        val clubId = if (club != null) club.id else null
        if (club == null || clubId == null) {
            return
        }

        // Not a favourite yet, so add it; the else branch removes it.
        if (!club.favorites) {
            isExecutingQuery.postValue(true)

            API.addClubFavorite(
                clubId!!,
                token,
                hash,
                object : BaseCallback<Boolean>() {
                    override fun onResponse(
                        call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<Boolean>?>,
                        response: retrofit2.Response<com.zalletor.zalletor.api.APIResponse<Boolean>?>
                    ) {
                        val apiResponse = response.body()
                        if (response.isSuccessful && apiResponse != null && apiResponse.isSuccess()) {
                            clubSelected.postValue(
                                club.copy(
                                    favorites = true
                                )
                            )
                        }
                        isExecutingQuery.postValue(false)
                    }

                    override fun onFailure(
                        call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<Boolean>?>,
                        throwable: Throwable
                    ) {
                        isExecutingQuery.postValue(false)
                    }
                })
        } else {
            isExecutingQuery.postValue(true)

            API.removeClubFavorite(clubId, token, hash, object : BaseCallback<Boolean>() {
                override fun onResponse(
                    call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<Boolean>?>,
                    response: retrofit2.Response<com.zalletor.zalletor.api.APIResponse<Boolean>?>
                ) {
                    val apiResponse = response.body()
                    if (response.isSuccessful && apiResponse != null) {
                        if (apiResponse.isSuccess()) {
                            clubSelected.postValue(
                                club.copy(
                                    favorites = false
                                )
                            )
                        }
                    }
                    isExecutingQuery.postValue(false)
                }

                override fun onFailure(
                    call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<Boolean>?>,
                    throwable: Throwable
                ) {
                    isExecutingQuery.postValue(false)
                }
            })
        }
    }

    /**
     * These three suspend helpers pass straight to the API and return the raw response, so
     * checking isSuccess and reading the updated booking and event are up to the caller.
     */
    suspend fun addPlayer(
        bookingUuid: String,
        teamUuid: String,
        playerUuid: String,
        hash: String
    ): APIResponse<ClubBookingDetailsAndEvent> {
        return API.addPlayer(bookingUuid, teamUuid, playerUuid, hash)
    }

    suspend fun addPlayerUnregistered(
        bookingUuid: String,
        teamUuid: String,
        playerUnregisteredUuid: String
    ): APIResponse<ClubBookingDetailsAndEvent> {
        return API.addPlayerUnregistered(bookingUuid, teamUuid, playerUnregisteredUuid)
    }

    suspend fun removePlayerFromBooking(
        playerUuid: String,
        bookingUuid: String,
        hash: String
    ): APIResponse<ClubBookingDetailsAndEvent> {
        return API.removePlayerFromBooking(playerUuid, bookingUuid, hash)
    }

    /**
     * Releases the court block held in blockedResponse; nothing happens when none is held. Whether
     * the server answers or the call fails, the busy flag is lowered and blockedResponse is
     * cleared to null.
     */
    fun cancelBlock() {
        val blockResponse = blockedResponse.getValue()
        if (blockResponse != null) {
            this.isExecutingQuery.postValue(true)

            API.cancelBlock(
                blockResponse.block_uuid,
                object : BaseCallback<Any>() {
                    override fun onResponse(
                        call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<Any>?>,
                        response: retrofit2.Response<com.zalletor.zalletor.api.APIResponse<Any>?>
                    ) {
                        super.onResponse(call, response)
                        this@BookingViewModel.isExecutingQuery.postValue(false)
                        this@BookingViewModel.blockedResponse.postValue(null)
                        this@BookingViewModel.blockedResponse.setValue(null)
                    }

                    override fun onFailure(
                        call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<Any>?>,
                        throwable: Throwable
                    ) {
                        super.onFailure(call, throwable)
                        this@BookingViewModel.isExecutingQuery.postValue(false)
                        this@BookingViewModel.blockedResponse.postValue(null)
                        this@BookingViewModel.blockedResponse.setValue(null)
                    }
                })
        }
    }

    /**
     * Reads the provider court id from the selected availability, clears messageError and raises
     * the busy flag.
     */
    fun blockCourt(userHash: String) {
        val currentAvailable = availableSelected.getValue()
        val courtId = if (currentAvailable != null) currentAvailable.provider_court_id else null
        messageError.postValue("")
        // Keeps only related products with a positive count, each mapped to its count and provider
        // product id. For counts 0 and 2 one entry with count 2 results; when there is no product
        // list, the result is an empty list.
        val rps: List<RelatedProductToInclude?>? =
            if (availableSelected.getValue()?.related_products != null) {
                availableSelected.getValue()?.related_products
                    ?.filter({ relatedProduct -> relatedProduct.count > 0 })
                    ?.map { RelatedProductToInclude(it.count, it.provider_product_id) }
            } else {
                listOf<RelatedProductToInclude>()
            }
        val rps_aux = ArrayList<RelatedProductToInclude>()
        // Null entries are dropped while copying into a mutable list.
        rps_aux.addAll(rps?.filterNotNull() ?: listOf())
        this@BookingViewModel.isExecutingQuery.postValue(true)
    }

    /**
     * Resets the search state and restores the filters. The order matters: loadSystemFilters
     * restores the saved values first and loadInitialFilters then overrides some of them.
     * radioText ends at 20 even when a different radius was saved, while radio keeps the saved
     * value.
     */
    fun loadInitialInfo(typeDate: TimeFilter = TimeFilter.TODAY) {
        isSearching.postValue(false)
        isLoadingClubs.postValue(true)
        // Each flag is set immediately so code later in this same call reads the new value, and is
        // also posted for delivery on the next main-loop pass.
        isLoadingClubs.setValue(true)
        isLoadingInitialData.setValue(true)
        isLoadingInitialData.postValue(true)
        loadSystemFilters()
        loadInitialFilters(typeDate)
    }

    /**
     * Requests clubs around the saved coordinates within the current radius, which defaults to 0
     * when radio is unset. The my-clubs flag is sent as true only for the MY_CLUBS location filter
     * and as null otherwise. The response callback only lowers the two loading flags.
     */
    fun loadClubsRadio(userHash: String) {
        this.isLoadingClubs.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val mc: Boolean? = if (typeLocFilter.getValue() == LocationFilter.MY_CLUBS) true else null

            val latitude = this@BookingViewModel.getLocationFromPrefs().latitude?.toDoubleOrNull()
            val longitude = this@BookingViewModel.getLocationFromPrefs().longitude?.toDoubleOrNull()
            val radius = this@BookingViewModel.radio.getValue() ?: 0

            API.getClubsInfo(userHash, latitude, longitude, radius, mc, object : BaseCallback<List<com.zalletor.zalletor.model.Suscription>>() {
                override fun onResponse(
                    call: Call<APIResponse<List<com.zalletor.zalletor.model.Suscription>>>,
                    response: Response<APIResponse<List<com.zalletor.zalletor.model.Suscription>>>
                ) {
                    super.onResponse(call, response)
                    this@BookingViewModel.isLoadingClubs.postValue(false)
                    this@BookingViewModel.isLoadingInitialData.postValue(false)
                }
            })
        }
    }

    /**
     * Builds the paged club search. The coordinates are resolved once, when the flow is created,
     * and every PagingSource the factory creates receives the same pair, so a location change
     * needs a new call to this method. Pages hold 10 items, and the next page is prefetched 10
     * items before the end.
     */
    suspend fun apiDoGetPagingClubBooking(): Flow<PagingData<ClubBookingDetails>> {
        var lat = getLocationFromPrefs().latitude?.toDoubleOrNull()
        var lng = getLocationFromPrefs().longitude?.toDoubleOrNull()

        // The selected location replaces the saved one only when both coordinates parse
        if (location.getValue() != null) {
            if (location.value?.lat?.toDoubleOrNull() != null) {
                if (location.value?.long?.toDoubleOrNull() != null) {
                    lat = location.value?.lat?.toDoubleOrNull()
                    lng = location.value?.long?.toDoubleOrNull()
                }
            }
        }

        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 10),
            pagingSourceFactory = {
                ClubBookingPagingSource(
                    latitude = lat,
                    longitude = lng,
                    viewModel = this@BookingViewModel
                )
            }).flow
    }

    /**
     * Books a court and stores the returned booking in clubToBooking. A response without data or a
     * failed call leaves clubToBooking unchanged and does not touch the busy flag.
     */
    fun apiDoBook(courtId: Long, statDate: String, endDate: String, publicMatch: Int) {
        API.doBooking(
            courtId,
            statDate,
            endDate,
            publicMatch,
            object : BaseCallback<ClubBookingDetails>() {
                override fun onResponse(
                    call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<ClubBookingDetails>>,
                    response: retrofit2.Response<com.zalletor.zalletor.api.APIResponse<ClubBookingDetails>>
                ) {
                    val b = response.body()?.data;
                    if (b != null) {
                        clubToBooking.setValue(b);
                    }
                }

                override fun onFailure(
                    call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<ClubBookingDetails>>,
                    t: Throwable
                ) {
                }
            }
        )
    }

    /**
     * Same flow as apiDoBook but through the block-booking endpoint, again writing the result to
     * clubToBooking.
     */
    fun apiDoBlockBook(courtId: Long, statDate: String, endDate: String, publicMatch: Int) {
        API.doBlockBooking(
            courtId,
            statDate,
            endDate,
            publicMatch,
            object : BaseCallback<ClubBookingDetails>() {
                override fun onResponse(
                    call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<ClubBookingDetails>>,
                    response: retrofit2.Response<com.zalletor.zalletor.api.APIResponse<ClubBookingDetails>>
                ) {
                    val b = response.body()?.data;
                    if (b != null) {
                        clubToBooking.setValue(b);
                    }
                }

                override fun onFailure(
                    call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<ClubBookingDetails>>,
                    t: Throwable
                ) {
                }
            }
        )
    }

    /**
     * Paged list of the user's bookings: pages of 10 items, with the next page requested 5 items
     * before the end. Each source gets this view model to read its state from.
     */
    suspend fun apiGetPagingMyBookings(): Flow<PagingData<ClubBookingDetails>> {
        return Pager(
            PagingConfig(pageSize = 10, prefetchDistance = 5),
            pagingSourceFactory = { MyBookingsPagingSource(this@BookingViewModel) }
        ).flow
    }

    /**
     * Asks for availability from the given moment, cut to the whole minute, up to the next local
     * midnight in the date's own zone. Both ends are converted to UTC and sent as ISO instants.
     * For example, 18:37:42.5 at UTC+2 gives a start of 16:37:00Z and an end of 22:00:00Z. An
     * unsuccessful response or any exception yields an empty list.
     */
    suspend fun getAvailabilityBooking(clubIds: List<Long>, date: ZonedDateTime): List<ClubAvailabilityBooking> {
        try {
            val df: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
            // Subtracting the seconds and nanoseconds truncates the moment to the minute.
            val startDate: ZonedDateTime = date.minusSeconds(date.getSecond().toLong())
                .minusNanos(date.nano.toLong())
                .withZoneSameInstant(ZoneId.of("UTC"))

            // atStartOfDay takes the zone into account, so the end still comes out right on days
            // when midnight is shifted by a daylight-saving change.
            val endDate: ZonedDateTime = date.toLocalDate().plusDays(1).atStartOfDay(date.zone)
                .withZoneSameInstant(ZoneId.of("UTC"))

            val apiResponse = API.getAvailability(
                clubIds,
                startDate.format(df),
                endDate.format(df),
                1
            )

            return if (apiResponse?.isSuccess() == true) {
                apiResponse!!.data
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            return emptyList()
        }
    }

    /**
     * Treats min_payment as cents: 1250 becomes "12.50", and a missing amount becomes "0.00". The
     * result is inserted into the partial-payment message. String.format uses the default locale,
     * so the decimal separator can be a comma.
     */
    fun getPartialPayment(): String {
        val pay =
            getApplication<ApplicationBase>().getString(R.string.parcial_payment_msg)
        val part = this.availableSelected.getValue()?.amount?.min_payment ?: 0
        return String.format(
            pay,
            String.format("%.2f", part.toFloat() / 100.0f)
        )
    }

    /**
     * Restores the saved filters. The no-booking club list loads on the IO dispatcher, so a
     * getClubsNoBooking call made right afterwards can still see the previous list. The
     * preferences themselves are read synchronously. An exception is logged, and every filter
     * after the failing read keeps its previous value.
     */
    fun loadSystemFilters() {
        viewModelScope.launch(Dispatchers.IO) {
            clubsNoBooking = appConfigRepository.getClubsNoBookingValue() ?: listOf()
        }
        try {
            val sharedPreferences = SharedPreferences(app)
            //indFlex
            indFlex.setValue(sharedPreferences.getBookingFlexTime())
            indFlex.postValue(sharedPreferences.getBookingFlexTime())

            //MinPrice
            minPriceFilter.setValue(sharedPreferences.getBookingMinPrice())
            minPriceFilter.postValue(sharedPreferences.getBookingMinPrice())
            maxPriceFilter.setValue(sharedPreferences.getBookingMaxPrice())
            maxPriceFilter.postValue(sharedPreferences.getBookingMaxPrice())
            durationFilter.postValue(sharedPreferences.getBookingDuration())

            // Maps the stored court code to the enum and to a UI index that does not always equal
            // the code: 2 gives CONCRETE at index 2, and 3 gives GLASS at index 1. Any other code,
            // such as 1, leaves both court filter values unchanged.
            when (sharedPreferences.getBookingTypeCourt()) {
                0 -> {
                    courtFilter.postValue(TypeCourt.NO_FILTER)
                    courtFilterIdx.postValue(0)
                }

                2 -> {
                    courtFilter.postValue(TypeCourt.CONCRETE)
                    courtFilterIdx.postValue(2)
                }

                3 -> {
                    courtFilter.postValue(TypeCourt.GLASS)
                    courtFilterIdx.postValue(1)
                }
            }

            // Same mapping for cover: 2 gives OUTDOOR at index 2, 3 gives SEMI at index 3, and 4
            // gives INDOOR at index 1. Other codes leave the cover filter unchanged.
            when (sharedPreferences.getBookingTypeCover()) {
                0 -> {
                    coverFilter.postValue(TypeCover.NO_FILTER)
                    coverFilterIdx.postValue(0)
                }

                2 -> {
                    coverFilter.postValue(TypeCover.OUTDOOR)
                    coverFilterIdx.postValue(2)
                }

                3 -> {
                    coverFilter.postValue(TypeCover.SEMI)
                    coverFilterIdx.postValue(3)
                }

                4 -> {
                    coverFilter.postValue(TypeCover.INDOOR)
                    coverFilterIdx.postValue(1)
                }
            }

            isSearchingByLocation.setValue(sharedPreferences.getBookingSearchByTypeLocation())
            isSearchingByLocation.postValue(sharedPreferences.getBookingSearchByTypeLocation())
            // radio and radioText are both restored from the saved radius here; loadInitialFilters
            // later resets radioText.
            radio.setValue(sharedPreferences.getBookingRadio())
            radio.postValue(sharedPreferences.getBookingRadio())
            radioText.setValue(sharedPreferences.getBookingRadio())
            radioText.postValue(sharedPreferences.getBookingRadio())
            clubFilterSelected = sharedPreferences.getBookingClubFilter()
            typeLocFilter.setValue(sharedPreferences.getBookingLocationFilter())
            typeLocFilter.postValue(sharedPreferences.getBookingLocationFilter())
            // The current location is replaced only when one was saved; otherwise it keeps its
            // value.
            val location = sharedPreferences.getBookingLocation()
            if (location != null) {
                this.location.setValue(location)
                this.location.postValue(location)
            }
        } catch (e: java.lang.Exception) {
            Log.e(
                javaClass.getName(),
                "Error al obtener las preferencias",
                e
            )
        }
    }

    /**
     * Sets fresh time defaults. The hour filter becomes the next full hour, so 14:20 gives 15:00.
     * The posted copy is converted to the system zone, which names the same instant because now()
     * already uses that zone. The address is emptied, and the sports list is read on the IO
     * dispatcher and then passed to loadInitialSportFilter on the main dispatcher.
     */
    private fun loadInitialFilters(typeDate: TimeFilter) {
        typeDateFilter.setValue(typeDate)
        typeDateFilter.postValue(typeDate)
        hourFilter.setValue(
            ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1)
        )
        hourFilter.postValue(
            ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1)
                .withZoneSameInstant(ZoneId.systemDefault())
        )

        addressFilter.setValue("")
        addressFilter.postValue("")

        radioText.setValue(20)
        radioText.postValue(20)

        viewModelScope.launch(Dispatchers.IO) {
            val sports = bookingRepository.getSportsValue()
            viewModelScope.launch(Dispatchers.Main) {
                loadInitialSportFilter(this@BookingViewModel, sports)
            }
        }
    }

    /**
     * Any filter other than DATE also clears the chosen date, so a stale date cannot stay attached
     * to TODAY or another mode.
     */
    fun changeTypeFilter(filter: TimeFilter) {
        typeDateFilter.postValue(filter)

        if (filter != TimeFilter.DATE) {
            dateFilter.postValue(null)
        }
    }

    /**
     * Uses setValue, so this must run on the main thread. A null date falls back to TODAY, which
     * also posts a null date through changeTypeFilter.
     */
    fun setDateFilter(date: Date?) {
        dateFilter.setValue(date)

        if (date == null) {
            changeTypeFilter(TimeFilter.TODAY)
        }
    }

    fun setHourFilter(date: ZonedDateTime?) {
        hourFilter.postValue(date)
    }

    /**
     * Runs in GlobalScope, so the write continues even after this view model is cleared.
     */
    fun updateSports(sports: List<Sport>) {
        GlobalScope.launch(Dispatchers.IO) {
            bookingRepository.updateSports(sports)
        }
    }

    fun setLocationFilter(location: LocationFilter) {
        typeLocFilter.postValue(location)
    }

    /**
     * Returns the repository's LiveData directly, so observers see later repository updates.
     */
    fun getSports(): LiveData<List<Sport>> {
        return bookingRepository.getSports()
    }

    /**
     * Slider value truncated toward zero, so 19.8 becomes 19; only the displayed radius changes,
     * and radio is left as it is.
     */
    override fun onValueSliderChanged(value: Float) {
        this.radioText.postValue(value.toInt())
    }

    /**
     * Posts each bound only when it is unset or differs from the current value, which avoids
     * needless updates while the slider is dragged.
     */
    override fun onValueSliderChanged(minValue: Int, maxValue: Int) {
        if (minPriceFilter.getValue() == null || minValue != minPriceFilter.getValue()) {
            minPriceFilter.postValue(minValue)
        }
        if (maxPriceFilter.getValue() == null || maxValue != maxPriceFilter.getValue()) {
            maxPriceFilter.postValue(maxValue)
        }
    }

    /**
     * Text of the form "cover / court" for the court in the selected booking's transactions; an
     * empty string when no booking is selected. If the court or transactions is null, Kotlin's
     * nullable string concatenation puts "null" in that half.
     */
    val desPistaHistory: String
        get() {
            if (bookSelected.getValue() == null) {
                return ""
            }
            return bookSelected.getValue()?.transactions
                ?.court?.getCover(this.getApplication()) + " / " + bookSelected.getValue()
                ?.transactions?.court?.getCourt(this.getApplication())
        }

    /**
     * Same "cover / court" text, but for courtSelected; an empty string when no court is chosen.
     */
    val desPista: String
        get() {
            if (courtSelected.getValue() == null) {
                return ""
            }

            return courtSelected.getValue()!!
                .getCover(this.getApplication()) + " / " + this.courtSelected.getValue()!!
                .getCourt(this.getApplication())
        }

    /**
     * isEmailValidated becomes true only for a successful response whose data reports the email as
     * validated. A failed call or unsuccessful response gives false, and the busy flag is lowered
     * in both callbacks.
     */
    fun validateUser(hash: String) {
        this.isExecutingQuery.postValue(true)
        API.checkValidateUser(
            hash,
            object : BaseCallback<UserValidateResponse>() {
                override fun onResponse(
                    call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<UserValidateResponse>?>,
                    response: retrofit2.Response<com.zalletor.zalletor.api.APIResponse<UserValidateResponse>?>
                ) {
                    val apiResponse = response.body()
                    if (response.isSuccessful && apiResponse != null) {
                        // A body without data counts as not validated.
                        if (apiResponse.getData()?.getEmail_validated() == true) {
                            this@BookingViewModel.isEmailValidated.postValue(true)
                        } else {
                            this@BookingViewModel.isEmailValidated.postValue(false)
                        }
                    } else {
                        this@BookingViewModel.isEmailValidated.postValue(false)
                    }
                    this@BookingViewModel.isExecutingQuery.postValue(false)
                }

                override fun onFailure(
                    call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<UserValidateResponse>?>,
                    throwable: Throwable
                ) {
                    this@BookingViewModel.isExecutingQuery.postValue(false)
                    this@BookingViewModel.isEmailValidated.postValue(false)
                }
            })
    }

    /**
     * Lists the no-booking clubs to show next to the search results. It returns nothing when the
     * location filter is unset, MY_CLUBS or CLUB. It also returns nothing when the chosen sport's
     * name does not contain sportName, ignoring case. A missing radius counts as 0, so only clubs
     * under one kilometre away pass.
     */
    fun getClubsNoBooking(sportName: String): List<ClubAppConfig> {
        val res: MutableList<ClubAppConfig> =
            ArrayList<ClubAppConfig>()

        if (typeLocFilter.getValue() == null ||
            typeLocFilter.getValue() == LocationFilter.MY_CLUBS ||
            typeLocFilter.getValue() == LocationFilter.CLUB
        ) {
            return res
        }
        val radio =
            if (this.radio.getValue() == null) 0 else this.radio.getValue()!!
        // With no sport filter the given sportName itself is used, so the contains check below
        // always passes; for example, "Padel" against "padel" passes too.
        val sport =
            sportFilter.getValue()?.getDesSport() ?: sportName

        if (!sport.contains(sportName, ignoreCase = true)) {
            return res
        }
        for (club in this.clubsNoBooking) {
            // Clubs whose coordinates do not parse are skipped.
            if (club.latitude.toDoubleOrNull() != null &&
                club.longitude.toDoubleOrNull() != null
            ) {
                val clubLatLng = LatLng(club.latitude.toDouble(), club.longitude.toDouble())
                // The user position comes from the saved coordinates and is rebuilt for each club;
                // an unparsable value becomes 0.0.
                val userLocation = Location("LocationOne").also {
                    it.setLatitude(
                        this.getLocationFromPrefs().latitude?.toDoubleOrNull() ?: 0.0
                    )
                    it.setLongitude(
                        this.getLocationFromPrefs().longitude?.toDoubleOrNull() ?: 0.0
                    )
                }
                val clubLocation = Location("LocationTwo").also {
                    it.setLatitude(clubLatLng.latitude)
                    it.setLongitude(clubLatLng.longitude)
                }
                // Distance in whole kilometres compared against the search radius
                if (userLocation.distanceTo(clubLocation).toInt() / 1000 <= radio) {
                    // Integer division truncates, so with radius 20 a club 20,999 m away gives 20
                    // and is kept, while one 21,000 m away gives 21 and is dropped.
                    res.add(club)
                }
            }
        }
        return res
    }

    /**
     * Saves the location part of the search. When neither a location search nor a club is chosen,
     * it first switches to a NEAR location search, so one of the two modes is always stored. A
     * null isSearchingByLocation is saved as true, the club filter is saved only outside location
     * mode, and a missing radius is saved as 20. Errors are logged.
     */
    fun savePreferencesLocation() {
        try {
            val sharedPreferences = SharedPreferences(this.getApplication())
            if (isSearchingByLocation.getValue() == false && clubFilterSelected == null) {
                isSearchingByLocation.setValue(true)
                typeLocFilter.setValue(LocationFilter.NEAR)
            }
            sharedPreferences.setBookingSearchByTypeLocation(
                isSearchingByLocation.getValue() != false
            )
            if (this.isSearchingByLocation.getValue() == true) {
                sharedPreferences.setBookingClubFilter(null)
            } else {
                sharedPreferences.setBookingClubFilter(this.clubFilterSelected)
            }
            sharedPreferences.setBookingLocationFilter(typeLocFilter.getValue())
            sharedPreferences.setBookingRadio(if (radio.getValue() == null) 20 else radio.getValue()!!)
            sharedPreferences.setBookingLocation(location.getValue())
        } catch (e: Exception) {
            Log.e(
                javaClass.getName(),
                "Error al escribir las preferencias",
                e
            )
        }
    }

    /**
     * Unlinks the match from the selected booking and returns early when there is no match id. The
     * core unlink is awaited first, then the booking API call is sent with uuidBooking. On success
     * a copy of the booking with an empty matchId and the same transactions is posted and a
     * success toast shown; otherwise an error toast is shown. A failed call only lowers the busy
     * flag.
     */
    fun unlinkMatch(userHash: String) {
        val select = bookSelected.getValue()
        val matchId = if (select != null && select.booking != null && select.booking!!.matchId != null) select.booking!!.matchId else ""
        if (select == null || matchId!!.isEmpty()) {
            return
        }
        isExecutingQuery.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            rrssCoreViewModel.unlinkBookingMatch(
                (if (select != null && select.booking != null && select.booking!!.matchId != null) select.booking!!.matchId else "")!!
            )
            API.bookingUnlinkMatch(
                userHash,
                uuidBooking,
                (if (select != null && select.booking != null && select.booking!!.matchId != null) select.booking!!.matchId else "")!!,
                object : BaseCallback<Any>() {
                    override fun onResponse(
                        call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<Any>?>,
                        response: retrofit2.Response<com.zalletor.zalletor.api.APIResponse<Any>?>
                    ) {
                        if (response.body() != null && response.body()!!.isSuccess()) {
                            bookSelected.postValue(
                                BookingDetailResponse(
                                    select!!.booking.copy(
                                            matchId = "",
                                    ),
                                    select.transactions
                                )
                            )
                            Toast.makeText(
                                getApplication<Application>().getApplicationContext(),
                                getApplication<Application>().getString(R.string.el_partido_se_ha_desvinculado_correctamente),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        } else {
                            Toast.makeText(
                                getApplication<Application>().getApplicationContext(),
                                getApplication<Application>().getString(R.string.error_al_hacer_la_operacion),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                        isExecutingQuery.postValue(false)
                    }

                    override fun onFailure(
                        call: retrofit2.Call<com.zalletor.zalletor.api.APIResponse<Any>?>,
                        throwable: Throwable
                    ) {
                        isExecutingQuery.postValue(false)
                    }
                }
            )
        }
    }

    /**
     * Toggles the automatic/public state of the match held in publicMatch and returns early when
     * it has no event uuid. The core call runs on the IO dispatcher, and its result, possibly
     * null, is passed to TogglePublicMatchCoroutine on the main dispatcher.
     */
    fun tooglePublicMatch(context: Context) {
        val select = publicMatch.getValue()
        val uuidMatch =
            if (select != null && select.event != null && select.event!!.uuid != null) select.event!!.uuid else ""
        if (select == null || uuidMatch!!.isEmpty()) {
            return
        }

        isExecutingQuery.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val data: EventEx? = rrssCoreViewModel.toogleAutomaticMatch(
                (if (select.event != null && select.event!!.uuid != null) select.event!!.uuid else "")!!,
                context
            )

            viewModelScope.launch(Dispatchers.Main) {
                TogglePublicMatchCoroutine(this@BookingViewModel, data).invoke()
            }
        }
    }

    /**
     * Colour of the second team-1 player: the group players matching team 1's id are kept in list
     * order. With fewer than two, or with no match loaded, the default colour is used; otherwise
     * the second player's confirmation decides.
     */
    val team1SecondAvatarColor: Int
        get() {
            val select = publicMatch.getValue()
            if (select == null) {
                return Color.parseColor("#6EDE29")
            }
            val teams = select.event?.team1
            val teamPlayer: MutableList<TeamGroupPlayer?> = select.teamGroupPlayer.stream().filter { tp -> (teams != null) && tp.idTeam == teams.idTeam }.collect(Collectors.toList())
            return if (teamPlayer.size < 2) Color.parseColor(
                "#6EDE29"
            ) else getColorInTeam(teamPlayer.get(1))
        }

    /**
     * Colour of the first group player matching team 2's id; with no match loaded, or no such
     * player, the default colour is used.
     */
    val team2AvatarColor: Int
        get() {
            val select = publicMatch.getValue()
            if (select == null) {
                return Color.parseColor("#6EDE29")
            }
            val teams = select.event?.team2
            var teamPlayer = select.teamGroupPlayer.firstOrNull { teams != null && it.idTeam == teams.idTeam }
            return getColorInTeam(teamPlayer)
        }

    /**
     * Same as team1SecondAvatarColor but for team 2: the second matching player's confirmation
     * decides, and fewer than two players give the default colour.
     */
    val team2SecondAvatarColor: Int
        get() {
            val select = publicMatch.getValue()
            if (select == null) {
                return Color.parseColor("#6EDE29")
            }
            val teams = select.event?.team2
            val teamPlayer: MutableList<TeamGroupPlayer?> = select.teamGroupPlayer.stream().filter { tp -> (teams != null) && tp.idTeam == teams.idTeam }.collect(Collectors.toList())
            return if (teamPlayer.size < 2) Color.parseColor(
                "#6EDE29"
            ) else getColorInTeam(teamPlayer.get(1))
        }

    /**
     * Colour of the first group player matching team 1's id, following the same rules as
     * team2AvatarColor.
     */
    val team1AvatarColor: Int
        get() {
            val select = publicMatch.getValue()
            if (select == null) {
                return Color.parseColor("#6EDE29")
            }
            val teams = select.event?.team1
            val teamPlayer = select.teamGroupPlayer.firstOrNull { teams != null && it.idTeam == teams.idTeam }
            return getColorInTeam(teamPlayer)
        }

    /**
     * Returns the second colour only for a player whose confirmed value converts to true; a
     * missing or unconfirmed player gets the default colour used by all four avatar properties.
     */
    private fun getColorInTeam(teamPlayer: TeamGroupPlayer?): Int {
        return if (teamPlayer == null || !toBoolean(teamPlayer.confirmed)) Color.parseColor(
            "#6EDE29"
        ) else Color.parseColor("#2aa5eb")
    }
}
