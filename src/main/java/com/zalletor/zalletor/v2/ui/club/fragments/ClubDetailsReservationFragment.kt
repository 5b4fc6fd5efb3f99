/*
 * Shows a club's reservation step, with rows for date, time and court, and keeps them in step with
 * a ClubDetailsViewModel that is scoped to the host activity. Taps in the three adapters become
 * ClubDetailsAction calls. The view model's flows are collected once, in onCreate, and fed back
 * into the adapters and views. Its reservation events open the confirm dialog, the card payment
 * screen or login, or finish with onPaymentSucceed. A card payment returns through resultLauncher,
 * and a cash payment arrives as an event, but both reach the same success path. That path opens
 * HomeActivity with the booking uuid and finishes the host activity.
 */
package com.zalletor.zalletor.v2.ui.club.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityLogin
import com.zalletor.zalletor.activity.HomeActivity
import com.zalletor.zalletor.databinding.FragmentReservationDetailsBinding
import com.zalletor.zalletor.model.ClubCourt
import com.zalletor.zalletor.model.DurationPrices
import com.zalletor.zalletor.utils.fixHorizontalScrollInViewPager
import com.zalletor.zalletor.utils.showLongToast
import com.zalletor.zalletor.utils.showToast
import com.zalletor.zalletor.v2.ui.booking.activity.ActivityPayReservation
import com.zalletor.zalletor.v2.ui.club.ClubDetailsAction
import com.zalletor.zalletor.v2.ui.club.ClubDetailsEvent
import com.zalletor.zalletor.v2.ui.club.ClubDetailsViewModel
import com.zalletor.zalletor.v2.ui.club.CourtAdapter
import com.zalletor.zalletor.v2.ui.club.CourtAndPrices
import com.zalletor.zalletor.v2.ui.club.DateSelectorAdapter
import com.zalletor.zalletor.v2.ui.club.TimeSelectorAdapter
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity
import com.zalletor.zalletor.v2.ui.dialog.ConfirmBookingDialog
import com.zhuinden.flowcombinetuplekt.combineTuple
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@AndroidEntryPoint
class ClubDetailsReservationFragment : Hilt_ClubDetailsReservationFragment() {

    companion object {
        /**
         * The optional start time is stored under the "selectedDateTime" key. When the caller
         * omits it, the bundle holds a null entry under that key.
         */
        fun newInstance(selectedDateTime: ZonedDateTime? = null): ClubDetailsReservationFragment {
            return ClubDetailsReservationFragment().apply {
                arguments = bundleOf("selectedDateTime" to selectedDateTime)
            }
        }
    }

    /**
     * Assigned in onCreateView. The collectors that touch it run only from the STARTED state,
     * because flowWithLifecycle defaults to that state, which comes after the view exists.
     */
    internal lateinit var binding: FragmentReservationDetailsBinding

    // Shared with the hosting activity
    internal val clubDetailsViewModel by viewModels<ClubDetailsViewModel>(
        ownerProducer = { requireActivity() }
    )

    /**
     * A click only asks for the date to be selected. Availability is refreshed when the adapter
     * reports that an item became selected, so deselecting the previous date sends no second
     * refresh.
     */
    internal val dateSelectorAdapter by lazy {
        DateSelectorAdapter(
            onDateClick = { date, _ ->
                clubDetailsViewModel.onAction(
                    ClubDetailsAction.Reservation.SelectDate(date)
                )
            },
            onDateSelectedChanged = { _, isSelected ->
                if (isSelected) {
                    clubDetailsViewModel.onAction(ClubDetailsAction.Reservation.RefreshAvailability)
                }
            },
        )
    }

    /**
     * SelectTime is sent only when the adapter reports hasChanged, so tapping the time that is
     * already selected sends nothing.
     */
    internal val timeSelectorAdapter by lazy {
        TimeSelectorAdapter { time, hasChanged ->
            if (hasChanged) {
                clubDetailsViewModel.onAction(
                    action = ClubDetailsAction.Reservation.SelectTime(time)
                )
            }
        }
    }

    /**
     * Typed as a ListAdapter so that the collectors can call submitList without naming
     * CourtAdapter's concrete type.
     */
    internal val courtAdapter: ListAdapter<CourtAndPrices, out RecyclerView.ViewHolder> by lazy {
        CourtAdapter { court, durationPrices ->
            clubDetailsViewModel.onAction(
                action = ClubDetailsAction.Reservation.ClickCourtPrice(
                    court = court,
                    durationPrices = durationPrices,
                )
            )
        }
    }

    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment reaches STARTED. RESULT_OK takes the same success path as a
     * cash payment. Any other result shows a toast only when the extra "EXTRA_ERROR_MESSAGE" holds
     * a non-empty string, so a plain cancel shows nothing.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            onPaymentSucceed()
        } else {
            val errorMessage = data?.getStringExtra("EXTRA_ERROR_MESSAGE")
            if (errorMessage?.isNotEmpty() == true) {
                showLongToast(errorMessage)
            }
        }
    }

    /**
     * Collectors are launched in lifecycleScope from onCreate, so there is one set per fragment
     * instance, and a recreated view does not add duplicate collectors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to the container;
        // the fragment manager adds the returned root.
        binding = FragmentReservationDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initUi()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUi() {
        with(binding) {
            rvDateSelector.apply {
                adapter = dateSelectorAdapter
                // Item animations are off on all three lists so that frequent selection and list
                // updates rebind without change animations.
                itemAnimator = null
            }
            rvDateSelector.fixHorizontalScrollInViewPager()

            rvTimeSelector.apply {
                adapter = timeSelectorAdapter
                itemAnimator = null
            }

            rvCourts.apply {
                adapter = courtAdapter
                itemAnimator = null
            }
        }
    }

    private fun subscribeToEvents() {
        lifecycleScope.launch {
            // Only ClubDetailsEvent.Reservation events are handled here. With collectLatest, a
            // newer event cancels the handling of the previous one if that handling is still
            // suspended.
            clubDetailsViewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .filterIsInstance<ClubDetailsEvent.Reservation>()
                .collectLatest { event ->
                    when (event) {
                        is ClubDetailsEvent.Reservation.OnShowConfirmBookingDialog ->
                            showConfirmBookingDialog(
                                durationPrices = event.durationPrices,
                                court = event.court,
                                startDate = event.startDate
                            )
                        is ClubDetailsEvent.Reservation.OnConfirmBookingWithCard -> goToPayment(
                            event.paymentUrl
                        )
                        is ClubDetailsEvent.Reservation.OnPaymentWithCashSucceed -> onPaymentSucceed()
                        is ClubDetailsEvent.Reservation.GoToLogin -> {
                            startActivity(
                                Intent(context, ActivityLogin::class.java)
                            )
                        }
                    }
                }
        }

        lifecycleScope.launch {
            clubDetailsViewModel.isReservationDetailsLoading
                .flowWithLifecycle(lifecycle)
                .collectLatest { isLoading ->
                    with(binding) {
                        // isInvisible keeps the spinner's layout space. Time items cannot be
                        // selected while availability is loading.
                        pbIsLoading.isInvisible = !isLoading
                        timeSelectorAdapter.setAreItemsSelectable(isSelectable = !isLoading)
                    }
                }
        }

        lifecycleScope.launch {
            clubDetailsViewModel.dates
                .flowWithLifecycle(lifecycle)
                .collectLatest { dates ->
                    dateSelectorAdapter.submitList(dates)
                }
        }

        // The times flow and the loading flow are combined so the empty message depends on both.
        // With times empty and loading true, the message is hidden. With times empty and loading
        // false, it is shown.
        lifecycleScope.launch {
            combineTuple(
                clubDetailsViewModel.timesPerDate,
                clubDetailsViewModel.isReservationDetailsLoading
            )
                .flowWithLifecycle(lifecycle)
                .collectLatest { (times, isLoading) ->
                    timeSelectorAdapter.submitList(times)
                    with(binding) {
                        val isLoadingOrListNotEmpty = times.isNotEmpty() || isLoading
                        tvNoCourtsAvailableMessage.isVisible = isLoadingOrListNotEmpty.not()
                    }
                }
        }

        lifecycleScope.launch {
            clubDetailsViewModel.courtsOfSelectedDateTime
                .flowWithLifecycle(lifecycle)
                .collectLatest { courts ->
                    if (courts.isNotEmpty()) delay(100L)
                    courtAdapter.submitList(courts)
                }
        }

        lifecycleScope.launch {
            clubDetailsViewModel.selectedDate
                .flowWithLifecycle(lifecycle)
                .collectLatest { date ->
                    dateSelectorAdapter.selectItem(date)
                }
        }

        lifecycleScope.launch {
            clubDetailsViewModel.selectedTime
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collectLatest { time ->
                    timeSelectorAdapter.selectItem(item = time)
                }
        }

        lifecycleScope.launch {
            clubDetailsViewModel.isUserLoggedIn
                .flowWithLifecycle(lifecycle)
                .collectLatest { result ->
                    binding.root.isVisible = result
                }
        }
    }

    internal fun onPaymentSucceed() {
        // The toast is shown, then HomeActivity is started with FLAG_ACTIVITY_CLEAR_TOP and a
        // result parcel that holds the view model's bookingUuid. The host activity is then
        // finished.
        showToast(R.string.generic_message_reservation_success)
        startActivity(
            Intent(context, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtras(
                    bundleOf(
                        ClubDetailsActivity.EXTRA_PAYMENT_SUCCEED to ClubDetailsActivity.OnSuccessPaymentResult(
                            bookingUuid = clubDetailsViewModel.bookingUuid
                        )
                    )
                )
            }
        )
        // The finish call is skipped when the fragment is no longer attached to an activity.
        activity?.finish()
    }

    internal fun showConfirmBookingDialog(
        durationPrices: DurationPrices,
        court: ClubCourt,
        startDate: ZonedDateTime,
    ) {
        // The end time is parsed with the default ISO zoned format, which throws on a malformed
        // string. It is then moved to the device zone while keeping the same instant. For example,
        // 10:30 UTC becomes 12:30 on a device at UTC+2.
        val endTime = ZonedDateTime.parse(durationPrices.end_time)
            .withZoneSameInstant(ZoneId.systemDefault())
        ConfirmBookingDialog.newInstance(
            args = ConfirmBookingDialog.Args(
                startDate = startDate,
                endDate = endTime,
                court = court,
                durationPrices = durationPrices,
                isMatchPublic = clubDetailsViewModel.isPublicMatchDefaultValue,
            )
        ).also { dialog ->
            require(this != dialog) {
                "Cannot set the event listener on the same fragment instance: ${this::class.qualifiedName}."
            }
            // The listener is keyed by the dialog's fragmentId on childFragmentManager and is tied
            // to viewLifecycleOwner. A bundle without "TypedFragment.EXTRA_EVENT" is ignored. A
            // Parcelable of another type fails the cast and throws.
            dialog.fragmentId?.let { fragmentId ->
                childFragmentManager.setFragmentResultListener(fragmentId, viewLifecycleOwner) { _, bundle ->
                    val parcelable = bundle.getParcelable<Parcelable>("TypedFragment.EXTRA_EVENT")
                        ?: return@setFragmentResultListener
                    when (val event = parcelable as ConfirmBookingDialog.Event) {
                        is ConfirmBookingDialog.Event.OnConfirmBooking -> {
                            // The public-match choice is sent before ConfirmBooking, so the view
                            // model has it when the booking is confirmed.
                            with(clubDetailsViewModel) {
                                onAction(
                                    action = ClubDetailsAction.Reservation.ConfirmBooking.IsPublicMatch(
                                        isPublicMatch = event.isMatchPublic
                                    )
                                )
                                onAction(
                                    action = ClubDetailsAction.ConfirmBooking
                                )
                            }
                        }
                        is ConfirmBookingDialog.Event.OnDismiss -> {
                            // Dismissing the dialog is reported so the view model can react to the
                            // closed dialog.
                            clubDetailsViewModel.onAction(
                                action = ClubDetailsAction.OnConfirmBookingDialogIsClosed
                            )
                        }
                    }
                }
            }
            require(this != dialog) {
                "Cannot set event listener on the same dialog fragment instance: ${this::class.qualifiedName}."
            }
            // The same fragmentId serves as the show tag. When it is null, neither the listener
            // nor the dialog is set up.
            dialog.fragmentId?.let { tag ->
                dialog.show(childFragmentManager, tag)
            }
        }
    }

    internal fun goToPayment(
        url: String,
    ) {
        // The URL travels in the "com.zalletor.intent.EXTRA_URL" extra, and the outcome comes back
        // through resultLauncher's callback.
        resultLauncher.launch(
            Intent(context, ActivityPayReservation::class.java).apply {
                putExtra("com.zalletor.intent.EXTRA_URL", url)
            }
        )
    }

}
