/*
 * Shows a bottom sheet that lists the event state options from a string array. It preselects one
 * option from an optional "initialState" argument and reports the accepted index to the host
 * context. The adapter holds the on-screen choice, and selectedState takes that choice only when
 * accept is pressed.
 */
package com.pm.rrss.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pm.rrss.R
import com.pm.rrss.adapters.EventStatePickerAdapter
import com.pm.rrss.databinding.FragmentEventStateBottomDialogBinding

class EventStateBottomDialogFragment : BottomSheetDialogFragment() {

    private val adapter = EventStatePickerAdapter()
    /**
     * Index into event_states_options; it stays 0 when no usable argument is supplied.
     */
    var selectedState: Int = 0
    lateinit var binding: FragmentEventStateBottomDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventStateBottomDialogBinding.inflate(inflater, container, false)
        val options = resources.getStringArray(R.array.event_states_options)
        binding.lifecycleOwner = viewLifecycleOwner
        // Only an Int stored under "initialState" is taken; a missing key or any other type leaves
        // the default.
        arguments?.get("initialState")?.let {
            if (it is Int) {
                selectedState = it
            }
        }
        // Rejects indexes past the array end: with 4 options, an initialState of 4 leaves the
        // adapter with no preselection.
        if (options.size > selectedState) {
            val option = options[selectedState]
            adapter.selectedState = option
        }
        // Accept copies the adapter's index and closes the sheet, then notifies the hosting
        // context only if it implements EventStateDialogInteface; otherwise the choice is dropped.
        binding.acceptButtonListener = View.OnClickListener {
            selectedState = adapter.selectedIndex
            dismiss()
            (context as? EventStateDialogInteface)?.didSelectedState(selectedState)
        }
        binding.cancelButtonListener = View.OnClickListener {
            dismiss()
        }
        with(binding.listStates) {
            adapter = this@EventStateBottomDialogFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapter.submitList(options.toList())
        binding.executePendingBindings()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            EventStateBottomDialogFragment().apply {
                arguments = Bundle()
            }
    }

}
