/*
 * Builds the filter screen for public matches by inflating a data-bound layout and wiring click
 * listeners that open bottom-sheet pickers or date dialogs, with the chosen values held as
 * LiveData in PublicMatchesFilterViewModel. Observers registered in suscribeUI react to those
 * values: a country choice loads its provinces, and a text filter change reloads clubs after a
 * Timer-based debounce, using the device location fetched when the view is created. Other code
 * pushes selections in through changeState, changeCategory, changeCountry, changeProvince and
 * selectClub, then reads them back as a QueryEventsParam from getQueryFilter. Location updates
 * registered here are removed in onDestroyView.
 */
package com.pm.rrss.fragments

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.pm.rrss.R
import com.pm.rrss.adapters.EventClubsListAdapter
import com.pm.rrss.data.dto.ClubEvents
import com.pm.rrss.data.dto.TYPE_LOCATION
import com.pm.rrss.data.model.Category
import com.pm.rrss.data.model.Country
import com.pm.rrss.data.model.Province
import com.pm.rrss.data.model.QueryEventsParam
import com.pm.rrss.databinding.FragmentPublicMatchesFilterBinding
import com.pm.rrss.dialog.EventCategoryBottomDialogFragment
import com.pm.rrss.dialog.EventCountryBottomDialogFragment
import com.pm.rrss.dialog.EventProvinceBottomDialogFragment
import com.pm.rrss.dialog.EventStateBottomDialogFragment
import com.pm.rrss.util.digits
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.startDay
import com.pm.rrss.util.toDate
import com.pm.rrss.viewmodels.PublicMatchesFilterViewModel

import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PublicMatchesFilterFragment : Fragment() {

    // View models ---------------------------------------------------------------------------------
    internal val viewModel by viewModels<PublicMatchesFilterViewModel>()
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Created with the fragment, so selectClub and the clubs observer use one instance; its
     * selectedClub is the row marked as chosen.
     */
    private val viewAdapter = EventClubsListAdapter()
    private lateinit var binding: FragmentPublicMatchesFilterBinding
    /**
     * Stays null until refreshMyLocation gets a fix, and in that case loadClubs receives null
     * latitude and longitude.
     */
    internal var location: Location? = null
    internal lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Kept so onDestroyView can unregister a request whose fix never arrived.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * Replaced on each text change, because a cancelled java.util.Timer cannot schedule new tasks.
     */
    var timer = Timer()

    /**
     * Debounce window in milliseconds: if "a" and then "ab" are typed 300 ms apart, the first task
     * is cancelled and a single load runs 500 ms after "ab".
     */
    private val delay = 500L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // Event filter ----------------------------------------------------------------------------
        binding = FragmentPublicMatchesFilterBinding.inflate(inflater, container, false)

        // get my location
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Runs only after fusedLocationClient is assigned. The lookup is asynchronous, so the
        // first club load may still see a null location.
        refreshMyLocation()

        // set recyclerview ------------------------------------------------------------------------
        viewManager = LinearLayoutManager(requireContext())
        // postValue applies the value later on the main thread, so reading .value straight after
        // this call can still return the old value.
        viewModel.onlyMine.postValue(false)

        // The default start date is today, in the same dd-MM-yyyy pattern that getQueryFilter
        // parses.
        viewModel.fromDate.postValue(Date().startDay.formatTo(dateFormat = "dd-MM-yyyy"))
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.isOnlyMine = true
        binding.noResult = false
        binding.noResultTitle = this.getString(R.string.club)
        binding.noResultSubtitle = this.getString(R.string.no_results)
        // Each picker is shown on the parent fragment manager.
        binding.stateClickListener = View.OnClickListener {
            val dialog = EventStateBottomDialogFragment.newInstance()
            dialog.show(this@PublicMatchesFilterFragment.parentFragmentManager, "javaClass")
        }
        binding.categoryClickListener = View.OnClickListener {
            // Before loadCategories has posted, the dialog gets an empty list instead of null; the
            // country and province pickers below do the same.
            val dialog =
                EventCategoryBottomDialogFragment.newInstance(viewModel.categories.value ?: listOf())
            dialog.show(this@PublicMatchesFilterFragment.parentFragmentManager, "javaClass")
        }
        binding.countryClickListener = View.OnClickListener {
            val dialog =
                EventCountryBottomDialogFragment.newInstance(viewModel.countries.value ?: listOf())
            dialog.show(this@PublicMatchesFilterFragment.parentFragmentManager, "javaClass")
        }
        binding.provinceClickListener = View.OnClickListener {
            val dialog =
                EventProvinceBottomDialogFragment.newInstance(viewModel.provinces.value ?: listOf())
            dialog.show(this@PublicMatchesFilterFragment.parentFragmentManager, "javaClass")
        }
        binding.dateFromClickListener = View.OnClickListener {
            // The picker opens on the current date.
            val cal = Calendar.getInstance()
            val datePicker =
                DatePickerDialog(requireContext(), onSelected@{ view, year, month, dayOfMonth ->
                    val selectedDate =
                        "${dayOfMonth.digits(2)}-${(month + 1).digits(2)}-$year".toDate(dateFormat = "dd-MM-yyyy")
                            .startDay
                    // The check compares start-of-day values, so today passes and only earlier
                    // days are rejected.
                    if (selectedDate < Date().startDay) {
                        Toast.makeText(requireContext(), R.string.date_only_old, Toast.LENGTH_SHORT)
                            .show()
                        // A rejected day resets the start date to today instead of keeping the
                        // previous choice.
                        viewModel.fromDate.postValue(
                            Date()
                                .formatTo(dateFormat = "dd-MM-yyyy")
                        )
                        return@onSelected
                    }
                    val date = "${dayOfMonth.digits(2)}-${(month + 1).digits(2)}-$year"
                    viewModel.fromDate.postValue(date)
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))

            with(datePicker) {
                setMessage(this@PublicMatchesFilterFragment.getString(R.string.select_date))
                // This negative button turns Cancel into "clear": posting null makes
                // getQueryFilter send no fromDate.
                setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    this@PublicMatchesFilterFragment.getString(android.R.string.cancel)
                ) { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> viewModel.fromDate.postValue(
                            null
                        )
                    }
                }
            }
            datePicker.show()
        }
        // Unlike the start date, the end date has no lower bound check.
        binding.dateToClickListener = View.OnClickListener {
            val cal = Calendar.getInstance()
            val datePicker =
                DatePickerDialog(requireContext(), onSelected@{ view, year, month, dayOfMonth ->
                    val selectedDate =
                        "${dayOfMonth.digits(2)}-${(month + 1).digits(2)}-$year"
                    viewModel.toDate.postValue(selectedDate)
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))

            with(datePicker) {
                setMessage(this@PublicMatchesFilterFragment.getString(R.string.select_date))
                setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    this@PublicMatchesFilterFragment.getString(android.R.string.cancel)
                ) { _, which ->
                    when (which) {
                        // Clearing the end date leaves the query without an upper bound.
                        DialogInterface.BUTTON_NEGATIVE -> viewModel.toDate.postValue(
                            null
                        )
                    }
                }
            }
            datePicker.show()
        }
        // The location type decides which ids getQueryFilter sends; the typLocFilter observer
        // updates the toggle buttons.
        binding.selectCityClickListener = View.OnClickListener {
            viewModel.typLocFilter.postValue(TYPE_LOCATION.city)
        }
        binding.selectClubClickListener = View.OnClickListener {
            viewModel.typLocFilter.postValue(TYPE_LOCATION.club)
        }
        val myDataset = binding.listClubs
        myDataset.hasFixedSize()
        myDataset.layoutManager = viewManager
        myDataset.adapter = viewAdapter

        // suscribe ui
        suscribeUI()

        // State 0 selects the first entry of event_states_options for the label, and
        // getQueryFilter adds no status for it.
        changeState(0)
        // Applies the binding variables set above at once, before the root is handed to the
        // fragment.
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Returns silently when neither location permission is granted; it never asks for permission.
     * It first tries the cached last location and, only if that is null, requests high-accuracy
     * updates every 20 s and keeps only the first fix.
     */
    private fun refreshMyLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                this.location = location
            } else {
                val mLocationRequest = LocationRequest.create()
                mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                mLocationRequest.interval = 20000

                val mLocationCallback: LocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        super.onLocationResult(locationResult)
                        // The callback unregisters itself on its first result, so the request
                        // yields at most one location.
                        fusedLocationClient.removeLocationUpdates(this)
                        this@PublicMatchesFilterFragment.location =
                            locationResult?.locations?.firstOrNull()
                    }
                }

                // Stored before the request starts, so teardown can remove it even if no fix ever
                // arrives.
                locationCallback = mLocationCallback
                fusedLocationClient.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.getMainLooper()
                )
            }
        }
    }

    override fun onDestroyView() {
        // Stops a pending request from delivering a fix into a fragment whose view is gone.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroyView()
    }

    /**
     * Reads the view model's .value at call time, so a postValue still pending is not included.
     */
    fun getQueryFilter(): QueryEventsParam {
        val status: MutableList<Int> = mutableListOf()
        // A null or 0 state gives an empty status list; state 2, for example, gives [2].
        if (viewModel.state.value != null && viewModel.state.value != 0) {
            status.add(viewModel.state.value!!)
        }
        var ownerId: Int? = null
        // When onlyMine is true the query asks for own matches with 1, otherwise myMatches is
        // null. onCreateView posts false.
        if (viewModel.onlyMine.value == true) {
            ownerId = 1
        }

        var fromTime: String? = null
        var toTime: String? = null
        // The stored text is parsed, and the time fields are zeroed so fromTime is local midnight
        // of that day, written with formatTo's default pattern.
        if (viewModel.fromDate.value != null) {
            val cal = Calendar.getInstance()
            cal.time = viewModel.fromDate.value!!.toDate(dateFormat = "dd-MM-yyyy")
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            fromTime = cal.time.formatTo()
        }
        // toTime is likewise midnight at the start of the chosen day.
        if (viewModel.toDate.value != null) {
            val cal = Calendar.getInstance()
            cal.time = viewModel.toDate.value!!.toDate(dateFormat = "dd-MM-yyyy")
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            toTime = cal.time.formatTo()
        }

        // Location filters exclude each other: club mode sends only the club id, city mode only
        // the country and province ids and names, and any other type sends none. For example, in
        // city mode a selected club still yields idClub null.
        val clubId =
            if (viewModel.typLocFilter.value != TYPE_LOCATION.club) null else viewModel.clubSel.value?.id
        val provinceId =
            if (viewModel.typLocFilter.value != TYPE_LOCATION.city) null else viewModel.provinceSel.value?.id
        val countryId =
            if (viewModel.typLocFilter.value != TYPE_LOCATION.city) null else viewModel.countrySel.value?.id

        val countryName =
            if (viewModel.typLocFilter.value != TYPE_LOCATION.city) null else viewModel.countrySel.value?.name

        // The category is sent whatever the location type.
        val categoryId = viewModel.categorySel.value?.id
        val categoryName = viewModel.categorySel.value?.name
        val provinceName =
            if (viewModel.typLocFilter.value != TYPE_LOCATION.city) null else viewModel.provinceSel.value?.name
        return QueryEventsParam(
            idClub = clubId,
            idCountry = countryId,
            desCountry = countryName,
            idProvince = provinceId,
            desProvince = provinceName,
            type = listOf(4, 5),
            status = status,
            myMatches = ownerId,
            fromDate = fromTime,
            toDate = toTime,
            idCategory = categoryId,
            desCategory = categoryName
            )
    }

    /**
     * The value also indexes event_states_options in the state observer, so it must lie within
     * that array.
     */
    fun changeState(state: Int) {
        viewModel.state.postValue(state)
    }

    fun changeCategory(category: Category?) {
        viewModel.categorySel.postValue(category)
    }

    fun changeCountry(country: Country?) {
        viewModel.countrySel.postValue(country)
    }

    fun changeProvince(province: Province?) {
        viewModel.provinceSel.postValue(province)
    }

    /**
     * Tapping the club that is already chosen clears the choice. Clubs are compared by id, not by
     * instance.
     */
    fun selectClub(club: ClubEvents) {
        if (viewAdapter.selectedClub != null && viewAdapter.selectedClub!!.id == club.id) {
            viewAdapter.selectedClub = null
            viewModel.clubSel.postValue(null)
        } else {
            viewAdapter.selectedClub = club
            viewModel.clubSel.postValue(club)
        }
        // A full refresh redraws the highlight, since selectedClub changed while the submitted
        // list did not.
        viewAdapter.notifyDataSetChanged()
    }

    private fun suscribeUI() {
        viewModel.state.observe(viewLifecycleOwner, { state ->
            val states = resources.getStringArray(R.array.event_states_options)
            // An index outside the string array throws here.
            binding.stateText = states[state]
        })
        // Toggles are set by hand so exactly one matches the type. In club mode the empty-result
        // view appears only when text is typed and the adapter has no rows.
        viewModel.typLocFilter.observe(viewLifecycleOwner, { type ->
            when(type) {
                TYPE_LOCATION.city -> {
                    binding.tbCity.isChecked = true
                    binding.tbClub.isChecked = false
                    binding.noResult = false
                }
                TYPE_LOCATION.club -> {
                    binding.tbCity.isChecked = false
                    binding.tbClub.isChecked = true
                    if (viewModel.textFilter.value.isNullOrEmpty()) {
                        binding.noResult = false
                    } else {
                        binding.noResult = viewAdapter.itemCount == 0
                    }
                }
                else -> {}
            }
        })
        // A null country starts no load.
        viewModel.countrySel.observe(viewLifecycleOwner, { country ->
            if (country != null) {
                viewModel.isLoadingProvinces.postValue(true)
                // The load runs on the IO dispatcher, so the view model has to publish its results
                // with postValue.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.loadProvinces(country.id)
                }
            }
        })
        // Each change cancels the pending search and schedules a new one after delay.
        viewModel.textFilter.observe(viewLifecycleOwner, {
            timer.cancel()
            timer = Timer()
            timer.schedule(object: TimerTask() {
                override fun run() {
                    // The Timer thread only launches a coroutine. The location is read when the
                    // task runs, so a fix that arrives during the delay is still used.
                    this@PublicMatchesFilterFragment.lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.loadClubs(this@PublicMatchesFilterFragment.location?.latitude?.toString(), this@PublicMatchesFilterFragment.location?.longitude?.toString())
                    }
                }
            }, delay)
        })
        viewModel.clubs.observe(viewLifecycleOwner, {
            // The list goes to the adapter first, then the no-results flag is derived from the new
            // list's size.
            viewAdapter.submitList(it)
            if (viewModel.typLocFilter.value == TYPE_LOCATION.city) {
                binding.noResult = false
            } else {
                if (viewModel.textFilter.value.isNullOrEmpty()) {
                    binding.noResult = false
                } else {
                    binding.noResult = it.size == 0
                }
            }
        })
        // The first loads start after the observers exist, so their results reach the UI;
        // isLoadingProvinces is set before countries load.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.isLoadingProvinces.postValue(true)
            viewModel.loadCategories()
            viewModel.loadCountries()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = PublicMatchesFilterFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
