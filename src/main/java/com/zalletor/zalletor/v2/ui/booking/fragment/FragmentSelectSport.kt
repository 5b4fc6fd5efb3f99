/*
 * Shows the sports list from BookingViewModel in a vertical RecyclerView. onCreateView inflates
 * the layout through view binding, and onViewCreated then sets the layout manager and the injected
 * adapter. Only after that does it observe the sports data, so the adapter is attached before the
 * first list arrives.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.FragmentSelectSportBinding
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.booking.adapters.SportsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FragmentSelectSport @Inject constructor() : Hilt_FragmentSelectSport() {

    private lateinit var binding: FragmentSelectSportBinding
    /**
     * viewModels() scopes the ViewModel to this fragment, so it lives as long as the fragment and
     * not the activity.
     */
    private val bookingViewModel: BookingViewModel by viewModels()
    @Inject lateinit var viewAdapter: SportsAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager

    private lateinit var recyclerViewSports: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentSelectSportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerViewSports = binding.rvSports.apply {
            hasFixedSize()
            layoutManager = viewManager
            adapter = viewAdapter
        }
        suscribeUI()
    }

    private fun suscribeUI() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        bookingViewModel.getSports().observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                viewAdapter.submitList(response)
            } else {
                // A null response clears the list rather than leaving earlier items on screen.
                viewAdapter.submitList(emptyList())
            }
        })
    }
}
