/*
 * Runs the home screen: it connects the data-bound layout's click handlers to navigation and
 * activities, observes HomeViewModel's next events and club results, and fills three list
 * adapters. In onViewCreated it asks for location permissions through Dexter. It then reads the
 * last known location from the fused provider, or requests one fresh fix, and stores the
 * coordinates in SharedPreferences and the view model. Whenever the coordinates change, it
 * relaunches the club search. lauchSearch pages through the booking API on a Job that is cancelled
 * before each new search and in onDestroyView, along with any pending location callback. loadData
 * runs on each resume and after each cached fix.
 */
package com.zalletor.zalletor.v2.ui.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityLogin
import com.zalletor.zalletor.activity.ActivityTourDetails
import com.zalletor.zalletor.activity.HomeActivity
import com.zalletor.zalletor.activity.NewProfileActivity
import com.zalletor.zalletor.activity.NewSectionsDetailActivity
import com.zalletor.zalletor.activity.NewSettingsActivity
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.FragmentHomeBinding
import com.zalletor.zalletor.fragment.FragmentMainInscriptions
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.ClubFilterData
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.checkLocationPermissions
import com.zalletor.zalletor.utils.getLocationOrRequestPermissions
import com.zalletor.zalletor.utils.isLocationEnabled
import com.zalletor.zalletor.v2.data.model.Sport
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity
import com.zalletor.zalletor.v2.ui.competition.fragments.FragmentCompetitions
import com.zalletor.zalletor.v2.ui.home.HomeViewModel
import com.zalletor.zalletor.v2.ui.home.adapters.ClubFilterAdapter
import com.zalletor.zalletor.v2.ui.home.adapters.MyCompetitionsAdapter
import com.zalletor.zalletor.v2.ui.home.adapters.PlayersAdapter
import com.zalletor.zalletor.v2.ui.infoSlider.SliderInfoActivity
import com.pm.rrss.activities.MainRRSSSocialActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class HomeFragment : FragmentBase() {
    /**
     * This adapter, playersAdapter and myCompetitionsAdapter are created in setupRecyclerView,
     * which onCreateView calls before binding.apply hands them to the layout.
     */
    private lateinit var clubResultAdapter: ClubFilterAdapter
    private lateinit var playersAdapter: PlayersAdapter
    /**
     * Cached by getUser(false). The nextEvents observer reads it for the welcome title, and
     * newMatchClick dereferences it with !! once the login check has passed.
     */
    private var user: User? = null
    private lateinit var binding: FragmentHomeBinding

    private lateinit var myCompetitionsAdapter: MyCompetitionsAdapter
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Assigned only when the GPS-disabled dialog is built in onViewCreated. onLocationEnable
     * cancels it after location has been turned on.
     */
    private lateinit var alertDialog: AlertDialog

    /**
     * Set in onViewCreated. refreshMyLocation, getLocation and onDestroyView all use it, so they
     * depend on onViewCreated having run first.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Holds the one pending fresh-location request, so that onDestroyView and a later
     * refreshMyLocation can remove it.
     */
    private var liveLocationCallback: LocationCallback? = null

    /**
     * Parent job of the club search currently running. lauchSearch replaces it on each call.
     */
    private var jobSearch: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so that onCreateOptionsMenu is called and menu_home is inflated.
        setHasOptionsMenu(true)
        // The ?. skips hiding when getToolbar returns null.
        getToolbar()?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Has to run before binding.apply reads the three lateinit adapters, or reading them would
        // throw.
        setupRecyclerView()

        binding = FragmentHomeBinding.inflate(inflater, container, false)

        binding.apply {
            // Lets layout expressions observe the view model's LiveData for the lifetime of the
            // view.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@HomeFragment.viewModel
            myCompetitionsAdapter = this@HomeFragment.myCompetitionsAdapter
            clubResultAdapter = this@HomeFragment.clubResultAdapter
            playersAdapter = this@HomeFragment.playersAdapter


            // A guest is sent to ActivityLogin and the host activity is finished. A logged-in user
            // navigates to the matches screen.
            myMatchesClick = View.OnClickListener {
                if (!SharedPreferences(context).isUserLogin) {
                    val intent = Intent(context, ActivityLogin::class.java)
                    startActivity(intent)
                    activity?.finish()
                } else {
                    findNavController().navigate(R.id.action_homeFragment_to_matchesFragment)
                }
            }

            // The circuits, tournaments and leagues handlers use the same navigation action. They
            // differ only in the TAB_POSITION extra that FragmentCompetitions receives.
            circuitsClick = View.OnClickListener {
                findNavController().navigate(
                    R.id.action_homeFragment_to_fragmentCompetitions,
                    bundleOf("com.zalletor.zalletor.FragmentCompetitions.TAB_POSITION" to FragmentCompetitions.toursTabPosition)
                )
            }
            tournamentsClick = View.OnClickListener {
                findNavController().navigate(
                    R.id.action_homeFragment_to_fragmentCompetitions, bundleOf(
                        "com.zalletor.zalletor.FragmentCompetitions.TAB_POSITION" to FragmentCompetitions.tournamentsTabPosition
                    )
                )
            }
            leaguesClick = View.OnClickListener {
                findNavController().navigate(
                    R.id.action_homeFragment_to_fragmentCompetitions, bundleOf(
                        "com.zalletor.zalletor.FragmentCompetitions.TAB_POSITION" to FragmentCompetitions.leaguesTabPosition
                    )
                )
            }
            // Passes the simple class name of FragmentMainInscriptions as the TARGET extra to
            // NewSectionsDetailActivity.
            myCompetitionsClick = View.OnClickListener {
                val intent = Intent(context, NewSectionsDetailActivity::class.java)
                intent.putExtra("com.zalletor.zalletor.NewSettingsActivity.TARGET", FragmentMainInscriptions::class.simpleName)
                startActivity(intent)
            }

            nextMatchClick = View.OnClickListener {
                // nextMatch is read at click time, so the latest emission is used. When the match
                // is null, or when social is null, neither branch runs and the click does nothing.
                val foundMatch = this@HomeFragment.viewModel.nextEvents.value?.nextMatch
                if (foundMatch?.social == true) {
                    findNavController().navigate(
                        R.id.action_homeFragment_to_bookingClubDetailsFragment, bundleOf(
                            "uuid_match" to foundMatch.uuid
                        )
                    )
                }
                if (foundMatch?.social == false) {
                    // Competition types not listed here do nothing. When competition is null, the
                    // detail screens receive id 0L.
                    when (foundMatch.competition?.type) {
                        // POR TORNEO
                        Competition.TYPE_TOURNAMENT -> {
                            startActivity(TournamentDetailsActivity.getIntent(requireActivity(), foundMatch.competition?.id ?: 0L))
                        }
                        // POR CIRCUITO
                        Competition.TYPE_TOUR -> {
                            val intent = Intent(context, ActivityTourDetails::class.java)
                            val bundle = Bundle()
                            // Circuits receive the whole competition as a parcelable rather than
                            // only its id.
                            bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOUR", foundMatch.competition)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }

                        Competition.TYPE_LEAGUE_TEAMS, Competition.TYPE_LEAGUE_DOUBLES -> {
                            startActivity(LeagueDetailsActivity.getIntent(requireActivity(), foundMatch.competition?.id ?: 0L))
                        }
                    }
                }
            }

            // Acts only when the host is HomeActivity. It selects the bookingFragment item in the
            // host's navView, which lets the host switch tabs.
            clubsClick = View.OnClickListener {
                if (activity is HomeActivity) {
                    (activity as HomeActivity).navView.selectedItemId = R.id.bookingFragment
                }
            }

            profileClick = View.OnClickListener {
                val intent = Intent(requireContext(), NewSettingsActivity::class.java)
                startActivity(intent)
            }

            // Unlike myMatchesClick, a guest here navigates to fragmentLogin inside the navigation
            // graph and the activity is kept.
            newMatchClick = View.OnClickListener {
                if (!SharedPreferences(context).isUserLogin) {
                    findNavController().navigate(R.id.fragmentLogin)
                } else {
                    val intent = Intent(context, MainRRSSSocialActivity::class.java)
                    intent.putExtra("pmId", this@HomeFragment.user!!.uuid)
                    startActivity(intent)
                }
            }


        }
        // Loads the user from the Database once; later getUser(false) calls reuse the cached
        // value.
        getUser(false)

        // Starting from an empty list makes the clubs observer run once with nothing to submit.
        viewModel.clubsResults.value = listOf()
        // Each emission fills both adapters, refreshes the bound user and ends the loading state
        // that onViewCreated started.
        viewModel.nextEvents.observe(viewLifecycleOwner, Observer {
            myCompetitionsAdapter.submitList(it.myCompetitions)
            playersAdapter.submitList(it.playerMates)
            binding.user = user
            showLoadingView(false,null)
            // Uses the user's name, or an empty string when the name is null, and "Invitado" when
            // there is no user.
            binding.textTitle = if (user != null) String.format(
                getString(R.string.home_text_welcome), user?.name ?: ""
            ) else String.format(
                getString(R.string.home_text_welcome), "Invitado"
            )
            // The second-player icons of both teams are hidden only when the next match's
            // competition allows 1 player per team. With a value of 2, or with no match, they stay
            // visible.
            binding.ivPlayer2Team1.visibility =
                if (it.nextMatch != null && it.nextMatch?.competition != null && it.nextMatch?.competition?.maxPlayerCountPerTeam == 1) View.GONE else View.VISIBLE
            binding.ivPlayer2Team2.visibility =
                if (it.nextMatch != null && it.nextMatch?.competition != null && it.nextMatch?.competition?.maxPlayerCountPerTeam == 1) View.GONE else View.VISIBLE
        })
        viewModel.clubsResults.observe(viewLifecycleOwner, Observer {
            // Clubs with courts come first, sorted by ascending distance, followed by clubs
            // without courts, also sorted by distance. For example, A(courts, 3), B(none, 1) and
            // C(courts, 2) are ordered C, A, B.
            val filtered = it.filter {  clubs -> clubs.courts.isNotEmpty() }.sortedBy { clubs -> clubs.location.distance_to_club_from_your_placement }.toMutableList()
            filtered.addAll(it.filter {  clubs -> clubs.courts.isEmpty() }.sortedBy { clubs -> clubs.location.distance_to_club_from_your_placement })
            // An empty result is not submitted, so the adapter keeps showing its previous list.
            if(filtered.isNotEmpty()){
                clubResultAdapter.submitList(filtered)
            }
            binding.executePendingBindings()
        })
        // Opens the info slider when isSliderShowed(false) returns false and the stored app config
        // has showSliderInformation set.
        if (!SharedPreferences(context).isSliderShowed(false) && Database.readConfigApp().showSliderInformation) {
            val intent = Intent(context, SliderInfoActivity::class.java)
            startActivity(intent)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // Handles a uuid_match extra on the host's intent by opening bookingDetailsFragment.
            // The intent is then cleared so that later resumes don't navigate again.
            if (requireActivity().intent != null && requireActivity().intent.extras != null) {
                val s = requireActivity().intent.extras?.getString("uuid_match")
                if (s != null) {
                    findNavController().navigate(R.id.bookingDetailsFragment,
                        bundleOf("uuid_match" to s))
                    requireActivity().intent = null
                }
            }
        }
        // Runs on every resume, so the view model is re-initialized each time the screen returns.
        loadData()
    }

    /**
     * While loading, the scroll content is hidden; it is shown again when loading ends.
     */
    override fun showLoadingView(show: Boolean, text: String?) {
        super.showLoadingView(show, text)
        if (show){
            binding.scrollRoot.visibility = View.GONE
        } else {
            binding.scrollRoot.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The spinner starts only when a user hash exists. Otherwise loadData hides it right away,
        // and the nextEvents observer hides it once data arrives.
        if(getUserHash() != null){
            showLoadingView(true,null)
        }
        // When both location permissions are granted, refreshMyLocation runs if GPS is on, and a
        // dialog pointing to settings is shown if it is off. When any permission is denied,
        // nothing happens.
        Dexter.withContext(activity)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                    // isNullOrEmpty is also true when the report itself is null, which counts as
                    // all granted.
                    if (multiplePermissionsReport?.deniedPermissionResponses.isNullOrEmpty()) {
                        if (isGPSEnabled) {
                            refreshMyLocation()
                        } else {
                            // requireContext throws when the fragment is no longer attached by the
                            // time the callback arrives; the catch drops that case.
                            try {

                                android.app.AlertDialog.Builder(requireContext()).setTitle(getTitle())
                                    .setMessage(R.string.generic_gps_disabled)
                                    .setPositiveButton(R.string.title_settings) { _, _ ->
                                        val intentGPSSetting =
                                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                        context?.startActivity(intentGPSSetting)
                                    }.setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int -> }
                                    .create().also {
                                        alertDialog = it
                                        it.show()
                                    }
                            } catch (_: Exception) {
                            }
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    p0: MutableList<PermissionRequest>?, p1: PermissionToken?
                ) {
                    // Continues to the system permission prompt without showing a custom
                    // rationale.
                    p1?.continuePermissionRequest()
                }
            }).check()
        // Runs whatever the Dexter result is. refreshMyLocation returns early when neither
        // permission is granted.
        if (isGPSEnabled) {
            refreshMyLocation()
        }
        // Starts a search at once. It returns early while the view model has no location, and
        // refreshMyLocation relaunches it once a fix arrives.
        lauchSearch()

    }

    /**
     * Requires a user hash. It cancels the previous job, then waits 400 ms, so a relaunch in quick
     * succession stops the earlier search during its delay. After that it loops over pages until
     * an answer is terminated.
     */
    fun lauchSearch(){
        val us: User? = getUser()
        if (us?.hash != null){
            try {
                jobSearch?.cancel()
            } catch (_: Exception){
            }
            // A fresh Job per search means that cancelling the old one never affects the new one.
            jobSearch = Job()
            // The scope is bound to jobSearch, which is cancelled when the view is destroyed.
            CoroutineScope(Dispatchers.Main + jobSearch!!).launch {
                delay(400L)
                // Nearby clubs with their free courts: the booking search answers in parts under
                // its search id until it says it is terminated.
                val location = viewModel.location.value ?: return@launch
                val clubs = mutableListOf<ClubFilterData>()
                // A null query sends "" on the first request. Each answer's uuid is sent on the
                // next request to continue the same search.
                viewModel.currentQuery = null
                do {
                    // The request runs on the IO dispatcher. An exception, a null body or null
                    // data yields null, and the break ends the loop while keeping the clubs
                    // collected so far.
                    val answer = withContext(Dispatchers.IO) {
                        try {
                            API.endpoints.getFilteredClubs(false, us.hash!!, location.lat, location.long, viewModel.currentQuery ?: "", API.DEFAULT_PARAMS).execute().body()?.data
                        } catch (_: Exception) {
                            null
                        }
                    } ?: break
                    viewModel.currentQuery = answer.uuid
                    // clubs accumulates across pages, so each page republishes everything received
                    // up to that point.
                    answer.response.forEach { clubs.addAll(it.clubFilterData) }
                    // The slots format their hours with a context.
                    clubs.forEach { club -> club.courts.forEach { court -> court.availability.forEach { it.context = viewModel.app } } }
                    // toList hands the observer a new list on each page, separate from the one
                    // still being filled.
                    viewModel.clubsResults.value = clubs.toList()
                } while (!answer.terminated)
            }

        }
    }

    /**
     * Permission is checked by hand below, so the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun refreshMyLocation() {
        // Returns when neither fine nor coarse location is granted. One of the two is enough to
        // continue.
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // lastLocation gives null when the provider has no cached fix. In that case the else
        // branch requests a fresh one.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                viewModel.lastLocation.value = location
                viewModel.lastLocation.postValue(location)
                SharedPreferences(context).apply {
                    currentLatitude = location.latitude.toString()
                    currentLongitude = location.longitude.toString()
                }
                // Each cached fix re-initializes the view model through loadData, even when the
                // coordinates are unchanged.
                loadData()
                val locationTmp = com.zalletor.zalletor.v2.data.model.Location(location.latitude.toString(), location.longitude.toString())
                // Location is replaced and the search relaunched when the latitude or the
                // longitude string differs from the stored one.
                if(viewModel.location.value?.lat != locationTmp.lat || viewModel.location.value?.long != locationTmp.long){
                    viewModel.location.value = locationTmp
                    viewModel.location.postValue(locationTmp)
                    lauchSearch()
                }
            } else {
                // Asks for high accuracy at a 20000 ms interval. The callback removes itself on
                // its first result, so only one fix is taken.
                val locationRequest = LocationRequest.create()
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                locationRequest.interval = 20000
                val locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        fusedLocationClient.removeLocationUpdates(this)
                        // When the result holds no location, lastLocation becomes null and nothing
                        // else changes.
                        val locationTmp = locationResult.locations.firstOrNull()
                        viewModel.lastLocation.value = locationTmp
                        viewModel.lastLocation.postValue(locationTmp)

                        val location1 = locationTmp?.let { com.zalletor.zalletor.v2.data.model.Location(it.latitude.toString(), locationTmp.longitude.toString()) }
                        location1?.let {
                            SharedPreferences(context).apply {
                                // locationTmp is non-null here, because location1 is only built
                                // from a non-null fix.
                                currentLatitude = locationTmp?.latitude.toString()
                                currentLongitude = locationTmp?.longitude.toString()
                            }
                            // Same rule as the cached path: either coordinate must differ before
                            // the stored location is replaced.
                            if(viewModel.location.value?.lat != location1.lat || viewModel.location.value?.long != location1.long){
                                viewModel.location.value = location1
                                viewModel.location.postValue(location1)
                                lauchSearch()
                            }
                        }


                    }
                }
                // Delivering on the main looper lets the callback call setValue directly. A request
                // still waiting from an earlier call is removed, so onDestroyView finds the only one.
                liveLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
                liveLocationCallback = locationCallback
                fusedLocationClient.requestLocationUpdates(
                    locationRequest, locationCallback, Looper.getMainLooper()
                )
            }
        }
    }

    /**
     * Cancelling the search stops its coroutine from writing results after the view is gone.
     * Removing the callback stops a pending fix from arriving later.
     */
    override fun onDestroyView() {
        jobSearch?.cancel()
        liveLocationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        liveLocationCallback = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the menu that onOptionsItemSelected reacts to.
        inflater.inflate(R.menu.menu_home, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * action_setting opens NewSettingsActivity. The method returns false for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_setting -> {
                val intent = Intent(requireContext(), NewSettingsActivity::class.java)
                startActivity(intent)
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Returns the cached user unless it is null or forceUpdate is true. Otherwise it reads the
     * user from the Database by the stored login id.
     */
    fun getUser(forceUpdate: Boolean): User? {
        if (user == null || forceUpdate) user =
            Database.readUser(SharedPreferences(requireContext()).userLoginId)
        return user
    }

    /**
     * With a user hash, it starts the view model's load, whose nextEvents emission ends the
     * loading state. Without a hash, the loading state is ended right away.
     */
    private fun loadData() {

        if(getUserHash() != null){
            viewModel.init(getUserHash()!!)
        }else {
            showLoadingView(false,null)
        }

    }

    private fun setupRecyclerView() {

        // Opens the detail screen that matches the competition's type. Both league types go to
        // LeagueDetailsActivity, and other types do nothing.
        myCompetitionsAdapter = MyCompetitionsAdapter {
            when (it.type) {
                Competition.TYPE_TOURNAMENT -> {
                    startActivity(TournamentDetailsActivity.getIntent(requireActivity(), it.id))
                }
                Competition.TYPE_LEAGUE_DOUBLES -> {
                    startActivity(LeagueDetailsActivity.getIntent(requireActivity(), it.id))
                }
                Competition.TYPE_TOUR -> {
                    val intent = Intent(context, ActivityTourDetails::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOUR", it)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                Competition.TYPE_LEAGUE_TEAMS -> {
                    startActivity(LeagueDetailsActivity.getIntent(requireActivity(), it.id))
                }
            }
        }

        // The start time is the first court's first free slot, or else the next hour at :30. For
        // example, at 14:10 it is 15:30 today. At 23:10, add rolls the date forward, giving 00:30
        // on the next day.
        clubResultAdapter = ClubFilterAdapter {
            val selectedDate = Calendar.getInstance()
            val currentDate = Calendar.getInstance()
            currentDate.time = Date()
            selectedDate.time = Date()
            val date = if( it.courts.isNotEmpty() && it.courts[0].availability.isNotEmpty() ) it.courts[0].availability[0].getStartHourString() else ""
            selectedDate[Calendar.HOUR_OF_DAY] =
                currentDate[Calendar.HOUR_OF_DAY]
            selectedDate.add(Calendar.HOUR_OF_DAY, 1)
            selectedDate[Calendar.MINUTE] = 30
            selectedDate[Calendar.SECOND] = 0
            selectedDate[Calendar.MILLISECOND] = 0
            val formatter = SimpleDateFormat("HH:mm")
            val time = if( it.courts.isNotEmpty() && it.courts[0].availability.isNotEmpty() ) it.courts[0].availability[0].getStartHourString() else formatter.format(selectedDate.time)
            // The date passed on is always the computed next-hour value, even when the time comes
            // from a slot. When no fix is stored, both coordinate strings are "null".
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToFragmentNewReservationDates(
                    it,
                    time,
                    selectedDate.time ,
                    com.zalletor.zalletor.v2.data.model.Location(viewModel.lastLocation.value?.latitude.toString(), viewModel.lastLocation.value?.longitude.toString() ),
                    Sport(1, "padel", "")
                )
            )
        }

        // Opens the tapped player's profile, passing the user as a parcelable.
        playersAdapter = PlayersAdapter {
            val bundle = Bundle()
            bundle.putParcelable("com.zalletor.zalletor.EXTRA_USER", it)
            val intent = Intent(activity, NewProfileActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    /**
     * Only stores the coordinates it receives in SharedPreferences. When the helper invokes the
     * second lambda, it shows a toast and opens the location settings through onLocationEnable.
     */
    private fun getLocation() {
        getLocationOrRequestPermissions(fusedLocationClient, requireActivity(), { location ->
            location ?: return@getLocationOrRequestPermissions
            SharedPreferences(context).apply {
                currentLatitude = location.latitude.toString()
                currentLongitude = location.longitude.toString()
            }
        }, {
            Toast.makeText(context, R.string.turn_location, Toast.LENGTH_LONG).show()
            onLocationEnable.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        })
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * activity result API requires.
     */
    private val onLocationEnable =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Acts only if permission is now granted and location is turned on. Otherwise
            // returning from settings does nothing.
            if (checkLocationPermissions(requireContext()) && isLocationEnabled(requireContext())) {
                getLocation()
                alertDialog.cancel()
            }
        }

}
