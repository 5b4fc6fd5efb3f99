/*
 * Shows a bottom-sheet confirmation that cancels a booking or, when no booking id is given, the
 * whole match. The factory stores both ids in the fragment arguments, and the getters reread them
 * on each access, so the values survive fragment recreation. initUi picks the title and button
 * text from whether a booking id is present. The confirm button then disables itself and launches
 * a coroutine that either calls the view model or calls the API for the booking. On success it
 * shows a toast, pops the back stack and dismisses; on failure it shows a toast and re-enables the
 * button.
 */
package com.zalletor.zalletor.v2.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.databinding.FragmentConfirmCancelBookingBinding
import com.zalletor.zalletor.utils.showToast
import com.zalletor.zalletor.v2.util.BaseBottomSheetDialogFragment
import com.pm.rrss.viewmodels.EventsListViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

class ConfirmCancelBookingFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * A null bookingUuid selects match cancellation, while matchUuid is required in both
         * modes.
         */
        fun newInstance(bookingUuid: String?, matchUuid: String) = ConfirmCancelBookingFragment().apply {
            arguments = bundleOf("bookingUuid" to bookingUuid, "matchUuid" to matchUuid)
        }
    }

    private val bookingUuid: String? get() = requireArguments().getString("bookingUuid")
    /**
     * The non-null assertion throws if the fragment was created without a matchUuid argument.
     */
    private val matchUuid: String get() = requireArguments().getString("matchUuid")!!

    private lateinit var binding: FragmentConfirmCancelBookingBinding
    /**
     * viewModels() scopes this view model to the dialog fragment itself.
     */
    private val eventsListViewModel: EventsListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(false)

        binding = FragmentConfirmCancelBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUi() {
        // Without a booking the dialog cancels the match instead
        if (bookingUuid == null) {
            binding.tvTitle.setText(R.string.are_you_sure_you_want_to_cancel_the_match)
            binding.btnCancelBooking.setText(R.string.cancel_match)
        } else {
            binding.tvTitle.setText(R.string.deseas_cancelar_reserva)
            binding.btnCancelBooking.setText(R.string.booking_details_cancel_booking)
        }

        binding.btnReject.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }

        binding.btnCancelBooking.setOnClickListener {
            // Disabling the button stops a second tap from starting a second cancel request while
            // one is running; every booking failure branch below turns it back on.
            it.isEnabled = false

            if (bookingUuid == null) {
                // The toast, dismiss and back-stack pop run in order once cancelMatch returns.
                lifecycleScope.launch {
                    eventsListViewModel.cancelMatch(matchUuid)
                    Toast.makeText(context, getString(R.string.cancelled_match), Toast.LENGTH_SHORT)
                        .show()
                    dismiss()
                    findNavController().popBackStack()
                }
                // Returning here keeps the booking path below from also running.
                return@setOnClickListener
            }

            lifecycleScope.launch {
                try {
                    // bookingUuid is non-null here because the null case returned above.
                    val response = API.cancelBookV2(bookingUuid!!)

                    if (response.isSuccess()) {
                        Toast.makeText(
                            context,
                            getString(R.string.generic_message_reservation_canceled),
                            Toast.LENGTH_SHORT
                        ).show()
                        findNavController().popBackStack()
                        dismiss()
                    } else {
                        // Falls back to the generic unknown-error text when the response carries
                        // no message.
                        val errorMessage = response.message ?: getString(R.string.unknown_error)
                        this@ConfirmCancelBookingFragment.showToast(errorMessage)
                        binding.btnCancelBooking.isEnabled = true
                    }
                } catch (e: IOException) {
                    this@ConfirmCancelBookingFragment.showToast(R.string.error_couldnt_reach_server)
                    binding.btnCancelBooking.isEnabled = true
                    e.printStackTrace()
                } catch (e: HttpException) {
                    this@ConfirmCancelBookingFragment.showToast(R.string.generic_something_went_wrong_trying_latter)
                    binding.btnCancelBooking.isEnabled = true
                    e.printStackTrace()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    this@ConfirmCancelBookingFragment.showToast(R.string.unknown_error)
                    binding.btnCancelBooking.isEnabled = true
                    e.printStackTrace()
                }
            }
        }
    }
}
