/*
 * Builds the booking filter screen: it inflates the layout, applies fonts, and resets every filter
 * control to its default state. It then keeps the distance label in step with the seek bar, fills
 * the court-type spinner from a string array, and lets the clear button restore the defaults.
 * Reset must run only after the binding is assigned.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentFilterBookingBinding
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.utils.onProgressChange
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel

class FilterBookingFragment : Fragment() {

    private lateinit var binding: FragmentFilterBookingBinding
    /**
     * Scoped to the activity, so this fragment shares one BookingViewModel instance with the
     * activity and its other fragments.
     */
    private val bookingViewModel: BookingViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterBookingBinding.inflate(inflater, container, false)
        FontUtils.setupFonts(binding.root)
        // Must come after the binding assignment, because reading a lateinit property before it is
        // set throws.
        defaultValuesOfFilter()
        binding.apply {
            // The label tracks every progress change, so a progress of 40 shows "40km".
            sbKilometres.onProgressChange { seekBar, progress, fromUser ->
                tvKM.text = "${progress}km"
            }

            spTypeCourt.adapter = ArrayAdapter(
                requireContext(),
                R.layout.item_spinner_filter_booking,
                resources.getStringArray(R.array.array_type_court)
            )

            btnCleanFilter.setOnClickListener {
                defaultValuesOfFilter()
            }

            btnClose.setOnClickListener {
                // Click is consumed without any action
            }

        }


        return binding.root
    }

    /**
     * Puts the seek bar and its label together at 100, clears both toggle groups and selects the
     * first spinner entry.
     */
    fun defaultValuesOfFilter() {

        binding.apply {
            tvKM.text = "100km"
            sbKilometres.progress = 100
            tgDuration.clearCheck()
            tgOrdination.clearCheck()
            spTypeCourt.setSelection(0)

        }
    }

}
