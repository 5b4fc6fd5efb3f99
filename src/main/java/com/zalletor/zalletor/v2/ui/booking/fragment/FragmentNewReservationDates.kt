/*
 * Shows one club's booking screen, where the user picks a date and a time. It reads the club,
 * preselected time, sport, date and location from the fragment arguments and writes them into
 * BookingViewModel. It then wires the contact buttons, the map and four lists: courts, a
 * five-column time grid, a horizontal weather strip and a 30-day date strip. Observers started in
 * subscribeUI react to view model changes: a new club refreshes the map and times, weather fills
 * its strip, a new date starts a delayed search, and a running search clears the lists. Choosing a
 * time keeps a single selected item in lastTimeSelected and reloads the court list.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.HomeActivity
import com.zalletor.zalletor.adapter.listview.CourtCollapseItem
import com.zalletor.zalletor.databinding.FragmentNewReservationDatesBinding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.AvailabilityTimeItem
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.model.ClubFilterData
import com.zalletor.zalletor.model.ReservationDate
import com.zalletor.zalletor.utils.visible
import com.zalletor.zalletor.v2.data.enums.TimeFilter
import com.zalletor.zalletor.v2.data.model.Location
import com.zalletor.zalletor.v2.data.model.Sport
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.booking.adapters.DatesAdapter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentNewReservationDates : Hilt_FragmentNewReservationDates() {


    /**
     * viewModels() scopes this view model to this fragment, so the LiveData values set below
     * belong to this screen only.
     */
    private val bookingViewModel: BookingViewModel by viewModels()
    /**
     * Local copy of the club; the clubSelected observer compares against it so that an emission of
     * the same club does not rebuild the map and times again.
     */
    private var club: ClubBookingDetails? = null
    private var sportSelected: Sport? = null
    /**
     * Date the screen opened with; the dateFilter observer ignores this value, so only a later,
     * different date starts a search.
     */
    private var initialDate: Date? = null
    private val adapterDates = DatesAdapter()
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val adapterTime = GroupAdapter<GroupieViewHolder>()
    private val adapterWeather = GroupAdapter<GroupieViewHolder>()
    /**
     * The one time item currently marked selected; it stays uninitialized until the first click,
     * which is why loadTimes checks isInitialized before deselecting it.
     */
    lateinit var lastTimeSelected: AvailabilityTimeItem
    /**
     * Parent job of the pending search coroutine; each lauchSearch cancels it and replaces it.
     */
    private var jobSearch: Job? = null


    /**
     * Preselected time as text split on ":" into hour and minute, for example "18:30"; an empty
     * string means no preselection.
     */
    private var timeSelected: String = ""
    /**
     * Its values, sorted, become the time grid; its emptiness also sets the noTime flag.
     */
    private val timeDatesMap: HashMap<String, Date> = HashMap()
    private lateinit var binding: FragmentNewReservationDatesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        enableFonts = false
        binding = FragmentNewReservationDatesBinding.inflate(inflater, container, false)
        bookingViewModel.loadInitialInfo(TimeFilter.DATE)
        // The club arrives as the search found it (ClubFilterData, as the navigation arguments
        // declare); this screen shows it as a booking club.
        club = arguments?.getParcelable<ClubFilterData>("club")?.let {
            // courts, availability and the other booking fields start as null, so loadTimes finds
            // no courts in a club built here.
            ClubBookingDetails(id = it.id.toLong(), favorites = it.favorites, courts = null, email = it.email, img = it.image_profile_url,
                gallery = null, name = it.name, lat = it.location.latitude, lon = it.location.longitude, phone = it.phone, web = it.web,
                address = it.location.stringAddress(), crm_payment_mode_id = null, club_court_booking = null, availability = null)
        }
        // The default and the elvis both fall back to "" when the argument or the whole arguments
        // bundle is missing.
        timeSelected = arguments?.getString("selectedTime", "") ?: ""
        // as? yields null rather than throwing when the extra is absent or of another type; the
        // same holds for date and location below.
        sportSelected = arguments?.getSerializable("sport") as? Sport

        val selectedDate = arguments?.get("selectedDate") as? Date
        val location = arguments?.getSerializable("location") as? Location

        // These are set before subscribeUI starts observing, so the observers first receive these
        // values: the club equals the local copy and the date equals initialDate, so neither
        // triggers a refresh or search.
        bookingViewModel.clubSelected.value = club
        initialDate = selectedDate
        bookingViewModel.location.value = location
        bookingViewModel.dateFilter.value = selectedDate
        bookingViewModel.sportFilter.value = sportSelected
        // Runs before the lists get their adapters, but after inflation, because loadTimes writes
        // binding.noTime.
        loadTimes()
        binding.apply {
            viewModel = bookingViewModel
            lifecycleOwner = viewLifecycleOwner

            noTime = timeDatesMap.isEmpty()

            emailClick = View.OnClickListener {
                clickAction()

                club?.email?.let {
                    if (it.isNotEmpty()) {
                        val emailSelectorIntent =
                            Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", it, null))
                        startActivity(
                            Intent.createChooser(
                                emailSelectorIntent, getString(R.string.club_details_text_send_email)
                            )
                        )
                    }
                }
            }

            favouriteClick = View.OnClickListener {
                // Favouriting needs a user hash; without one the click does nothing, not even
                // clickAction.
                val token = SharedPreferences(requireContext()).gcmToken
                val userHash = getUserHash()
                if (userHash != null) {
                    clickAction()
                    bookingViewModel.changeClubFavorite(token, userHash)
                }
            }

            phoneClick = View.OnClickListener {
                clickAction()
                callPhone()
            }

            webClick = View.OnClickListener {
                clickAction()
                goToWeb()
            }

            backClick = View.OnClickListener {
                // Navigates back only when the host is HomeActivity; otherwise the click has no
                // effect beyond clickAction.
                clickAction()
                ((activity as? HomeActivity)?.navController)?.popBackStack()
            }

            (activity as? ActivityBase)?.apply {
                toolbar?.visibility = View.GONE
            }

            courtList.adapter = adapter
            courtListTime.adapter = adapterTime
            // Time items are laid out five per row.
            courtListTime.layoutManager = GridLayoutManager(requireContext(), 5)
            rvWeather.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            rvWeather.adapter = adapterWeather
            courtListDates.adapter = adapterDates
            courtListDates.layoutManager =
                LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.HORIZONTAL }
        }
        // Called after courtListDates has its adapter, because loadMounth scrolls that list.
        loadMounth()
        // Without a club in the arguments, the map and times wait for the clubSelected observer
        // instead.
        if (club != null) {
            refreshClubInfo()
        }

        subscribeUI()

        return binding.rootView
    }


    /**
     * Builds 30 consecutive days starting now, each keeping the current time of day, then scrolls
     * towards the selected day. The distance is whole days, rounded down, plus one. For example, a
     * date 3 days ahead gives 259200000 ms, which is 3 days, so the list scrolls to position 4.
     * abs makes a past date count the same way as a future one.
     */
    private fun loadMounth() {
        val listDate = mutableListOf<Date>()
        val calendar = Calendar.getInstance()
        for (i in 0 until 30) {
            listDate.add(calendar.time)
            calendar.add(Calendar.DATE, 1)
        }
        // The highlight is set before the list is submitted, so the items know it when they are
        // bound.
        adapterDates.selectedDate = bookingViewModel.dateFilter.value
        adapterDates.submitList(listDate)

        bookingViewModel.dateFilter.value?.let {
            val diff = abs(Date().time - it.time)
            // 86400000 ms = one day
            binding.courtListDates.smoothScrollToPosition((diff / 86400000).toInt() + 1)

        }
    }

    private fun refreshClubInfo() {

        val lat = club?.lat?.toDouble()
        val lon = club?.lon?.toDouble()
        // The map is drawn only when both coordinates are present; loadTimes runs either way.
        if (lat != null && lon != null) {
            setupMap(club?.name ?: "", lat, lon)
        }
        loadTimes()

    }


    private fun subscribeUI() {
        // executePendingBindings runs for every emission, but a refresh happens only when the club
        // differs from the local copy.
        bookingViewModel.clubSelected.observe(viewLifecycleOwner) {
            if (club != it) {
                club = it
                refreshClubInfo()
            }
            binding.apply {
                executePendingBindings()
            }
        }

        bookingViewModel.weather.observe(viewLifecycleOwner) {
            // Null or empty weather is ignored, so the strip keeps whatever visibility and items
            // it already had.
            if (!it.isNullOrEmpty()) {
                TransitionManager.beginDelayedTransition(binding.rootView)
                binding.lyWeather.visible()
                adapterWeather.update(it)
            }
        }

        bookingViewModel.dateFilter.observe(viewLifecycleOwner) {
            if (it != initialDate) {
                print("Se cambia el dateFilter ${it}")
                lauchSearch()
            }
        }

        bookingViewModel.isSearching.observe(viewLifecycleOwner) {
            // The progress dialog follows isSearching in both directions. The lists and noTime are
            // reset only when a search starts, and nothing here refills them when it ends.
            showProgressDialog(it, getString(R.string.generic_please_wait))
            if(it){
                binding.noTime = true
                binding.executePendingBindings()
                adapterTime.clear()
                adapter.clear()
                adapterWeather.clear()
            }

        }

    }

    /**
     * Rebuilds the time grid as one Section in ascending date order. Clicking an already selected
     * item is ignored. Otherwise the clicked item is marked, the previous one unmarked and
     * remembered, the grid redrawn, scrolled to the item, and the court availability reloaded.
     * After the rebuild one item is selected automatically.
     */
    private fun loadTimes() {
        timeDatesMap.clear()
        adapter.clear()
        club?.courts?.forEach { court ->
        }
        adapterTime.clear()
        val sectionTime = Section()
        val keySort = timeDatesMap.values.sorted()
        val times = keySort.map { date ->
            AvailabilityTimeItem(date, false) {
                clickAction()
                if (!it.selected) {
                    it.selected = true
                    if (::lastTimeSelected.isInitialized) {
                        lastTimeSelected.selected = false
                    }
                    lastTimeSelected = it
                    adapterTime.notifyDataSetChanged()
                    // Positions in keySort match adapter positions, because the single section
                    // holds the items in the same order.
                    val pos = keySort.indexOf(date)
                    if (pos >= 0) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.courtListTime.smoothScrollToPosition(pos)
                        }
                    }
                    loadAvailabilityMatch(it)
                }
            }
        }
        sectionTime.addAll(times)
        adapterTime.add(sectionTime)

        // Choosing the automatic click: a single item is always clicked. Otherwise the item
        // matching timeSelected is clicked, and if none matches, no item is selected. With no
        // preselection, the first item is clicked. For example, with "18:30" and items at 18:00,
        // 18:30 and 19:00, the second item is clicked.
        if (adapterTime.itemCount == 1) {
            adapterTime.getItem(0).let { it as AvailabilityTimeItem }.also {
                it.click(it)
            }
        } else if (timeSelected.isNotEmpty()) {
            //Buscar si la hora recibida esta en las horas
            val cal = Calendar.getInstance()
            // timeSelected must have two numeric parts around ":"; otherwise the split or toInt
            // throws here.
            val hour = timeSelected.split(":")[0].toInt()
            val min = timeSelected.split(":")[1].toInt()

            for (i in 0 until adapterTime.itemCount) {
                val time = adapterTime.getItem(i) as AvailabilityTimeItem
                cal.time = time.date
                // Only hour and minute are compared. If several items match, each is clicked in
                // turn, and the last one stays selected.
                if (cal.get(Calendar.HOUR_OF_DAY) == hour && cal.get(Calendar.MINUTE) == min) {
                    adapterTime.getItem(i).let { it as AvailabilityTimeItem }.also {
                        it.click(it)
                    }
                }
            }
        } else if (adapterTime.itemCount > 1) {
            adapterTime.getItem(0).let { it as AvailabilityTimeItem }.also {
                it.click(it)
            }
        }
        // Recomputed after the rebuild, and applied immediately rather than on the next frame.
        binding.noTime = timeDatesMap.isEmpty()
        binding.executePendingBindings()
    }

    private fun callPhone() {
        // The number is read from the view model's club, not from the local copy.
        val phone = bookingViewModel.clubSelected.value?.phone
        if (!phone.isNullOrEmpty()) {
            // CALL_PHONE is requested first; the dialer opens whether it is granted or denied.
            Dexter.withContext(requireContext()).withPermission(Manifest.permission.CALL_PHONE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)
                            )
                        )
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)
                            )
                        )
                    }
                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        // Continues to the system permission dialog without showing a rationale of
                        // its own.
                        token.continuePermissionRequest()
                    }
                }).check()
        }
    }

    private fun goToWeb() {
        val url = bookingViewModel.clubSelected.value?.web
        if (!url.isNullOrEmpty()) {
            val uri = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startActivity(uri)

        }
    }

    /**
     * Clears the court list. When the list has any items afterwards, the first one is expanded.
     */
    private fun loadAvailabilityMatch(time: AvailabilityTimeItem) {
        adapter.clear()
        bookingViewModel.clubSelected.value?.let { club ->
            club.courts?.forEach { court ->

            }
        }
        if (adapter.itemCount > 0) {
            (adapter.getItem(0) as CourtCollapseItem).let {
                it.expandable.onToggleExpanded()
            }

        }
    }

    /**
     * Fetches the map from the child fragment fragmentMap asynchronously; if that fragment is not
     * present, nothing is drawn. The marker icon is scaled to 75 by 75 pixels, and the camera
     * centres on the point at zoom 9.
     */
    private fun setupMap(name: String, latitude: Double, longitude: Double) {
        (childFragmentManager.findFragmentById(R.id.fragmentMap) as? SupportMapFragment)?.getMapAsync { googleMap ->

            val builder = LatLngBounds.Builder()

            val latLng = LatLng(latitude, longitude)
            val drawable = ResourcesCompat.getDrawable(
                resources, R.drawable.ic_location_red_24dp, null
            ) as BitmapDrawable
            val bitmap = Bitmap.createScaledBitmap(drawable.bitmap, 75, 75, false)
            val markerOptions = MarkerOptions().position(latLng).title(name).apply {
                icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            }

            googleMap.addMarker(markerOptions)
            builder.include(latLng)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 9f))
        }
    }


    /**
     * postValue delivers the date to the dateFilter observer later on the main thread, which then
     * calls lauchSearch when it differs from initialDate.
     */
    fun selectDate(date: Date) {
        adapterDates.selectedDate = date
        adapterDates.notifyDataSetChanged()
        bookingViewModel.dateFilter.postValue(date)
    }

    /**
     * Searches only once initial data has finished loading; a null value counts as still loading.
     * A user hash is also required. Each call cancels the previous job before starting a new 700
     * ms wait, so of several quick date changes only the last one gets past the wait.
     */
    private fun lauchSearch() {
        if (bookingViewModel.isLoadingInitialData.value == false) {
            getUser()?.hash?.let {
                try {
                    jobSearch?.cancel()
                } catch (exception: Exception) {
                }
                jobSearch = Job()

                CoroutineScope(Dispatchers.Main + jobSearch!!).launch {
                    delay(700)
                }
            }
        }
    }


    /**
     * Callback contract for passing a chosen ReservationDate to whoever implements it.
     */
    interface OnReservationDateSelected {
        fun onDateSelected(reservationDate: ReservationDate)
    }
}
