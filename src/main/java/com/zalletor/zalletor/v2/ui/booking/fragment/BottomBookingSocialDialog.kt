/*
 * Shows a bottom sheet where a booking can be turned into a match, either open to the public or
 * tied to one of the user's groups. The arguments are copied into the view model before the
 * binding gets it, so bound views see the booking data at once. Button clicks and group taps call
 * view model methods. While the view model reports a running query, a non-cancelable progress
 * dialog blocks the screen. When a public match event arrives, its uuid is passed back to the
 * previous screen and the sheet closes.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentBottomBookingSocialDialogBinding
import com.zalletor.zalletor.model.BookingDetailResponse
import com.zalletor.zalletor.v2.ui.booking.BookingSocialViewModel
import com.zalletor.zalletor.v2.ui.booking.adapters.BookSocialGroupsListAdapter
import com.pm.rrss.data.model.GroupEx

class BottomBookingSocialDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentBottomBookingSocialDialogBinding
    private lateinit var viewManager: RecyclerView.LayoutManager
    private val bookingSocialViewModel: BookingSocialViewModel by viewModels()
    /**
     * The adapter is given this fragment so that tapping a group row can call createMatch.
     */
    var viewAdapter = BookSocialGroupsListAdapter(this)
    private var mProgressDialog: MaterialDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentBottomBookingSocialDialogBinding.inflate(inflater, container, false)
        // A missing string argument becomes an empty string, and a parcelable that is not a
        // BookingDetailResponse sets bookSelected to null.
        arguments?.let {
            bookingSocialViewModel.userHash = it.getString("userHash") ?: ""
            bookingSocialViewModel.uuidBooking = it.getString("uuidBooking") ?: ""
            val book = it.getParcelable<Parcelable>("bookSelected")
            bookingSocialViewModel.bookSelected.value = book as? BookingDetailResponse
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = bookingSocialViewModel

        viewManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        binding.selectChallengeListener = View.OnClickListener {
            // postValue hands the change to the main thread, so observers see 2 for the challenge
            // option and 1 for the match option only after this click handler returns.
            bookingSocialViewModel.typeMatch.postValue(2)
        }

        binding.selectMatchListener = View.OnClickListener {
            bookingSocialViewModel.typeMatch.postValue(1)
        }

        binding.createOpenMatchListener = View.OnClickListener {
            bookingSocialViewModel.createPublicMatch()
        }

        binding.rvGroups.apply {
            hasFixedSize()
            layoutManager = viewManager
            adapter = viewAdapter
        }
        // Forces the bound values into the views now rather than on the next frame.
        binding.executePendingBindings()
        subscribeUI()
        return binding.root
    }

    /**
     * A GroupEx whose group is null is ignored, so no request is made.
     */
    fun createMatch(groupEx: GroupEx) {
        groupEx.group?.let {
            bookingSocialViewModel.createGroupMatch(it.idGroup)
        }
    }

    private fun subscribeUI() {

        // A null list is submitted as an empty one, which clears the adapter.
        bookingSocialViewModel.groups.observe(viewLifecycleOwner, { list ->
            viewAdapter.submitList(list ?: emptyList())
        })

        bookingSocialViewModel.isExecutingQuery.observe(viewLifecycleOwner, {
            if (it) showProgressDialog(
                true,
                this.resources.getString(R.string.generic_please_wait)
            )
            else showProgressDialog(false, null)
        })

            // Null values are skipped. The uuid is written to the saved state of the entry below
            // under EVENT_CREATED_DIALOG before popping, so that screen can read it after the pop.
            bookingSocialViewModel.publicMatch.observe(viewLifecycleOwner, { eventCreated ->
                eventCreated?.let {
                    showProgressDialog(false, null)
                    findNavController().run {
                        previousBackStackEntry?.savedStateHandle?.set("EVENT_CREATED_DIALOG", eventCreated.uuid)
                        popBackStack()
                    }
                }
            })
    }

    private fun showProgressDialog(show: Boolean, mesg: String?) {
        if (show) {
            // Nothing is shown if the fragment has no activity.
            activity?.let {
                // Any dialog already held is dismissed first, so only one progress dialog is
                // referenced at a time.
                showProgressDialog(false, null)
                val text = mesg ?: this.resources.getString(R.string.generic_please_wait)

                mProgressDialog = MaterialDialog.Builder(requireContext())
                    .cancelable(false)
                    .progress(true, 40)
                    .content(text).build()
                mProgressDialog?.show()
            }
        } else {
            mProgressDialog?.let {
                if (!it.isShowing) return
                it.cancel()
                mProgressDialog = null
            }
        }
    }
}
