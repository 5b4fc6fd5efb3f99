/*
 * Shows the user's bookings as a paged list, with a progress bar and an empty-state message driven
 * by view-model LiveData. Swipe-to-refresh re-collects the paging flow from the view model.
 * Tapping a booking works out its length in minutes from the court booking's start and end times,
 * then navigates to the details destination with that duration and the booking. suscribeUI must
 * run after binding.adapter is set, because it submits pages into that adapter.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalletor.zalletor.databinding.FragmentMyBookingsBinding
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.utils.getTimeDifferenceInMinutes
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.booking.adapters.MyBookingAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyBookingsFragment : Hilt_MyBookingsFragment() {

    lateinit var binding: FragmentMyBookingsBinding
    private val viewModel: BookingViewModel by viewModels()
    private var myBookingsJob: Job? = null
    /**
     * The pattern expects exactly six literal zeros of fractional seconds and a literal Z. The Z
     * is quoted text, so parsing uses the default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyBookingsBinding.inflate(inflater, container, false)
        FontUtils.setupFonts(binding.root)

        binding.adapter = MyBookingAdapter {
            // Both times of the court booking must be non-null here, or the !! operator throws.
            val timeDifferenceInMinutes = getTimeDifferenceInMinutes(
                it.club_court_booking?.datetime_from!!,
                it.club_court_booking?.datetime_to!!,
                dateFormat
            )
            val bottomSheetBooking =
                BookingFragmentDirections.actionBookingFragmentToBookingDetailsFragment().apply {
                    timeDuration = timeDifferenceInMinutes.toString()
                    bookDetails = it
                }
            findNavController().navigate(bottomSheetBooking)
        }

        // Refreshing restarts collection by asking the view model for a new paging flow.
        binding.swipeRefreshLayout.setOnRefreshListener { suscribeUI() }

        viewModel.loadInitialInfo()

        viewModel.isMyBookingsLoading.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.isMyBookingsEmpty.observe(viewLifecycleOwner) {
            binding.rlIsEmptyMessage.visibility = if (it) View.VISIBLE else View.GONE
        }

        suscribeUI()
        return binding.root
    }

    private fun suscribeUI() {
        // Cancelling the earlier job keeps a single collector feeding the adapter, so repeated
        // refreshes do not stack collectors.
        myBookingsJob?.cancel()
        myBookingsJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives.
            // flowWithLifecycle pauses collection while the lifecycle is below STARTED.
            viewModel.apiGetPagingMyBookings().flowWithLifecycle(lifecycle).collectLatest {
                binding.adapter?.submitData(it)
                // The refresh spinner stops on the first emission of the new flow.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }
}
