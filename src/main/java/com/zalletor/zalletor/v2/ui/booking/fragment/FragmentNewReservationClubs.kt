/*
 * Shows a paged list of clubs to book, under a row of filter buttons and, when embedded, an extra
 * row, all joined in one ConcatAdapter. onCreateView loads the activity-scoped booking view model,
 * asks for location permission, builds the adapters and calls suscribeUI. suscribeUI reacts to the
 * hour filter, swipe-to-refresh and the time and location dialog results by calling lauchSearch.
 * lauchSearch cancels any earlier search, may turn the device's last known position into a "near
 * me" location, and streams paged clubs into crAdapter.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentNewReservationClubsBinding
import com.zalletor.zalletor.utils.getLocationOrRequestPermissions
import com.zalletor.zalletor.v2.data.model.Location
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.booking.adapters.ButtonsBookingAdapter
import com.zalletor.zalletor.v2.ui.booking.adapters.ClubsResultAdapter
import com.zalletor.zalletor.v2.ui.club.ClubDetailsTab
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity
import com.zalletor.zalletor.v2.ui.dialog.LocationFilterFragment
import com.zalletor.zalletor.v2.ui.dialog.TimerSelecterFragment
import com.zalletor.zalletor.v2.ui.match.MatchesViewModel
import com.zalletor.zalletor.v2.ui.match.fragments.BookingContainterFragmentDirections
import com.zalletor.zalletor.v2.util.AnotherClubAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import java.util.Locale

/**
 * contained picks which navigation directions anotherClubAdapter uses and whether its row is
 * shown; itemFilterClickListener is run by the third button callback and may be null.
 */
@AndroidEntryPoint
class FragmentNewReservationClubs(
    val contained: Boolean = false,
    private val itemFilterClickListener: (() -> Unit)? = null
) : Hilt_FragmentNewReservationClubs() {
    /**
     * Created in onCreateView, created again in each lauchSearch, and used by getLocation.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * buttonsAdapter is always added first, so suscribeUI can refresh the button row through
     * ca.adapters[0].
     */
    private lateinit var ca: ConcatAdapter

    lateinit var crAdapter: ClubsResultAdapter

    lateinit var binding: FragmentNewReservationClubsBinding
    private lateinit var anotherClubAdapter: AnotherClubAdapter
    private lateinit var buttonsAdapter: ButtonsBookingAdapter

    private lateinit var navController: NavController

    /**
     * Scoped to the activity, so filters and results are shared with other fragments of the same
     * activity.
     */
    private val bookingViewModel: BookingViewModel by activityViewModels<BookingViewModel>()
    /**
     * Scoped to this fragment; here only getLocation writes to it, through currentLocation.
     */
    private val viewModel: MatchesViewModel by viewModels()

    /**
     * Holds the running search so that a new search can cancel it first.
     */
    private var jobSearch: Job? = null
    private var isMenuClicked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        // Both loads start before the binding exists, so their LiveData may already hold values
        // when the observers attach.
        bookingViewModel.loadInitialInfo()
        bookingViewModel.loadSystemFilters()
        binding = FragmentNewReservationClubsBinding.inflate(inflater, container, false)

        bookingViewModel.sportDefault = getString(R.string.padel)

        // Clears clubsResults each time the view is created.
        bookingViewModel.clubsResults.value = emptyList()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Asks for permission only when neither coarse nor fine location is granted; both are
        // requested together with request code 1.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1
            )
        }
        // Gets the tapped hour and club and opens the club details on the reservation tab with
        // that hour preselected.
        crAdapter = ClubsResultAdapter { hourSelected, club ->
            if(!contained) {
                startActivity(
                    ClubDetailsActivity.getIntent(
                        requireContext(),
                        club.id,
                        ClubDetailsTab.RESERVATION,
                        selectedDateTime = hourSelected
                    )
                )
            } else {
                startActivity(
                    ClubDetailsActivity.getIntent(
                        requireContext(),
                        club.id,
                        ClubDetailsTab.RESERVATION,
                        selectedDateTime = hourSelected
                    )
                )
            }
        }

        // The callbacks open the time dialog, open the location dialog and run
        // itemFilterClickListener. The dialogs use childFragmentManager, where suscribeUI listens
        // for their "time" and "location" results.
        buttonsAdapter = ButtonsBookingAdapter(bookingViewModel, {
            TimerSelecterFragment().show(
                childFragmentManager,
                "dialog"
            )
        }, {
            LocationFilterFragment().show(
                childFragmentManager,
                "dialog"
            )
        }, {
            itemFilterClickListener?.invoke()
        })
        // A one-item list makes the adapter show a single button row.
        buttonsAdapter.submitList(
            listOf(1)
        )

        // Opens the new private match screen, using the directions of BookingFragment when
        // standalone or of BookingContainterFragment when contained.
        anotherClubAdapter = AnotherClubAdapter {
            if(!contained) {
                navController.navigate(BookingFragmentDirections.actionBookingFragmentToNewPrivateMatchFragment())
            } else {
                navController.navigate(BookingContainterFragmentDirections.actionBookingContainterFragmentToNewPrivateMatchFragment())
            }
        }
        anotherClubAdapter.submitList(
            listOf(1)
        )


        ca = ConcatAdapter()

        binding.viewModel = bookingViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        ca.addAdapter(buttonsAdapter)
        // The extra row goes between the buttons and the results, so buttonsAdapter stays at index
        // 0 in both cases.
        if (contained) ca.addAdapter(anotherClubAdapter)
        ca.addAdapter(crAdapter)

        binding.clubsList.adapter = ca

        // Runs after ca and binding are set, because the observers use both.
        suscribeUI()

        binding.executePendingBindings()
        return binding.root
    }

    private fun suscribeUI() {
        bookingViewModel.isLoadingClubs.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        // LiveData gives the current value as soon as this observer attaches, so a non-null hour
        // filter that is already set starts a search when the view is created. A null filter only
        // refreshes the button row.
        bookingViewModel.hourFilter.observe(viewLifecycleOwner) {
            if (it != null) lauchSearch()
            ca.adapters[0].notifyDataSetChanged()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            lauchSearch()
        }

        // The dialog sends the chosen time as a string that is parsed into a ZonedDateTime.
        // Setting hourFilter fires the observer above, which runs the search.
        childFragmentManager.setFragmentResultListener(
            "time",
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == "time") {
                bookingViewModel.hourFilter.postValue(ZonedDateTime.parse(bundle.getString("time")))
                bookingViewModel.hourFilter.value =
                    ZonedDateTime.parse(bundle.getString("time"))
            }
        }


        // Stores the chosen Location and refreshes the buttons so they show it, then searches with
        // it.
        childFragmentManager.setFragmentResultListener(
            "location",
            viewLifecycleOwner
        ) { key, bundle ->
            if (key == "location") {
                val locationSelected = bundle.getParcelable<Location>("location")
                ca.adapters[0].notifyDataSetChanged()
                bookingViewModel.location.postValue(
                    locationSelected
                )
                bookingViewModel.location.value = locationSelected
                lauchSearch()
            }
        }
    }


    private fun lauchSearch() {
        // Cancelling ends the earlier collectLatest, so only one paging stream feeds crAdapter.
        jobSearch?.cancel()
        jobSearch = viewLifecycleOwner.lifecycleScope.launch {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            val lastLocation = fusedLocationClient.lastLocation
            // The listener runs later, when the location task completes. The paging collection
            // below starts without waiting for it, so an updated "near me" location may not reach
            // this search.
            lastLocation.addOnSuccessListener {
                bookingViewModel.lastLocation.value = it
                bookingViewModel.lastLocation.postValue(it)
                // Only resolve the device position when no location is chosen or "near me" is selected
                if (it != null && (bookingViewModel.location.value == null || bookingViewModel.location.value?.address == getString(
                        R.string.near_me
                    ))
                ) {
                    val geocoder = context?.let { context ->
                        Geocoder(
                            context,
                            Locale.getDefault()
                        )
                    }
                    // Stays the plain near_me label when there is no geocoder or no address, or
                    // when the lookup throws.
                    var nearMeStr = getString(R.string.near_me)
                    try {
                        val addresses =
                            geocoder?.getFromLocation(
                                it.latitude,
                                it.longitude, 1
                            )
                        if (addresses != null && addresses.isNotEmpty()) {
                            // With a null thoroughfare the template gives "null, City, Country";
                            // removing "null," leaves " City, Country", and trim gives "City,
                            // Country".
                            nearMeStr =
                                "${addresses[0].thoroughfare}, ${addresses[0].locality}, ${addresses[0].countryName}".replace(
                                    "null,",
                                    ""
                                ).trim()
                        }
                    } catch (e: Exception) {
                        Log.e(this::class.java.name, "Error al obtener localizacion")
                    }

                    // Location keeps latitude and longitude as strings, together with the label
                    // built above.
                    bookingViewModel.location.value = Location(
                        it.latitude.toString(),
                        it.longitude.toString(),
                        nearMeStr
                    )
                    bookingViewModel.location.postValue(
                        Location(
                            it.latitude.toString(),
                            it.longitude.toString(),
                            nearMeStr
                        )
                    )
                }
            }

            // Turns on the progress bar observed in suscribeUI.
            bookingViewModel.isLoadingClubs.postValue(true)
            // collectLatest drops work on an older PagingData when a newer one arrives. The
            // collection ends with the view lifecycle scope or when a new search starts.
            bookingViewModel.apiDoGetPagingClubBooking().collectLatest {
                // Each new PagingData replaces what the adapter had, and the swipe spinner stops
                // once data arrives.
                crAdapter.submitData(it)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2 is the request code getLocation uses when it opens the location settings.
        if (requestCode == 2) {
            // Back from the location settings: keep polling the location every second
            lifecycleScope.launch {
                for (i in 0 until Int.MAX_VALUE) {
                    delay(1000)
                    getLocation()
                }
            }
        }
    }

    /**
     * The first callback skips null fixes and stores valid ones in viewModel.currentLocation. The
     * second shows a toast and opens the location settings with code 2, which leads back to
     * onActivityResult.
     */
    private fun getLocation() {
        getLocationOrRequestPermissions(fusedLocationClient, requireActivity(), {
            if (it == null) return@getLocationOrRequestPermissions
            viewModel.currentLocation.value = it
        }, {
            Toast.makeText(
                context,
                R.string.turn_location,
                Toast.LENGTH_LONG
            ).show()
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 2)
        })
    }


    override fun onResume() {
        super.onResume()

        // A match id in the launching activity's intent opens the booking details for that match.
        val myUUID = activity?.intent?.extras?.getString("uuid_match")
        if (myUUID != null) {
            findNavController().navigate(
                R.id.bookingDetailsFragment,
                bundleOf(
                    "uuid_match" to myUUID
                )
            )
            // Clearing the intent stops later onResume calls from navigating to the same match
            // again.
            activity?.intent = null
        }

    }

}
