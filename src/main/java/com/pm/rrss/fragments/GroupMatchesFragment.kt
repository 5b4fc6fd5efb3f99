/*
 * Shows a group's matches as a day-grouped list, plus a row of removable chips for the active
 * filters. onCreateView seeds the shared view model's filter with the group id and a fixed type
 * list. onActivityCreated wires the list, pull-to-refresh and toolbar, then subscribes to the view
 * model's LiveData. Day lists, expanded and collapsed days, and filter changes flow from the view
 * model into the adapter and the chip row. Edits come back in through the chip close icons, the
 * filter screen result and an EventBus event that shows or hides the ranking button.
 */
package com.pm.rrss.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.pm.rrss.R
import com.pm.rrss.activities.CreateMatchActivity
import com.pm.rrss.activities.FilterEventActivity
import com.pm.rrss.activities.MatchRankingActivity
import com.pm.rrss.adapters.EventsAdapter
import com.pm.rrss.data.model.QueryEventsParam
import com.pm.rrss.data.model.bus.EnableRankingEvent
import com.pm.rrss.databinding.FragmentGroupMatchesBinding
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.toDate
import com.pm.rrss.viewmodels.EventsListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupMatchesFragment : Fragment() {

    companion object {
        /**
         * Sets no arguments, so idGroup reads as 0 and ranking stays hidden unless the caller adds
         * arguments afterwards.
         */
        fun newInstance() = GroupMatchesFragment()
    }

    /**
     * Assigned in onCreateView; any use before that throws an uninitialized-property exception.
     */
    internal lateinit var binding: FragmentGroupMatchesBinding
    internal val viewModel: EventsListViewModel by viewModels()
    private lateinit var viewManager: RecyclerView.LayoutManager
    internal lateinit var viewAdapter: EventsAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Forwarded as the "idGroup" extra to every activity this fragment starts.
     */
    var idGroup: Int = 0
    var enableRanking: Boolean = false
    /**
     * Matched in onActivityResult to recognise the filter screen's reply.
     */
    private val REQUEST_CODE_FILTERS = 454

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments or a missing key both give 0.
        idGroup = arguments?.getInt("idGroup") ?: 0
        // With arguments holding rkGroup = 1 this is true; with null arguments the left side is
        // null, and null == 1 is false.
        enableRanking = arguments?.getInt("rkGroup", 0) == 1
        binding = FragmentGroupMatchesBinding.inflate(inflater, container, false)

        // Mutates the existing filter when there is one, so fields kept in the view model across
        // view recreation survive; reassigning value notifies observers even though it is the same
        // object.
        viewModel.eventsFilter.value = (viewModel.eventsFilter.value ?: QueryEventsParam()).also {
            it.idGroup = idGroup
            it.type = listOf(1)
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.noResultTitle = getString(R.string.matchs)
        binding.noResultSubtitle = getString(R.string.no_results)
        // Applies the no-result texts at once instead of waiting for the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with unregister in onDestroyView, so events arrive only while a view exists and
        // requireView in the handler can succeed.
        EventBus.getDefault().register(this)
        viewManager = LinearLayoutManager(context)
        viewAdapter = EventsAdapter(viewModel, false, true, requireContext())
        recyclerView = requireView().findViewById<RecyclerView>(R.id.listMatchs).apply {
            hasFixedSize()
            layoutManager = viewManager
            adapter = viewAdapter
        }
        // Posting isLoading = true first shows the progress bar; the isLoading observer later
        // clears the refresh spinner when loading turns false.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                viewModel.isLoading.postValue(true)
                lifecycleScope.launch(Dispatchers.IO) { viewModel.loadEventsDays() }
            }

        // Must be set before cntActionsMenu runs, otherwise fades use a duration of 0.
        shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
        // Both calls use requireView, so they must stay after the view is created.
        confToolbar()
        suscribeUI()
    }

    /**
     * MAIN delivery keeps the visibility change on the UI thread; INVISIBLE keeps the button's
     * layout space, so the toolbar does not shift.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun enableRankingOption(enableRankingEvent: EnableRankingEvent) {
        if (enableRankingEvent.enable) {
            requireView().findViewById<LinearLayout>(R.id.btnRanking).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.btnRanking).visibility = View.INVISIBLE
        }
    }

    private fun confToolbar() {
        // Opens the create screen for this group; the list refreshes in onResume when the user
        // returns.
        requireView().findViewById<TextView>(R.id.btnAddMatch).setOnClickListener {
            Intent(requireContext(), CreateMatchActivity::class.java).run {
                putExtra("idGroup", idGroup)
                startActivity(this)
            }
        }

        requireView().findViewById<TextView>(R.id.btnFiltrar).setOnClickListener {
            Intent(requireContext(), FilterEventActivity::class.java).run {
                putExtra("isMatchPublic", false)
                putExtra("typeEvent", 1)
                putExtra("idGroup", idGroup)
                // The result comes back through onActivityResult under REQUEST_CODE_FILTERS.
                startActivityForResult(this, REQUEST_CODE_FILTERS)
            }
        }

        // Sets only the initial state; a later EnableRankingEvent can show the button again.
        if (!enableRanking) {
            requireView().findViewById<LinearLayout>(R.id.btnRanking).visibility = View.INVISIBLE
        }

        // The listener is attached even while hidden, because invisible views receive no clicks.
        requireView().findViewById<LinearLayout>(R.id.btnRanking).setOnClickListener {
            Intent(requireContext(), MatchRankingActivity::class.java).run {
                putExtra("idGroup", idGroup)
                startActivity(this)
            }
        }
    }

    private var shortAnimationDuration: Int = 0

    /**
     * Toggles the actions panel with a fade, treating GONE as closed; a call during a fade-out
     * sees VISIBLE and starts another fade-out.
     */
    fun cntActionsMenu() {
        if (requireView().findViewById<HorizontalScrollView>(R.id.pnlActionsMatches).visibility == View.GONE) {
            //Mostrar
            requireView().findViewById<HorizontalScrollView>(R.id.pnlActionsMatches).apply {
                // Starts transparent before becoming visible, so the panel does not flash at full
                // opacity.
                alpha = 0f
                visibility = View.VISIBLE
                // Passing null drops the hide listener left from a previous fade-out, which would
                // otherwise set GONE when this fade-in ends.
                animate()
                    .alpha(1f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(null)
            }
        } else {
            //Ocultar
            requireView().findViewById<HorizontalScrollView>(R.id.pnlActionsMatches).apply {
                animate()
                    .alpha(0f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        // GONE is applied only after the fade finishes, so the panel stays visible
                        // while it fades out.
                        override fun onAnimationEnd(animation: Animator) {
                            requireView().findViewById<HorizontalScrollView>(R.id.pnlActionsMatches).visibility =
                                View.GONE
                        }
                    })
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, including after the create and filter screens
        // close.
        viewModel.loadEventsDays()
    }

    private fun suscribeUI() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.VISIBLE;
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE;
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    .apply { isRefreshing = false }
            }
        })

        // Replaces the adapter's day list on each emission.
        viewModel.eventsDays.observe(viewLifecycleOwner, Observer { days ->
            lifecycleScope.launch(Dispatchers.Main) {
                viewAdapter.loadComponents(days)
                binding.progressBar.visibility = View.GONE
                // The empty message needs both an empty adapter and isLoading explicitly false; a
                // null isLoading keeps it hidden.
                binding.noResult =
                    viewAdapter.itemCount == 0 && viewModel.isLoading.value == false
            }
        })

        viewModel.eventsOfDays.observe(viewLifecycleOwner, Observer { newEvents ->
            lifecycleScope.launch(Dispatchers.Main) {
                // An empty batch leaves the adapter untouched but still hides the progress bar.
                if (newEvents.isNotEmpty()) {
                    viewAdapter.setEventsIntoDay(newEvents)
                }
                binding.progressBar.visibility = View.GONE
            }
        })

        viewModel.closeEvents.observe(viewLifecycleOwner, Observer { closeDay ->
            lifecycleScope.launch(Dispatchers.Main) {
                // Removes the events shown under the day given by closeDay.
                viewAdapter.removeEventsIntoDay(closeDay)
                binding.progressBar.visibility = View.GONE
            }
        })

        viewModel.eventsFilter.observe(viewLifecycleOwner, Observer { filters ->
            lifecycleScope.launch(Dispatchers.Main) {
                // Chips are rebuilt from scratch on every filter emission; each close icon sets a
                // new value, which re-enters this observer and redraws the row.
                binding.pnlFilters.removeAllViews()
                // Copied into a local val so the null check smart-casts for the chip text.
                val fromDate = filters.fromDate
                if (fromDate != null) {
                    Chip(requireActivity()).apply {
                        text = getString(R.string.date_from_param,
                            fromDate.toDate().formatTo(dateFormat = "dd/MM/yyyy"))
                        isCloseIconVisible = true
                        setOnCloseIconClickListener {
                            viewModel.eventsFilter.value =
                                (viewModel.eventsFilter.value ?: QueryEventsParam())
                                    .also { it.fromDate = null }
                            viewModel.loadEventsDays()
                        }
                    }.run { binding.pnlFilters.addView(this) }
                }
                val toDate = filters.toDate
                if (toDate != null) {
                    Chip(requireActivity()).apply {
                        text = getString(R.string.date_to_param,
                            toDate.toDate().formatTo(dateFormat = "dd/MM/yyyy"))
                        isCloseIconVisible = true
                        setOnCloseIconClickListener {
                            viewModel.eventsFilter.value =
                                (viewModel.eventsFilter.value ?: QueryEventsParam())
                                    .also { it.toDate = null }
                            viewModel.loadEventsDays()
                        }
                    }.run { binding.pnlFilters.addView(this) }
                }
                // Status codes index this resource array, so each code must be a valid position in
                // it.
                val status = resources.getStringArray(R.array.event_states_options)
                (filters.status).toTypedArray().map {
                    // Code 0 gets no chip; for status ["0", "2"] only one chip, labelled with
                    // status[2], is added.
                    val code = it.toInt()
                    if (code != 0) {
                        Chip(requireActivity()).apply {
                            text = getString(R.string.state_param, status[code])
                            isCloseIconVisible = true
                            setOnCloseIconClickListener {
                                viewModel.eventsFilter.value =
                                    (viewModel.eventsFilter.value ?: QueryEventsParam())
                                        .also {
                                            // The inner it is the status entry, not the filter;
                                            // every entry whose integer equals code is removed,
                                            // including duplicates.
                                            it.status = it.status
                                                .filter { it.toInt() != code }
                                        }
                                viewModel.loadEventsDays()
                            }
                        }.run { binding.pnlFilters.addView(this) }
                    }
                }
                val desProvince = filters.desProvince
                if (desProvince != null) {
                    Chip(requireActivity()).apply {
                        text = desProvince.capitalize()
                        isCloseIconVisible = true
                        setOnCloseIconClickListener {
                            viewModel.eventsFilter.value =
                                (viewModel.eventsFilter.value ?: QueryEventsParam())
                                    .also {
                                        // The id and its description are cleared together, so the
                                        // chip and the query stay consistent.
                                        it.idProvince = null
                                        it.desProvince = null
                                    }
                            viewModel.loadEventsDays()
                        }
                    }.run { binding.pnlFilters.addView(this) }
                }

                val desCountry = filters.desCountry
                if (desCountry != null) {
                    Chip(requireActivity()).apply {
                        text = desCountry.capitalize()
                        isCloseIconVisible = true
                        setOnCloseIconClickListener {
                            viewModel.eventsFilter.value =
                                (viewModel.eventsFilter.value ?: QueryEventsParam())
                                    .also {
                                        // Removing the country also clears the province fields, so
                                        // no province chip is left without its country.
                                        it.idProvince = null
                                        it.desProvince = null
                                        it.idCountry = null
                                        it.desCountry = null
                                    }
                            viewModel.loadEventsDays()
                        }
                    }.run { binding.pnlFilters.addView(this) }
                }

                val desCategory = filters.desCategory
                if (desCategory != null) {
                    Chip(requireActivity()).apply {
                        text = desCategory.capitalize()
                        isCloseIconVisible = true
                        setOnCloseIconClickListener {
                            viewModel.eventsFilter.value =
                                (viewModel.eventsFilter.value ?: QueryEventsParam())
                                    .also {
                                        // Clears the category id together with its description,
                                        // matching the pair the chip was built from.
                                        it.idCategory = null
                                        it.desCategory = null
                                    }
                            viewModel.loadEventsDays()
                        }
                    }.run { binding.pnlFilters.addView(this) }
                }
                if (filters.myMatches != null) {
                    // Only the value 1 shows a chip; any other non-null value stays in the filter
                    // with no chip to remove it.
                    if (filters.myMatches == 1) {
                        Chip(requireActivity()).apply {
                            text = getString(R.string.my_matches).capitalize()
                            isCloseIconVisible = true
                            setOnCloseIconClickListener {
                                viewModel.eventsFilter.value =
                                    (viewModel.eventsFilter.value ?: QueryEventsParam())
                                        .also {
                                            // Clearing myMatches removes this chip on the redraw
                                            // that follows the value change.
                                            it.myMatches = null
                                        }
                                viewModel.loadEventsDays()
                            }
                        }.run { binding.pnlFilters.addView(this) }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the register in onActivityCreated, so a recreated view registers again cleanly.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or foreign results leave the filter unchanged.
        if (requestCode == REQUEST_CODE_FILTERS &&
            resultCode == Activity.RESULT_OK) {
            // A missing extra or one of another type yields null, so the current filter is kept.
            val filters = (data?.getSerializableExtra("match_filters") as? QueryEventsParam)
            if (filters != null) {
                // Replaces the whole filter object and only redraws chips here; the reload comes
                // from onResume, which runs after this callback on return.
                viewModel.eventsFilter.value = filters
            }
        }
    }

}
