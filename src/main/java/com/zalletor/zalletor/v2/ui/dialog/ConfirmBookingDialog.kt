/*
 * Shows a bottom-sheet summary of a court booking built from the parcelled Args, and reports the
 * user's choice to the parent fragment manager as a fragment result keyed by this class's
 * qualified name. newInstance puts Args in the arguments bundle, onViewCreated reads them and
 * initUi fills the views, and the confirm button and onDismiss each post an Event under that key.
 * A loading flow from the activity-scoped view model, collected from onCreate, shows the progress
 * bar and stops confirm clicks while a booking request is running.
 */
package com.zalletor.zalletor.v2.ui.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.databinding.FragmentConfirmBookingBinding
import com.zalletor.zalletor.model.ClubCourt
import com.zalletor.zalletor.model.DurationPrices
import com.zalletor.zalletor.v2.ui.club.ClubDetailsViewModel
import com.zalletor.zalletor.v2.util.BaseBottomSheetDialogFragment
import com.zalletor.zalletor.v2.util.TypedFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle
import java.util.Locale

class ConfirmBookingDialog : BaseBottomSheetDialogFragment(), TypedFragment<ConfirmBookingDialog.Args, ConfirmBookingDialog.Event> {

    companion object {
        /**
         * The bundle key must match the one read in onViewCreated, or initUi is skipped and the
         * sheet stays empty.
         */
        fun newInstance(args: Args) = ConfirmBookingDialog().apply {
            arguments = bundleOf("TypedFragment.EXTRA_ARGS" to args)
        }
    }

    /**
     * Serves as the fragment-result key; qualifiedName is null for local or anonymous classes, and
     * then no result is ever posted.
     */
    override val fragmentId: String? = this::class.qualifiedName

    // Shared with the hosting activity
    private val clubDetailsViewModel: ClubDetailsViewModel by viewModels({ requireActivity() })

    lateinit var binding: FragmentConfirmBookingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting here, before binding exists, is fine only because flowWithLifecycle collects
        // while the fragment is at least STARTED, which comes after onViewCreated has set binding.
        subscribeToEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentConfirmBookingBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing args return before super.onViewCreated and leave the views unfilled.
        val args = arguments?.getParcelable<Args>("TypedFragment.EXTRA_ARGS") ?: return
        initUi(args)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismissal, including the close icon and after a confirm, so the listener
        // may see OnConfirmBooking followed by OnDismiss.
        parentFragmentManager.setFragmentResult(fragmentId ?: return, bundleOf("TypedFragment.EXTRA_EVENT" to Event.OnDismiss))
    }

    @SuppressLint("SetTextI18n")
    private fun initUi(args: Args) {
        val court = args.court
        val durationPrices = args.durationPrices

        binding.tvTimeInMinutes.text = "${durationPrices.minutes} min"
        binding.tvDate.text = formatDateRange(args.startDate, args.endDate)
        // Uses the first entry of the app-wide court types, so this would throw if that collection
        // were empty.
        val typesCourts = ApplicationBase.typesCourts.first().club_court_type
        val typesCourtsHashMap = typesCourts.associate { it.id to it.name }
        binding.tvCourtName.text = court.name
        // An unknown courtTypeId shows "-" instead of a type name.
        binding.tvCourtType.text = typesCourtsHashMap.get(court.courtTypeId) ?: "-"
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvTotalPrice.text = durationPrices.formatted_price
        binding.cbPublishMatch.isChecked = args.isMatchPublic
        binding.btnConfirm.setOnClickListener {
            // Sends the checkbox's current state rather than args.isMatchPublic, and does not
            // dismiss the sheet itself.
            parentFragmentManager.setFragmentResult(fragmentId ?: return@setOnClickListener, bundleOf("TypedFragment.EXTRA_EVENT" to Event.OnConfirmBooking(binding.cbPublishMatch.isChecked)))
        }
    }

    /**
     * Only startDate supplies the day and month; endDate adds just its time. A start at 9:05 and
     * an end at 10:30 give "09:05-10:30". Dots are removed from the short month name because some
     * locales abbreviate with one.
     */
    private fun formatDateRange(startDate: ZonedDateTime, endDate: ZonedDateTime): String {
        val dayOfWeek = startDate.dayOfWeek.getDisplayName(TextStyle.FULL,
            Locale.getDefault())
        val dayOfMonth = startDate.dayOfMonth
        val monthName = startDate.month.getDisplayName(TextStyle.SHORT,
            Locale.getDefault()).replace(".", "")
        val startTime = String.format("%02d:%02d", startDate.hour, startDate.minute)
        val endTime = String.format("%02d:%02d", endDate.hour, endDate.minute)

        return "$dayOfWeek $dayOfMonth $monthName $startTime-$endTime"
    }

    private fun subscribeToEvents() {
        lifecycleScope.launch {
            clubDetailsViewModel.isConfirmBookingLoading.flowWithLifecycle(lifecycle).collectLatest { isConfirmBookingLoading ->
                binding.pbIsLoading.isVisible = isConfirmBookingLoading
                // Turning off clickability blocks repeat confirms while loading; the button is not
                // visually disabled.
                binding.btnConfirm.isClickable = !isConfirmBookingLoading
            }
        }
    }

    /**
     * Everything the sheet needs to render; isMatchPublic only sets the checkbox's starting state.
     */
    @Parcelize
    data class Args(
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime,
        val court: ClubCourt,
        val durationPrices: DurationPrices,
        val isMatchPublic: Boolean
    ) : Parcelable

    /**
     * Results sent to the parent; OnConfirmBooking carries the checkbox value at the moment of the
     * tap.
     */
    sealed interface Event : Parcelable {

        @Parcelize
        object OnDismiss : Event

        @Parcelize
        data class OnConfirmBooking(val isMatchPublic: Boolean) : Event
    }
}
