/*
 * Drives the event filter screen and turns its state into a QueryEventsParam. Click listeners
 * bound to the layout write the user's choices into EventsFilterViewModel LiveData: state,
 * onlyMine, fromDate and toDate. getQueryFilter later reads those values together with the
 * typeEvent and idGroup arguments. subscribeUI needs viewLifecycleOwner, so it is called from
 * onCreateView.
 */
package com.pm.rrss.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.pm.rrss.R
import com.pm.rrss.data.model.QueryEventsParam
import com.pm.rrss.databinding.FragmentEventFilterBinding
import com.pm.rrss.dialog.EventStateBottomDialogFragment
import com.pm.rrss.util.digits
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.toDate
import com.pm.rrss.viewmodels.EventsFilterViewModel

import java.util.Calendar

/**
 * A simple [Fragment] subclass.
 * Use the [EventFilterFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EventFilterFragment : Fragment() {
    /**
     * A typeEvent of 0, which is also the value when the argument is absent, means no type filter
     * and turns on the only-mine flag.
     */
    val typeEvent: Int get() = arguments?.getInt("typeEvent") ?: 0
    /**
     * Null when newInstance got no idGroup, because the key is then never written.
     */
    val idGroup: Int? get() = arguments?.get("idGroup") as? Int

    private lateinit var binding: FragmentEventFilterBinding
    private val viewModel: EventsFilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventFilterBinding.inflate(inflater, container, false)
        // postValue delivers later on the main thread, so onlyMine is not yet updated when this
        // line returns; isOnlyMine below sets the binding directly.
        viewModel.onlyMine.postValue(typeEvent == 0)
        with(binding) {
            viewModel = this@EventFilterFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            isOnlyMine = typeEvent == 0
            stateClickListener = View.OnClickListener {
                // The sheet gets no initialState, so it opens on index 0, and its accepted index
                // is delivered to the hosting context, not to this fragment.
                EventStateBottomDialogFragment.newInstance().show(parentFragmentManager, "BOTTOM_DIALOG_STATE")
            }
            dateFromClickListener = View.OnClickListener {
                // The picker opens on today's date.
                val today = Calendar.getInstance()
                val dateDialog = DatePickerDialog(
                    requireContext(), { _, year: Int, month: Int, day: Int ->
                        val d = day.digits(2) + "-" + (month + 1).digits(2) + "-" + year
                        // Date picker months are zero-based, hence month + 1: day 5, month 2, year
                        // 2024 yields the parts 5, 3 and 2024 joined by dashes, in the dd-MM-yyyy
                        // order that getQueryFilter parses.
                        this@EventFilterFragment.viewModel.fromDate.postValue(d)
                    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH)
                )
                dateDialog.setMessage(getString(R.string.select_date))
                // Cancel clears the stored date, so a lower bound can be removed after it was set.
                dateDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel)) { dialog, which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        this@EventFilterFragment.viewModel.fromDate.postValue(null)
                    }
                }
                dateDialog.show()
            }
            dateToClickListener = View.OnClickListener {
                val today = Calendar.getInstance()
                // Works like the from-date picker, but writes toDate.
                val dateDialog = DatePickerDialog(
                    requireContext(), { _, year: Int, month: Int, day: Int ->
                        val d = day.digits(2) + "-" + (month + 1).digits(2) + "-" + year
                        this@EventFilterFragment.viewModel.toDate.postValue(d)
                    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH)
                )
                dateDialog.setMessage(getString(R.string.select_date))
                // Cancel clears the upper bound.
                dateDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel)) { dialog, which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        this@EventFilterFragment.viewModel.toDate.postValue(null)
                    }
                }
                dateDialog.show()
            }
        }
        subscribeUI()
        // Resets the state filter to index 0 each time the view is created; getQueryFilter treats
        // 0 as no state filter.
        changeState(0)
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Builds the request from the current LiveData values, so values that were posted but not yet
     * delivered are missed. Empty type or status lists mean no filter on that field.
     */
    fun getQueryFilter(): QueryEventsParam {
        val types = mutableListOf<Int>()
        val states = mutableListOf<Int>()
        if (typeEvent != 0) {
            types.add(typeEvent)
        }
        val state = viewModel.state.value
        if (state != null && state != 0) {
            states.add(state)
        }
        // The flag is sent as 1 or left out as null, never as 0.
        val onlyMine = if (viewModel.onlyMine.value == true) {
            1
        } else {
            null
        }
        val fromDate = viewModel.fromDate.value
        // Both bounds are cut to midnight of the picked day before formatTo runs, so from and to
        // for 05-03-2024 both carry 00:00:00.000.
        val fromSpect = if (fromDate != null) {
            val calendar = Calendar.getInstance()
            val s = fromDate.toDate(dateFormat = "dd-MM-yyyy")
            calendar.time = s
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val sp = calendar.time.formatTo()
            sp
        } else {
            null
        }
        val toDate = viewModel.toDate.value
        val toSpec = if (toDate != null) {
            val calendar = Calendar.getInstance()
            val s = toDate.toDate(dateFormat = "dd-MM-yyyy")
            calendar.time = s
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val sp = calendar.time.formatTo()
            sp
        } else {
            null
        }
        return QueryEventsParam(
            type = types,
            status = states,
            idGroup = idGroup,
            fromDate = fromSpect,
            toDate = toSpec,
            myMatches = onlyMine
        )
    }

    /**
     * Posted asynchronously; the label changes when the observer in subscribeUI receives it.
     */
    fun changeState(state: Int) {
        viewModel.state.postValue(state)
    }

    fun subscribeUI() {
        // The index picks its label from the same string array the bottom sheet lists, and
        // observation stops when the view lifecycle ends.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            val options = resources.getStringArray(R.array.event_states_options)
            binding.stateText = options[state]
        })
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment EventFilterFragment.
         */
        @JvmStatic
        fun newInstance(typeEvent: Int, idGroup: Int?) =
            EventFilterFragment().apply {
                arguments = Bundle().apply {
                    putInt("typeEvent", typeEvent)
                    // Writes the key only for a non-null idGroup, which is what makes the idGroup
                    // getter return null otherwise.
                    idGroup?.let { putInt("idGroup", it) }
                }
            }
    }

}
