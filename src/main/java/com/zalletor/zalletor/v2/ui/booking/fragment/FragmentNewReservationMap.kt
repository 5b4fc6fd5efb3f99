/*
 * Runs a booking screen where the user finds clubs either by typing a name or by placing a search
 * point and radius on a map. onCreateView wires the click handlers to a shared BookingViewModel
 * and starts loading the map. Only when the map is ready does setupMap store it in mMap and call
 * subscribeUI, whose LiveData observers then redraw the markers, the search circle and the camera.
 * In location mode the filter picks the search point: the device position (NEAR, after a
 * permission check), a typed or tapped point (LOCATION), or none (MY_CLUBS). Each new point or
 * radius reloads clubs after a 400 ms wait, while name searches are debounced 500 ms by a Timer
 * and paged into clubsPM, which feeds the list adapter.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.slider.Slider
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.databinding.FragmentNewReservationMapBinding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.ClubSuscription
import com.zalletor.zalletor.utils.SmartLocationUtils
import com.zalletor.zalletor.v2.data.enums.LocationFilter
import com.zalletor.zalletor.v2.data.model.Location as LocationModel
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.booking.adapters.BookClubsListAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.math.ln

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response

/**
 * Hilt-injected fragment. The view model comes from viewModels(), so it is owned by this fragment
 * and outlives each of its views.
 */
@AndroidEntryPoint
class FragmentNewReservationMap : Hilt_FragmentNewReservationMap() {

    private lateinit var viewManager: RecyclerView.LayoutManager
    internal val bookingViewModel: BookingViewModel by viewModels()
    /**
     * Device position from the one-shot reading taken in onResume. It is sent with every name
     * search and stays null until that reading arrives.
     */
    private var location: Location? = null
    var mMap: GoogleMap? = null
    var mapRadius: Circle? = null
    private val mapMarkers = ArrayList<String>()
    /**
     * Markers drawn for the clubs update, keyed by uuid for bookable clubs and by NO_BOOKING_ plus
     * id for the others. The map is cleared and rebuilt on each update.
     */
    private val markerMap = HashMap<String, Marker>()
    private lateinit var binding: FragmentNewReservationMapBinding
    /**
     * Pending radius load. launchClubs replaces it on every call, so only the last request made
     * within 400 ms reaches the view model.
     */
    private var jobClubs: Job? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Debounce timer for name searches. A cancelled Timer cannot schedule again, so the query
     * observer creates a new one after each cancel.
     */
    var timer: Timer = Timer()
    /**
     * Wait in milliseconds between the last query change and the search it starts.
     */
    private val delay = 500L
    var viewAdapter: BookClubsListAdapter = BookClubsListAdapter()
    /**
     * Guards the save menu item, so a second tap before navigation completes does not save and pop
     * twice. It is reset in onResume.
     */
    private var isMenuClicked: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentNewReservationMapBinding.inflate(inflater, container, false)

        // Only starts the asynchronous map load. The observers are registered later, once the map
        // exists.
        setupMap()

        viewManager = LinearLayoutManager(requireContext())
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        binding.viewModel = bookingViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.showLocationPanelClick = OnClickListener {

            bookingViewModel.isSearchingByLocation.postValue(true)
            // Opening the location panel keeps a NEAR, MY_CLUBS or LOCATION choice. An unset or
            // CLUB filter becomes NEAR, which starts the permission flow in the typeLocFilter
            // observer.
            if (bookingViewModel.typeLocFilter.value == null || bookingViewModel.typeLocFilter.value == LocationFilter.CLUB) {
                bookingViewModel.typeLocFilter.postValue(LocationFilter.NEAR)
            }
            binding.executePendingBindings()
        }

        binding.showClubPanelClick = OnClickListener {
            bookingViewModel.isSearchingByLocation.postValue(false)
            binding.executePendingBindings()
        }

        binding.onSliderTouchListener = object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}
            override fun onStopTrackingTouch(slider: Slider) {
                // Posted only when the thumb is released, so dragging does not redraw and reload
                // at every step. The float is truncated, so 7.9 km becomes 7.
                bookingViewModel.radio.postValue(slider.value.toInt())
            }
        }

        binding.nearClick = OnClickListener {
            clickAction()
            bookingViewModel.setLocationFilter(LocationFilter.NEAR)
        }

        binding.myClubsClick = OnClickListener {
            clickAction()
            bookingViewModel.setLocationFilter(LocationFilter.MY_CLUBS)
        }

        binding.locationClick = OnClickListener {
            clickAction()
            bookingViewModel.setLocationFilter(LocationFilter.LOCATION)
        }

        // The keyboard search action runs the same geocoding as the button. Returning true
        // consumes the event so the keyboard does not handle it again.
        binding.txtAddress.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goToAddresClick()
                true
            } else false
        }

        binding.goToAddressClick = OnClickListener {
            goToAddresClick()
        }

        val rvClubs = binding.rvClubs
        rvClubs.apply {
            hasFixedSize()
            layoutManager = viewManager
            adapter = this@FragmentNewReservationMap.viewAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Obtenemos las posiciones
                    val layoutManager = viewManager as LinearLayoutManager
                    // Paging is skipped while a page is loading or when the list is empty, so
                    // repeated scroll events do not stack requests.
                    var itemVisible = layoutManager.findLastVisibleItemPosition()

                    // Imprimimos el listener
                    Log.d(this@FragmentNewReservationMap.javaClass.name, "+++ newState: $newState - itemVisible: $itemVisible")

                    // Load the next page once the last item is visible
                    if (bookingViewModel.clubsPM.value?.isEmpty() != true && bookingViewModel.isLoadingClubs.value != true) {
                        // The next page starts at the adapter count once the last loaded club is
                        // visible. For example, with 10 clubs loaded and position 9 visible, 10 ==
                        // 9 + 1, so searchClubs(10) runs.
                        if (bookingViewModel.clubsPM.value?.size == itemVisible + 1) {
                            searchClubs(viewAdapter.itemCount)
                        }
                    }
                }
            })
        }

        bookingViewModel.loadSystemFilters()

        binding.executePendingBindings()

        return binding.root
    }

    /**
     * Loads one page of 10 clubs matching the query, starting at index. Also run by the debounce
     * Timer, which hands it to the main thread first. LiveData is changed through postValue.
     */
    internal fun searchClubs(index: Int) {
        // With no query the list is emptied, unless a club is picked as the filter. That club's
        // one-item list from the CLUB branch must stay on screen.
        if (bookingViewModel.query.value.isNullOrEmpty()) {
            if (bookingViewModel.clubFilterSelected == null) {
                viewAdapter.submitList(emptyList())
            }
        } else {
            // A new text search drops the picked club and its delete control from the adapter.
            viewAdapter.showDelete = false
            viewAdapter.selectedClub = null
            bookingViewModel.isLoadingClubs.postValue(true)
            // Requests ten clubs starting at index, along with the device position from onResume,
            // which may still be null.
            API.getClubs(getUserHash(), location, null, null, bookingViewModel.query.value, index, 10, object : BaseCallback<List<Club>>() {
                override fun onResponse(call: Call<APIResponse<List<Club>>>, response: Response<APIResponse<List<Club>>>) {
                    super.onResponse(call, response)
                    if (index == 0) {
                        // A first page replaces the list. The value is set synchronously so the
                        // read of clubsPM below starts from empty instead of appending to the old
                        // results.
                        bookingViewModel.clubsPM.value = emptyList()
                        bookingViewModel.clubsPM.postValue(emptyList())
                    }

                    val body: APIResponse<List<Club>>? = response.body()
                    if (response.isSuccessful && body != null) {
                        if (body.isSuccess) {
                            val clubs: List<Club>? = body.data
                            if (clubs != null) {
                                // Appends the page to what is already loaded. With index 10 and 10
                                // clubs held, a page of 10 gives a list of 20.
                                val oldList = bookingViewModel.clubsPM.value?.toMutableList() ?: mutableListOf()
                                oldList.addAll(clubs)
                                bookingViewModel.clubsPM.postValue(oldList)
                            }
                        } else {
                            // A refused request empties the list and shows the server's message,
                            // if one was sent.
                            bookingViewModel.clubsPM.postValue(emptyList())
                            body.message?.let {
                                Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
                            }
                        }
                        // Cargamos el banner
                        val promotion = body.advertisement
                        // The footer banner is shown for any parsed response, whether or not the
                        // body reports success.
                        if (promotion != null) {
                            if (promotion.footer != null) {
                                showBanner(promotion.footer, null)
                            }
                        }
                    } else {
                        bookingViewModel.clubsPM.postValue(emptyList())
                    }
                    // Cleared on every response, so paging and the radius observers can start
                    // loads again.
                    bookingViewModel.isLoadingClubs.postValue(false)
                }

                override fun onFailure(call: Call<APIResponse<List<Club>>>, error: Throwable) {
                    super.onFailure(call, error)
                    Log.e(this@FragmentNewReservationMap.javaClass.name, "Error al cargar los clubs PM $error", error)
                    // The loading flag is also cleared on a transport failure; the list keeps its
                    // previous contents.
                    bookingViewModel.isLoadingClubs.postValue(false)
                    showToastError()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-enables the save item when the user comes back to this screen.
        isMenuClicked = false

        // Refreshes the device position used by name searches each time the screen becomes
        // visible.
        SmartLocationUtils.getOneLocation(activity, true) {
            location = it
        }
    }

    override fun onDestroyView() {
        // Stops a pending debounced search so it cannot run after the view is gone.
        timer.cancel()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_booking_preferences, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        clickAction()

        return when (item.itemId) {
            R.id.action_save -> {
                // The first tap saves the location preferences and leaves the screen. Later taps,
                // until onResume, fall through to the default handling.
                if (!isMenuClicked) {
                    isMenuClicked = true
                    bookingViewModel.savePreferencesLocation()
                    findNavController().popBackStack()
                    true
                } else {
                    super.onOptionsItemSelected(item)
                }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun goToAddresClick() {

        clickAction()
        hideKeyboard()

        val addressString = bookingViewModel.addressFilter.value
        if (!addressString.isNullOrEmpty()) {
            // The Geocoder exists only while the fragment is attached. getFromLocationName blocks
            // the calling thread, and an IOException leaves the list null, so nothing happens.
            val geocoder = context?.let { Geocoder(it) }

            var addressList: MutableList<Address>? = null
            try {
                addressList = geocoder?.getFromLocationName(addressString, 1)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Only the first match is used: it gets a marker and the camera animates to it.
            // Posting the point lets the location observer draw the radius and reload clubs.
            if (!addressList.isNullOrEmpty()) {
                val address: Address = addressList.first()
                val latLng = LatLng(address.latitude, address.longitude)
                mMap?.addMarker(MarkerOptions().position(latLng).title(addressString))
                mMap?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
                val location = LocationModel(latLng.latitude.toString(), latLng.longitude.toString())
                bookingViewModel.location.postValue(location)
            }
        }
    }

    private fun launchClubs() {

        // No radius load is started without a user hash.
        if (getUserHash() != null) {

            Log.d(javaClass.name, "-------- Se cargan los clubs")

            try {
                // Cancelling the previous job discards a load that is still inside its 400 ms
                // wait.
                jobClubs?.cancel()
            } catch (ex: Exception) {}
            // A fresh Job is the parent of a main-thread scope, so cancelling jobClubs stops the
            // delay and the load together.
            jobClubs = Job().apply {
                CoroutineScope(Dispatchers.Main + this).launch {
                    delay(400)
                    bookingViewModel.loadClubsRadio(getUserHash()!!)
                }
            }
        }
    }

    private fun subscribeUI() {

        // Every list change, whether from paging, selection or clearing, reaches the adapter here.
        bookingViewModel.clubsPM.observe(viewLifecycleOwner) {
            viewAdapter.submitList(it)
        }

        bookingViewModel.query.observe(viewLifecycleOwner) {
            // Each query change replaces the pending search, so typing three letters within 500 ms
            // runs a single search from index 0. TimerTask runs on a background thread, so the
            // search is moved to the UI thread, and it is skipped when the fragment has no
            // activity.
            timer.cancel()
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { searchClubs(0) }
                }
            }, delay)
        }

        // Device position updates move the camera only in location mode.
        bookingViewModel.lastLocation.observe(viewLifecycleOwner) {
            if (bookingViewModel.isSearchingByLocation.value == true) {
                showMyLocationInMap()
            }
        }

        // A new search point redraws the circle and reloads clubs. A load that is already running
        // is not restarted.
        bookingViewModel.location.observe(viewLifecycleOwner) {
            if (bookingViewModel.isSearchingByLocation.value == true) {
                drawCircle(it)
                if (bookingViewModel.isLoadingClubs.value != true) {
                    launchClubs()
                }
            }
        }

        // A radius change redraws around the current point, since both the circle size and the
        // zoom depend on radio, and then reloads clubs.
        bookingViewModel.radio.observe(viewLifecycleOwner) {
            if (bookingViewModel.isSearchingByLocation.value == true && it != null) {
                drawCircle(bookingViewModel.location.value)
                if (bookingViewModel.isLoadingClubs.value != true) {
                    launchClubs()
                }
            }
        }

        bookingViewModel.clubs.observe(viewLifecycleOwner) { clubs ->
            val builder: LatLngBounds.Builder = LatLngBounds.builder()
            // Clubs whose lat or lon does not parse as a number get no marker. Bookable clubs use
            // the red icon with zIndex 1, so they draw above the default-zIndex markers of clubs
            // without booking.
            mapMarkers.clear()
            markerMap.clear()
            for (club in clubs) {
                if (club.lat?.toDoubleOrNull() != null && club.lon?.toDoubleOrNull() != null) {
                    val latLng = LatLng(club.lat!!.toDouble(), club.lon!!.toDouble())
                    if (mMap != null) {
                        markerMap[club.uuid] = mMap!!.addMarker(MarkerOptions().position(latLng)
                                .zIndex(1f)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_red))
                                .title(club.name)
                        ).also {
                            it.tag = club.uuid
                        }
                    }
                    builder.include(latLng)
                }
            }

            // Clubs without booking for the padel sport string are marked with a disabled icon.
            // Their NO_BOOKING_ prefix keeps their keys and tags apart from the uuids.
            val sport = requireActivity().getString(R.string.padel)
            val noBooking = bookingViewModel.getClubsNoBooking(sport)

            for (club in noBooking) {
                val latLng = LatLng(club.latitude.toDouble(), club.longitude.toDouble())
                markerMap["NO_BOOKING_${club.id}"] = mMap!!.addMarker(MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_disabled))
                    .title(club.name)
                ).also {
                    it.tag = "NO_BOOKING_${club.id}"
                }
                builder.include(latLng)
            }
        }

        bookingViewModel.typeLocFilter.observe(viewLifecycleOwner) {

            if (bookingViewModel.isSearchingByLocation.value == true) {

                // In location mode, the filter decides where the search point comes from.
                when (it) {
                    LocationFilter.NEAR -> {
                        // NEAR asks for both location permissions through Dexter, and the
                        // listener's report picks the path.
                        Dexter.withContext(activity)
                            .withPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
                            .withListener(object : MultiplePermissionsListener {
                                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                    // If no permission is denied and GPS is on, the device
                                    // position is fetched. If GPS is off, the filter falls back to
                                    // MY_CLUBS and a non-cancelable dialog offers the location
                                    // settings screen.
                                    if (report?.deniedPermissionResponses.isNullOrEmpty()) {

                                        if (isGPSEnabled) {
                                            refreshMyLocation()
                                        } else {

                                            bookingViewModel.setLocationFilter(LocationFilter.MY_CLUBS)
                                            val dialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                                            dialog.setTitle(getTitle())
                                            dialog.setMessage(R.string.generic_gps_disabled)
                                                .setPositiveButton(R.string.title_settings) { _, _ ->
                                                    context?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                                                }
                                                .setNegativeButton(R.string.cancel) { _, _ ->
                                                }
                                            dialog.setCancelable(false)
                                            dialog.create().show()
                                        }
                                    } else {
                                        // If a permission is denied, the filter falls back to
                                        // MY_CLUBS and the camera centres on a fixed default
                                        // point, at the zoom for the current radius.
                                        bookingViewModel.setLocationFilter(LocationFilter.MY_CLUBS)
                                        mMap?.moveCamera(
                                            CameraUpdateFactory.newLatLngZoom(
                                                LatLng(36.72240553125647,-4.379459543402649),
                                                zoomLevel
                                            )
                                        )
                                    }
                                }
                                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                                    // Continues the request straight away instead of showing a
                                    // rationale first.
                                    token?.continuePermissionRequest()
                                }
                            }).check()
                    }
                    LocationFilter.MY_CLUBS -> {
                        // MY_CLUBS loads the user's clubs by radius, using an empty hash when
                        // there is none. It clears the search point so the location observer
                        // removes the circle and recentres on the device.
                        bookingViewModel.loadClubsRadio(getUserHash().orEmpty())
                        bookingViewModel.location.postValue(null)
                    }
                    LocationFilter.LOCATION -> {

                        // LOCATION uses, in this order, the chosen point, the last device position
                        // or a fixed default, so the map always has a centre.
                        var location: LocationModel? = null
                        if (bookingViewModel.location.value != null) {
                            location = bookingViewModel.location.value
                        } else if (bookingViewModel.lastLocation.value != null) {
                            location = bookingViewModel.lastLocation.value?.let {
                                LocationModel(it.latitude.toString(), it.longitude.toString())
                            }
                        } else {
                            location = LocationModel("36.72240553125647","-4.379459543402649")
                        }
                        mMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    location?.lat?.toDouble() ?: 36.72240553125647,
                                    location?.long?.toDouble() ?: -4.379459543402649
                                ),
                                zoomLevel
                            )
                        )
                        // Posting the point triggers the location observer, which draws the circle
                        // and loads clubs.
                        bookingViewModel.location.postValue(location)
                    }
                    else -> {
                    }
                }
            } else {
                // In name mode only CLUB acts: the picked club becomes a one-item list with a
                // delete control, and the name search field is hidden.
                if (it == LocationFilter.CLUB) {
                    if (bookingViewModel.clubFilterSelected != null) {
                        bookingViewModel.showSearchClubName.postValue(false)
                        val club = bookingViewModel.clubFilterSelected
                        viewAdapter.showDelete = true
                        viewAdapter.selectedClub = club
                        bookingViewModel.clubsPM.postValue(listOf(club))
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Undoes a club pick. It clears the selection in the adapter and the view model, erases the
     * stored club filter preference and empties the list, so the name search shows again.
     */
    fun deleteSelectedClub() {
        viewAdapter.selectedClub = null
        viewAdapter.showDelete = false
        bookingViewModel.clubFilterSelected = null
        bookingViewModel.showSearchClubName.postValue(true)
        // Guardamos la preferencia del filtro del club
        val sharedPreferences = SharedPreferences(requireContext())
        sharedPreferences.setBookingClubFilter(null)
        bookingViewModel.clubsPM.postValue(emptyList())
        binding.executePendingBindings()
    }

    fun selectClub(club: Club) {

        // Tapping the picked club again clears the adapter's highlight. The view model filter is
        // set to the club either way.
        if (viewAdapter.selectedClub == club) {
            viewAdapter.selectedClub = null
        } else {
            viewAdapter.selectedClub = club
        }

        bookingViewModel.showSearchClubName.postValue(false)
        bookingViewModel.clubFilterSelected = club
        // Set with value rather than posted, so the typeLocFilter observer runs at once on this
        // thread and, in name mode, shows the club as a one-item list.
        bookingViewModel.typeLocFilter.value = LocationFilter.CLUB
        viewAdapter.notifyDataSetChanged()

        binding.executePendingBindings()
    }

    private fun showMyLocationInMap() {
        // Returns unless at least one of the two location permissions is granted, because enabling
        // the my-location layer needs one of them.
        if (ActivityCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(requireContext(), ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        (childFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment).getMapAsync { googleMap ->
            googleMap.isMyLocationEnabled = true
            bookingViewModel.lastLocation.value?.let {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude, it.longitude),
                        zoomLevel
                    )
                )
            }
        }
    }

    // Zoom level that fits the search radius (in km) on screen
    internal val zoomLevel: Float
        get() {
            // Defaults to 11 when no radius is set. Otherwise it takes 1.5 times the radius in
            // metres, integer-divided by 275, and the zoom drops by one each time that value
            // doubles. Radio 10 gives 15000 / 275 = 54, log2 54 ≈ 5.75 and 16 − 5.75 = 10.25,
            // truncated to 10. Radio 1 gives 5, log2 5 ≈ 2.32, so zoom 13.
            var zoom = 11
            if (bookingViewModel.radio.value != null) {
                val r = (bookingViewModel.radio.value!! * 1000 + bookingViewModel.radio.value!! * 1000 / 2) / 275
                zoom = (16 - ln(r.toDouble()) / ln(2.0)).toInt()
            }
            return zoom.toFloat()
        }

    internal fun refreshMyLocation() {
        if (ActivityCompat.checkSelfPermission(requireContext(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(requireContext(), ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The last known position can be null, for example when none has been recorded yet. In
        // that case the search point is cleared too.
        fusedLocationClient.lastLocation.addOnSuccessListener { lastLocation: Location? ->
            bookingViewModel.lastLocation.value = lastLocation
            bookingViewModel.lastLocation.postValue(lastLocation)

            if (lastLocation != null) {

                val location = lastLocation.let {
                    LocationModel(it.latitude.toString(), it.longitude.toString())
                }

                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lastLocation.latitude, lastLocation.longitude), zoomLevel))
                // Compared as strings so that an unchanged position does not repost the point and
                // trigger another redraw and reload.
                if (bookingViewModel.location.value?.lat != location.lat || bookingViewModel.location.value?.long != location.long) {
                    bookingViewModel.location.value = location
                    bookingViewModel.location.postValue(location)
                }
            } else {
                bookingViewModel.location.value = null
                bookingViewModel.location.postValue(null)
            }
        }
    }

    private fun drawCircle(location: LocationModel?) {

        // Removes every marker, circle and shape from the map, then drops the stored circle
        // reference too.
        mMap?.clear()
        mapRadius?.remove()

        if (location != null) {
            // Only NEAR and LOCATION show a radius circle. Kilometres become metres, so 5 becomes
            // 5000, and a missing radius gives 0.
            if (bookingViewModel.typeLocFilter.value == LocationFilter.NEAR || bookingViewModel.typeLocFilter.value == LocationFilter.LOCATION) {
                mapRadius = mMap?.addCircle(
                    CircleOptions()
                        .center(LatLng(location.lat.orEmpty().toDouble(), location.long.orEmpty().toDouble()))
                        .radius(((bookingViewModel.radio.value ?: 0) * 1000).toDouble())
                        .fillColor(ContextCompat.getColor(requireContext(), R.color.radius_fill))
                        .strokeColor(Color.WHITE)
                )
            }
            mMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        location.lat.orEmpty().toDouble(),
                        location.long.orEmpty().toDouble()
                    ), zoomLevel
                )
            )
        } else {
            // Without a point, the camera moves to the last device position. If there is none and
            // GPS is on, a new reading is requested, which may post a point and come back here
            // through the observer.
            val lastLocation = bookingViewModel.lastLocation.value
            if (lastLocation != null) {
                mMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            lastLocation.latitude,
                            lastLocation.longitude
                        ),
                        zoomLevel
                    )
                )
            } else if (isGPSEnabled) {
                refreshMyLocation()
            }
        }
    }

    private fun setupMap() {
        (childFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment).getMapAsync { googleMap ->
            googleMap.setMinZoomPreference(5.0f)
            // Map taps set the search point only in LOCATION mode. The point is posted first, then
            // reverse geocoded to fill the address field.
            googleMap.setOnMapClickListener { latlng ->

                if (bookingViewModel.typeLocFilter.value == LocationFilter.LOCATION) {

                    clickAction()

                    val location = LocationModel(latlng.latitude.toString(), latlng.longitude.toString())
                    bookingViewModel.location.postValue(location)

                    // Reverse geocoding blocks this thread. Any exception is swallowed, which
                    // leaves the address field as it was.
                    try {
                        val addresses: MutableList<Address>? = Geocoder(requireContext(), Locale.getDefault()).getFromLocation(
                            latlng.latitude,
                            latlng.longitude,
                            1
                        )

                        // Builds a comma-separated label from the first result's address line,
                        // city, state and country, skipping empty parts. For example, no address
                        // line, city "A", no state and country "C" give "A, C".
                        var address = ""

                        val addressLH = addresses?.firstOrNull()?.getAddressLine(0).orEmpty()
                        if (addressLH.isNotEmpty()) {
                            address += addressLH
                        }

                        val city = addresses?.firstOrNull()?.locality.orEmpty()
                        if (city.isNotEmpty()) {
                            address += if (address.isNotEmpty()) {
                                ", $city"
                            } else {
                                city
                            }
                        }

                        val state = addresses?.firstOrNull()?.adminArea.orEmpty()
                        if (state.isNotEmpty()) {
                            address += if (address.isNotEmpty()) {
                                ", $state"
                            } else {
                                state
                            }
                        }

                        val country = addresses?.firstOrNull()?.countryName.orEmpty()
                        if (country.isNotEmpty()) {
                            address += if (address.isNotEmpty()) {
                                ", $country"
                            } else {
                                country
                            }
                        }

                        bookingViewModel.addressFilter.postValue(address)
                    } catch (e: Exception) {
                    }
                }
            }

            // mMap is set before subscribeUI, so every observer, including the marker code that
            // dereferences mMap, runs with a map. The observers are registered from this callback
            // only.
            mMap = googleMap
            subscribeUI()
        }
    }
}
