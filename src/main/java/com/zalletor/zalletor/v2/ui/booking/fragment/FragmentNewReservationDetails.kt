/*
 * Shows one club's booking details: a 30-day strip of days, the club's start times, the courts for
 * the chosen time, related products and a map pin. It also drives booking and payment. The
 * arguments seed clubSelected, postMatch and hourSelected. Picking a day fetches availability and
 * reposts clubSelected, whose observer rebuilds the time grid; picking a time sets hourSelected,
 * whose observer lists that hour's courts. Booking runs a confirm dialog, then validateUser, then
 * the isEmailValidated observer, which calls blockCourt or opens account validation. When
 * clubToBooking is set, its observer either finishes at once or opens the card payment activity,
 * whose result navigates on success or cancels the block.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentNewReservationDetailsBinding
import com.zalletor.zalletor.model.AvailabilityBooking
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.model.InfoBook
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.utils.formatTo
import com.zalletor.zalletor.utils.gone
import com.zalletor.zalletor.utils.toDate
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.booking.activity.ActivityPayReservation
import com.zalletor.zalletor.v2.ui.booking.adapters.CourtsAdapter
import com.zalletor.zalletor.v2.ui.booking.adapters.DetailsDaysAdapter
import com.zalletor.zalletor.v2.ui.booking.adapters.ProductsNewReservationAdapter
import com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter
import com.zalletor.zalletor.v2.ui.match.fragments.MatchesFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

private const val REQUEST_PAYPAL_CODE = 1256
/**
 * Request code that onActivityResult checks before handling a payment result.
 */
private const val PAYMENT_RESERVATION_CODE = 23

@AndroidEntryPoint
class FragmentNewReservationDetails : Hilt_FragmentNewReservationDetails() {
    private lateinit var binding: FragmentNewReservationDetailsBinding
    /**
     * Created with viewModels(), so this fragment's BookingViewModel outlives the view but not the
     * fragment.
     */
    private val bookingViewModel: BookingViewModel by viewModels()
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: ProductsNewReservationAdapter
    private lateinit var navController: NavController
    /**
     * Read from the "postMatch" argument, and false unless the caller sets it.
     */
    private var postMatch: Boolean = false

    /**
     * Start times of the selected club's availability in the device zone. bindPanelTime refills
     * this list and hands it to timesAdapter.
     */
    private val times = arrayListOf<ZonedDateTime>()
    /**
     * Filled in onCreateView with 30 days starting now and submitted to daysAdapter.
     */
    private val days = arrayListOf<ZonedDateTime>()
    private var infoBook: InfoBook? = null

    // Result of the card payment screen: on success go to the booking, otherwise show the error if any
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val data = result.data
            val resultCode = result.resultCode
            if (resultCode == Activity.RESULT_OK) {
                // Acts only while a reservation is held. Clearing it after navigating fires the
                // clubToBooking observer with null, which returns early, so the booking is not
                // handled twice.
                bookingViewModel.clubToBooking.value?.let {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.generic_message_reservation_success),
                        Toast.LENGTH_LONG
                    ).show()
                    navigationToMatch(it)
                    bookingViewModel.clubToBooking.value = null
                }
            } else {
                // Any result other than RESULT_OK, including the user backing out, releases the
                // court block. An error message is shown only if one came back and it is not
                // empty.
                bookingViewModel.cancelBlock()
                data?.getStringExtra("EXTRA_ERROR_MESSAGE")?.let {
                    if (it.isNotEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            it,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        enableFonts = false
        binding = FragmentNewReservationDetailsBinding
            .inflate(inflater, container, false)

        FontUtils.setupFonts(binding.root)
        navController = findNavController()
        viewManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Reset to null, which the isEmailValidated observer ignores, so a value left from an
        // earlier view does not start blockCourt or navigation.
        bookingViewModel.isEmailValidated.value = null

        viewAdapter = ProductsNewReservationAdapter()

        // A null availability is replaced by an empty list, so later code can always treat it as a
        // list.
        arguments?.getParcelable<ClubBookingDetails>("club2")?.let {
            bookingViewModel.clubSelected.value =
                it.copy(availability = it.availability ?: listOf())
        }
        // getBoolean returns false for a missing key, so this block always runs.
        arguments?.getBoolean("postMatch")?.let {
            postMatch = it
        }
        // The literal string "null" is skipped and leaves hourSelected untouched. The days and
        // times adapters below read hourSelected.value directly, so a usable time has to be there
        // by then.
        arguments?.getString("date")?.let {
            if (it != "null") {
                bookingViewModel.hourSelected.postValue(ZonedDateTime.parse(it))
                bookingViewModel.hasAvailability.postValue(true)
                // Set synchronously as well as posted, because the adapters built further down
                // need the value before the posted one arrives.
                bookingViewModel.hourSelected.value = ZonedDateTime.parse(it)
            }
        }

        binding.viewModel = bookingViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.backClick = View.OnClickListener {
            navController.popBackStack()
        }
        // Created with the view model. Its list is supplied by the hourSelected observer in
        // subscribeUI.
        binding.courtsAdapter = CourtsAdapter(bookingViewModel) { date, price, court ->
            val s =
                bookingViewModel.hourSelected.value?.withZoneSameInstant(ZoneId.systemDefault())
                    ?.format(DateTimeFormatter.ISO_INSTANT)
            s?.let {
                // Both dates are only parsed; nothing else is done with the selected court here
                val oldDate = ZonedDateTime.parse(it).withZoneSameInstant(ZoneId.systemDefault())
                val newDate = ZonedDateTime.parse(date).withZoneSameInstant(ZoneId.systemDefault())
            }
        }

        // Stores the tapped day, then fetches availability for the selected club and that day. The
        // fetch runs in a coroutine tied to the view lifecycle, with the progress bar shown
        // meanwhile.
        binding.daysAdapter = DetailsDaysAdapter(
            bookingViewModel.hourSelected.value as ZonedDateTime
        ) { day ->

            bookingViewModel.daySelected.value = day
            viewLifecycleOwner.lifecycleScope.launch {
                binding.pbIsLoading.visibility = View.VISIBLE
                // Requires clubSelected to be set. The query passes a one-club list, and only the
                // first result's availability is used.
                val availabilityBooking = bookingViewModel.getAvailabilityBooking(
                    listOf(bookingViewModel.clubSelected.value!!.id),
                    day
                )
                val club = bookingViewModel.clubSelected.value
                val availability = if (availabilityBooking.isNotEmpty()) {
                    val result = availabilityBooking.first().availability

                    // When no time is chosen yet, the first start time from the club's
                    // availability before this reload becomes the selection, converted to the
                    // device zone.
                    if (bookingViewModel.hourSelected.value == null) {
                        bookingViewModel.hourSelected.postValue(
                            ZonedDateTime.parse(club?.availability?.firstOrNull()?.start_time)
                                .withZoneSameInstant(ZoneId.systemDefault())
                        )
                    }
                    bookingViewModel.hasAvailability.postValue(true)
                    result
                } else {
                    val result = emptyList<AvailabilityBooking>()
                    // With no results, the selection falls back to the current time, and
                    // hasAvailability false hides the time grid and the courts.
                    if (bookingViewModel.hourSelected.value == null) {
                        bookingViewModel.hourSelected.postValue(ZonedDateTime.now())
                    }

                    bookingViewModel.hasAvailability.postValue(false)
                    result
                }

                // Reposting the club triggers its observer, which calls bindPanelTime to rebuild
                // the time grid from the new availability.
                bookingViewModel.clubSelected.postValue(
                    club?.copy(availability = availability)
                )
                binding.pbIsLoading.visibility = View.GONE
            }
        }

        // Lays the time slots out five per row.
        binding.pnlTimes.layoutManager = GridLayoutManager(context, 5)
        // The adapter starts from the current hourSelected value. Tapping a time sets it
        // synchronously, so the hourSelected observer lists that hour's courts.
        binding.timesAdapter = TimesBookingAdapter(bookingViewModel.hourSelected.value!!) { date ->
            bookingViewModel.hourSelected.value = date
        }

        // Opens the cancellation policy with the selected court's policy text, or an empty string
        // when there is none.
        binding.cancelationClick = View.OnClickListener {

            clickAction()
            findNavController().navigate(
                FragmentNewReservationDetailsDirections.actionFragmentNewReservationDetailsToActivityPolicyCancelation(
                    bookingViewModel.courtSelected.value?.cancellation?.policy_description
                        ?: ""
                )
            )
        }


        // Does nothing unless an available slot is selected and the total price is not empty. On
        // confirm, validateUser runs on the IO dispatcher, and only when a user hash exists. The
        // dialog shows the slot's start date reformatted from yyyy-MM-dd HH:mm to dd/MM/yyyy.
        binding.bookClick = View.OnClickListener {
            clickAction()

            bookingViewModel.availableSelected.value?.let { availability ->

                if (!bookingViewModel.totalPrice.value.isNullOrEmpty()) {

                    (activity as? ActivityBase)?.showConfirmDialog(
                        title = getString(R.string.confirm_payment),
                        message = String.format(
                            getString(R.string.confirm_payment_msg),
                            availability.start_date.toDate(
                                dateFormat = "yyyy-MM-dd HH:mm"
                            ).formatTo(getApplicationBase()!!.baseContext, dateFormat = "dd/MM/yyyy"),
                            bookingViewModel.totalPrice.value
                        ),
                        actionYes = {
                            lifecycleScope.launch(Dispatchers.IO) {

                                getUserHash()?.let { s ->
                                    bookingViewModel.validateUser(s)
                                }
                            }
                        }
                    )
                }
            }
        }

        binding.executePendingBindings()

        // Besides the observers, this also places the map pin when the club from the arguments has
        // coordinates.
        subscribeUI()

        // i runs from 0 to 29, so day 0 is today and each entry keeps the current time of day.
        for (i in 0 until 30) {
            days.add(ZonedDateTime.now().plusDays(i.toLong()))
        }
        binding.daysAdapter?.submitList(days)

        // Fills the time grid from the club passed in the arguments, before any day is tapped.
        bindPanelTime()

        getToolbar()?.gone()

        return binding.rootView
    }

    /**
     * Shows the no-times message when there is no club or no availability. Otherwise it replaces
     * times with each start_time converted to the device zone. The same list object is submitted
     * every time, so notifyDataSetChanged forces the redraw.
     */
    private fun bindPanelTime() {
        val club = bookingViewModel.clubSelected.value
        if (club == null || club.availability.isNullOrEmpty()) {
            binding.tvNoTimes.visibility = View.VISIBLE
        } else {
            binding.tvNoTimes.visibility = View.GONE

            times.clear()
            times.addAll(
                bookingViewModel.clubSelected.value?.availability?.map {
                    ZonedDateTime.parse(it.start_time).withZoneSameInstant(ZoneId.systemDefault())
                }!!
            )

            binding.timesAdapter?.submitList(times)
            binding.timesAdapter?.notifyDataSetChanged()
        }
    }

    private fun subscribeUI() {
        // Courts come from the availability entry whose start_time, in the device zone, equals the
        // selected hour. ZonedDateTime equality compares the zone as well as the instant, so the
        // selection must also carry the device zone to match. With no match, the court list is
        // emptied.
        bookingViewModel.hourSelected.observe(viewLifecycleOwner) {
            val clubSelected = bookingViewModel.clubSelected.value
            val court =
                clubSelected?.availability?.firstOrNull { hour ->
                    bookingViewModel.hourSelected.value ==
                            ZonedDateTime.parse(hour.start_time)
                                .withZoneSameInstant(ZoneId.systemDefault())
                }?.courts ?: listOf()
            binding.courtsAdapter?.submitList(court)
        }

        // Null or false hides both the time grid and the court list.
        bookingViewModel.hasAvailability.observe(viewLifecycleOwner) {
            binding.pnlTimes.visibility = if (it == true) View.VISIBLE else View.GONE
            binding.rvCourts.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        // Any repost of the club, such as after loading a day's availability, rebuilds the time
        // grid.
        bookingViewModel.clubSelected.observe(viewLifecycleOwner) {
            bindPanelTime()
        }

        bookingViewModel.message.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(
                    context,
                    it,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Closing the dialog posts an empty string, which this check skips, so the same error is
        // not shown again.
        bookingViewModel.messageError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                showInfoDialog(
                    title = getString(R.string.app_name),
                    msg = it,
                    actionOkText = getString(R.string.aceptar)
                ) {
                    bookingViewModel.messageError.postValue("")
                }
            }
        }

        // Shows the related products of the selected slot, and a null slot clears the list.
        bookingViewModel.availableSelected.observe(viewLifecycleOwner) {
            viewAdapter.submitList(it?.related_products ?: listOf())
            viewAdapter.notifyDataSetChanged()
        }

        bookingViewModel.isExecutingQuery.observe(viewLifecycleOwner) {
            showProgressDialog(it, null)
        }

        // Null is the reset value and is ignored. True blocks the court using the user hash, which
        // is skipped when there is none. False stops the progress indicator and opens account
        // validation.
        bookingViewModel.isEmailValidated.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            if (it) {
                getUserHash()?.let {
                    bookingViewModel.blockCourt(it)
                }

            } else {
                bookingViewModel.isExecutingQuery.postValue(false)
                val action = FragmentNewReservationDetailsDirections
                    .actionFragmentNewReservationDetailsToActivityValidateAccount()
                findNavController().navigate(action)
            }
        }

        bookingViewModel.blockedResponse.observe(viewLifecycleOwner) {
        }

        // Acts on the payment mode string. "Metálico" confirms, navigates and clears clubToBooking
        // at once. "Tarjeta" opens the payment URL and keeps clubToBooking set, so resultLauncher
        // can navigate with it on success. Any other or null mode does nothing.
        bookingViewModel.clubToBooking.observe(viewLifecycleOwner) { reservation ->
            if (reservation == null) return@observe

            reservation.crm_payment_mode_id?.let {
                when (it) {
                    "Metálico" -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.generic_message_reservation_success),
                            Toast.LENGTH_LONG
                        ).show()
                        navigationToMatch(reservation)
                        bookingViewModel.clubToBooking.value = null
                    }
                    "Tarjeta" -> {
                        reservation.club_court_booking?.payment_url?.let {
                            goToPayment(it)
                        }
                    }
                }
            }
        }

        // The map pin is placed only when the club and both its lon and lat are non-null.
        bookingViewModel.clubSelected.value?.lon?.toDouble()?.let { lon ->
            bookingViewModel.clubSelected.value?.lat?.toDouble()?.let { lat ->
                setupMap(
                    name = bookingViewModel.clubSelected.value?.name ?: "",
                    lat = lat,
                    lon = lon
                )
            }
        }
    }

    /**
     * Launched through resultLauncher, so the outcome reaches its callback rather than
     * onActivityResult.
     */
    private fun goToPayment(urlPayment: String) {
        val intent = Intent(
            context,
            ActivityPayReservation::class.java
        )
        intent.putExtra(
            "com.zalletor.intent.EXTRA_URL",
            urlPayment
        )

        resultLauncher.launch(intent)
    }

    /**
     * Reuses the matches screen if it is on the back stack. Otherwise it pops to home and pushes
     * matches, so in both cases the booking details open above matches.
     */
    private fun navigationToMatch(
        postMatch: ClubBookingDetails
    ) {

        if (!findNavController().popBackStack(R.id.matchesFragment, false)) {
            findNavController().popBackStack(R.id.homeFragment, false)
            findNavController().navigate(
                R.id.matchesFragment
            )
        }

        findNavController().navigate(
            MatchesFragmentDirections.actionMatchesFragmentToBookingDetailsFragment().apply {
                setBookDetails(postMatch)
            }
        )
    }

    /**
     * Handles only PAYMENT_RESERVATION_CODE. On success it returns to the clubs list and opens
     * reservations. Any other result shows the returned error, or a generic payment failure text,
     * and cancels the court block.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PAYMENT_RESERVATION_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.generic_message_reservation_success),
                    Toast.LENGTH_LONG
                ).show()

                findNavController().popBackStack(R.id.fragmentNewReservationClubs, false)
                findNavController().navigate(
                    FragmentNewReservationClubsDirections.actionFragmentNewReservationClubsToFragmentReservations2(
                    )
                )
            } else {
                showInfoDialog(
                    title = getString(R.string.app_name),
                    msg = data?.getStringExtra("EXTRA_ERROR_MESSAGE") ?: getString(R.string.payment_failed),
                    actionOkText = getString(R.string.aceptar)
                ) {

                }
                bookingViewModel.cancelBlock()
            }
        }
    }

    /**
     * The map loads asynchronously. The pin uses the red location drawable scaled to 75 by 75
     * pixels, and the camera centres on it at zoom 9. The drawable is cast to BitmapDrawable, so
     * the resource has to be a bitmap.
     */
    private fun setupMap(name: String, lat: Double, lon: Double) {

        (childFragmentManager.findFragmentById(R.id.fragmentMap) as? SupportMapFragment)?.getMapAsync {
            val builder = LatLngBounds.Builder()
            val itemLatLng = LatLng(lat, lon)

            val d = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_location_red_24dp,
                null
            )!!

            val bitmap = (d as BitmapDrawable).bitmap
            val markerIcon = Bitmap.createScaledBitmap(
                bitmap,
                75,
                75,
                false
            )

            it.addMarker(
                MarkerOptions()
                    .position(itemLatLng)
                    .title(name)
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
            )

            builder.include(itemLatLng)

            it.moveCamera(CameraUpdateFactory.newLatLngZoom(itemLatLng, 9.0f))
        }
    }
}
