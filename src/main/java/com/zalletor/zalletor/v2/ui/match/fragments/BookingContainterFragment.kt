/*
 * Hosts the reservation clubs list as a nested child fragment, hides the shared toolbar and offers
 * its own back button that pops the navigation stack. onCreateView sets the binding, and
 * onViewCreated then uses it to wire the button and attach the child.
 */
package com.zalletor.zalletor.v2.ui.match.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentBookingContainterBinding
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationClubs

class BookingContainterFragment: FragmentBase() {

    /**
     * Set in onCreateView; reading it before then throws, so onViewCreated relies on that
     * lifecycle order.
     */
    private lateinit var binding: FragmentBookingContainterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbar()?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentBookingContainterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Adds the child unless the fragment manager holds a contained one, so a child kept across
        // a view recreation keeps its state; one recreated without its flag is replaced.
        if ((childFragmentManager.findFragmentById(R.id.child_fragment_container) as? FragmentNewReservationClubs)?.contained != true) {
            val childFragment = FragmentNewReservationClubs(true)
            val transaction = childFragmentManager.beginTransaction()
            // replace rather than add, so any other fragment already in the container is removed
            // first.
            transaction.replace(R.id.child_fragment_container, childFragment).commit()
        }
    }
}
