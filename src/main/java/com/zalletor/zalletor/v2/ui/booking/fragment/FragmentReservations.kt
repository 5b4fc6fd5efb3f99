/*
 * Shows a user's upcoming and past bookings in two vertical lists fed by BookingViewModel live
 * data, reloading them on resume and on pull-to-refresh whenever getUserHash returns a hash.
 * Opening a booking goes through the view model: loadBookDetail asks it to select one, and the
 * fragment navigates once bookSelected emits a non-null value. Cancelling first asks for
 * confirmation through ActivityBase, and busy and error flags drive a progress dialog and an error
 * toast.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentReservationsBinding
import com.zalletor.zalletor.model.History
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.booking.adapters.BookListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentReservations : Hilt_FragmentReservations() {

    private lateinit var binding: FragmentReservationsBinding

    private val bookingViewModel : BookingViewModel by viewModels()
    /**
     * The two adapters differ only in the Boolean argument: true feeds the upcoming list, false
     * the past list.
     */
    private val adapterNew = BookListAdapter(true)
    private val adapterOld = BookListAdapter(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        enableFonts = false

        binding = FragmentReservationsBinding.inflate(inflater, container, false)

        val linearManagerOld = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val linearManagerNew = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Clears any earlier selection before subscribeUI attaches its observer, so a booking left
        // in bookSelected from a previous visit does not trigger navigation again when the view is
        // recreated.
        bookingViewModel.bookSelected.value = null

        with(binding) {
            viewModel = bookingViewModel
            lifecycleOwner = viewLifecycleOwner

            setOnNextBookClick {
                bookingViewModel.isNextBooking.postValue(true)
            }
            setOnOldBookClick {
                bookingViewModel.isNextBooking.postValue(false)
            }

            with(reservationsOldList) {
                hasFixedSize()
                layoutManager = linearManagerOld
                adapter = adapterOld
            }

            with(reservationsNewList) {
                hasFixedSize()
                layoutManager = linearManagerNew
                adapter = adapterNew
            }

            // The spinner is stopped at once rather than after loading, since progress shows
            // through the isExecutingQuery dialog; without a user hash the refresh does nothing.
            lyRefresh.setOnRefreshListener {
                binding.lyRefresh.isRefreshing = false
                getUserHash()?.let {
                    bookingViewModel.loadBooked(it)
                }
            }

            // Pushes viewModel and lifecycleOwner into the views now instead of on the next frame.
            executePendingBindings()
        }
        subscribeUI()
        return binding.root
    }

    private fun subscribeUI() {
        // Past bookings newest first, upcoming bookings soonest first
        bookingViewModel.oldBooked.observe(viewLifecycleOwner, { list ->
            val newList = list.sortedWith(Comparator { o1, o2 -> compareValues(o2.from, o1.from) })
            // Swapping o1 and o2 reverses the order, so from values 1, 3, 2 become 3, 2, 1;
            // compareValues ranks null lowest, placing bookings without from last here and first
            // in the upcoming list.
            adapterOld.submitList(newList)
        })
        bookingViewModel.newBooked.observe(viewLifecycleOwner, { list ->
            val newList = list.sortedWith(Comparator { o1, o2 -> compareValues(o1.from, o2.from) })
            adapterNew.submitList(newList)
        })
        bookingViewModel.bookSelected.observe(viewLifecycleOwner, {
            it?.let { bookingDetail ->
                val action =
                    FragmentReservationsDirections.actionFragmentReservationsToFragmentNewReservationHistoryDetails(
                        bookingDetail,
                        bookingViewModel.uuidBooking
                    )

                // The destination receives the selected booking together with the view model's
                // uuidBooking.
                findNavController().navigate(action)
            }

        })
        bookingViewModel.cancelError.observe(viewLifecycleOwner, {
            if (it)
                showToastError()
        })
        bookingViewModel.isExecutingQuery.observe(viewLifecycleOwner, {
            if (it) {
                showProgressDialog(true, resources.getString(R.string.generic_please_wait))
            } else {
                showProgressDialog(false, null)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Loading here as well as on refresh means coming back from the detail screen reloads both
        // lists.
        getUserHash()?.let {
            bookingViewModel.loadBooked(it)
        }
    }

    fun loadBookDetail(history: History) {
        bookingViewModel.selectBooked(history.uuid, requireContext())
    }

    fun cancelReservation(uuid : String) {
        // Nothing is shown when getUserHash returns null or the activity is not an ActivityBase;
        // the cancel request runs only from the dialog's confirm callback.
        getUserHash()?.let { userHash ->
            (activity as? ActivityBase)?.showConfirmDialog(getString(R.string.generic_message_reservation_cancel),
                    getString(R.string.generic_message_reservation_cancel_question), {
                bookingViewModel.cancelReservation(userHash, uuid)
            })
        }
    }
}
