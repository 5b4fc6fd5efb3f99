/*
 * Shows events grouped by day, in either a personal-matches mode or a public-matches mode chosen
 * by the "public_matches" argument. The fragment seeds the view model's eventsFilter, attaches
 * observers, and then starts loading. In public mode it first loads location filters and waits for
 * isPreLoading to be observed false before loading. Results arrive through eventsDays,
 * eventsOfDays and closeEvents and are fed into MyEventsAdapter. Each change to eventsFilter
 * rebuilds a row of removable chips, and closing a chip edits the filter and reloads.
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

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.pm.rrss.R
import com.pm.rrss.activities.EventDetailActivity
import com.pm.rrss.activities.FilterEventActivity
import com.pm.rrss.adapters.MyEventsAdapter
import com.pm.rrss.adapters.PublicEventsAdapter
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.QueryEventsParam
import com.pm.rrss.databinding.FragmentMyEventsBinding
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.getStartDay
import com.pm.rrss.util.toDate
import com.pm.rrss.viewmodels.EventsListViewModel

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyEventsFragment : Fragment() {
    /**
     * Scoped to this fragment, so the filter and loaded data survive view recreation but not
     * removal of the fragment.
     */
    val viewModel: EventsListViewModel by viewModels()
    lateinit var binding: FragmentMyEventsBinding
    private lateinit var viewManager: RecyclerView.LayoutManager
    lateinit var viewAdapter: MyEventsAdapter
    private lateinit var viewPublicManager: RecyclerView.LayoutManager
    private lateinit var viewPublicAdapter: PublicEventsAdapter
    /**
     * Stays 0 until onCreateView reads the platform short animation time; cntActionsMenu uses it
     * as the fade length.
     */
    private var shortAnimationDuration: Int = 0
    private var currentUser: PlayerDevice? = null
    /**
     * Decides the default filter, the typeEvent sent to the filter screen, how the start-date chip
     * behaves, and whether myMatches is forced to 1 on a filter result.
     */
    var isPublicMatch = false

    companion object {
        @JvmStatic
        fun newInstance() = MyEventsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyEventsBinding.inflate(inflater, container, false)
        // Missing arguments or a missing key both give personal-matches mode.
        isPublicMatch = arguments?.getBoolean("public_matches") ?: false

        // The existing filter object is changed in place, so fields not set below, such as status
        // or category, are kept from the previous filter.
        val defaultParams = viewModel.eventsFilter.value ?: QueryEventsParam()
        if(isPublicMatch) {
            defaultParams.myMatches = null
            // public match event types
            defaultParams.type = listOf(4, 5)
            // Public matches start from the beginning of today.
            defaultParams.fromDate = getStartDay(Date()).formatTo()
        }
        else {
            defaultParams.myMatches = 1
            defaultParams.type = listOf()
            // first day of the current year at midnight
            val sdf = Calendar.getInstance()
            // DAY_OF_YEAR 1 followed by MONTH 0 pins the date to January 1 of the current year,
            // whatever the current month is.
            sdf.set(Calendar.DAY_OF_YEAR, 1)
            sdf.set(Calendar.MONTH, 0)
            sdf.set(Calendar.HOUR_OF_DAY, 0)
            sdf.set(Calendar.MINUTE, 0)
            sdf.set(Calendar.SECOND, 0)
            sdf.set(Calendar.MILLISECOND, 0)
            defaultParams.fromDate = sdf.time.formatTo()
        }
        // Set before suscribeUI, so the eventsFilter observer receives this value as soon as it is
        // attached and builds the initial chips from it.
        viewModel.eventsFilter.value = defaultParams

        viewManager = LinearLayoutManager(context)
        // The adapter gets the view model so it can work with the same data source as this
        // fragment.
        viewAdapter = MyEventsAdapter(viewModel, context = requireContext())
        viewPublicManager = LinearLayoutManager(context)
        viewPublicAdapter = PublicEventsAdapter(requireContext())

        binding.lifecycleOwner = viewLifecycleOwner
        binding.noResult = false
        binding.noResultTitle = getString(R.string.events)
        binding.noResultSubtitle = getString(R.string.no_results)
        binding.isPublicMatch = isPublicMatch

        binding.listMyEvents.apply {
            hasFixedSize()
            layoutManager =  viewManager
            adapter = viewAdapter
        }
        // The progress bar and refresh spinner are cleared only by the isLoading observer, once
        // isLoading becomes false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.isLoading.postValue(true)
            }
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.loadEventsDays()
            }
        }
        // The filter screen receives typeEvent 4 for public matches and 0 otherwise; its result
        // comes back to onActivityResult under REQUEST_CODE_FILTERS.
        binding.onFilterListener = View.OnClickListener {
            var intent = Intent(requireContext(), FilterEventActivity::class.java)
            if(isPublicMatch)
                intent.putExtra("typeEvent", 4)
            else
                intent.putExtra("typeEvent", 0)
            startActivityForResult(intent, REQUEST_CODE_FILTERS)
        }
        // Reads the logged-in player; a null result is allowed because the field is nullable.
        currentUser = PlayerDevice.getLoggedUser(context)
        shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        confToolbar()
        binding.executePendingBindings()
        suscribeUI()

        // Loading starts only after the observers are attached, so no result is missed. Public
        // mode defers loadEventsDays until the isPreLoading observer runs.
        if(!isPublicMatch)
            viewModel.loadEventsDays()
        else{
            loadPublicMatchFilters()
        }
        return binding.root
    }

    /**
     * Runs on IO; completion is signalled through isPreLoading rather than a return value.
     */
    private fun loadPublicMatchFilters() {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadMyLocationFilters()
        }
    }

    private fun confToolbar() {
        binding.btnAddPrivateMatch.setOnClickListener {
            lifecycleScope.launch ( Dispatchers.IO ) {
                // A null result opens nothing; otherwise the new match id and its public flag are
                // passed to the detail screen.
                var nevent =  viewModel.createPrivateMatch()
                nevent?.let {
                    val i = Intent(requireContext(), EventDetailActivity::class.java)
                    i.putExtra("eventId", nevent?.event?.idMatchRSS as Serializable?)
                    i.putExtra("isMatchPublic", nevent?.event?.isPublicMatch ?: false)
                    startActivity(i)
                }
            }
        }

        // The click handler stays attached but cannot fire while the button is hidden and
        // disabled.
        binding.btnAddPrivateMatch.visibility = View.GONE
        binding.btnAddPrivateMatch.isEnabled = false
    }

    /**
     * Toggles the actions panel with a fade. Because the panel is set to GONE only when the
     * fade-out ends, a second call during a fade-out takes the fade-out branch again.
     */
    fun cntActionsMenu() {
        if(binding.pnlActionsMatches.visibility == View.GONE) {
            binding.pnlActionsMatches.apply {
                alpha = 0f
                // Alpha starts at 0 before the view becomes visible, so it fades in instead of
                // flashing fully opaque.
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(null)
            }
        } else {
            binding.pnlActionsMatches.animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Looks the panel up through the fragment view; this throws if the view is
                        // gone before the animation ends.
                        view!!.findViewById<HorizontalScrollView>(R.id.pnlActionsMatches).visibility = View.GONE
                    }
                })
        }
    }

    private fun suscribeUI() {
        // True shows the progress bar. False rewrites the filter with the public defaults plus the
        // country and province held by the view model, then loads; this happens in either mode.
        viewModel.isPreLoading.observe(viewLifecycleOwner, { isPreloading ->
            if( isPreloading ) {
                binding.progressBar.visibility = View.VISIBLE
            }
            else {
                val defaultParams = viewModel.eventsFilter.value ?: QueryEventsParam()
                defaultParams.myMatches = null
                defaultParams.type = listOf(4, 5)
                defaultParams.fromDate = getStartDay(Date()).formatTo()
                defaultParams.idCountry = viewModel.country?.id
                defaultParams.desCountry = viewModel.country?.name
                defaultParams.idProvince = viewModel.province?.id
                defaultParams.desProvince = viewModel.province?.name
                viewModel.eventsFilter.value = defaultParams

                viewModel.loadEventsDays()
            }
        })

        // Hides the progress bar and stops the swipe spinner once loading ends.
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        })

        viewModel.eventsDays.observe(viewLifecycleOwner, {
            lifecycleScope.launch(Dispatchers.Main) {
                viewAdapter.loadComponents(it)
                binding.progressBar.visibility = View.GONE
                // The empty state shows only when the adapter has no items and isLoading is
                // exactly false; a null isLoading keeps it hidden.
                binding.noResult = viewAdapter.itemCount == 0 && viewModel.isLoading.value == false
            }
        })

        viewModel.eventsOfDays.observe(viewLifecycleOwner, {
            lifecycleScope.launch(Dispatchers.Main) {
                // An empty list leaves the adapter unchanged but still hides the progress bar.
                if(it.any()) {
                    viewAdapter.setEventsIntoDay(it)
                }

                binding.progressBar.visibility = View.GONE
            }
        })

        // Removes the events shown under the given day from the adapter.
        viewModel.closeEvents.observe(viewLifecycleOwner, { day ->
            lifecycleScope.launch(Dispatchers.Main) {
                viewAdapter.removeEventsIntoDay(day)
                binding.progressBar.visibility = View.GONE
            }
        })

        // Each emission clears the chip row and adds one chip per filter field that is set. Each
        // close handler reads the current filter, changes it, assigns it back, which triggers this
        // observer and rebuilds the chips, and then reloads.
        viewModel.eventsFilter.observe(viewLifecycleOwner, {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.pnlFilters.removeAllViews()

                it.fromDate?.let { date ->
                    val chip = Chip(requireActivity())
                    chip.text = getString(R.string.date_from_param, date.toDate().formatTo(dateFormat = "dd/MM/yyyy"))
                    chip.isCloseIconVisible = true
                    chip.setOnCloseIconClickListener {
                        val newParams = viewModel.eventsFilter.value ?: QueryEventsParam()
                        if (isPublicMatch) {
                            // public matches reset the start date to today instead of clearing it
                            val today = getStartDay(Date()).formatTo()
                            // Resets the date to today and reloads only if the date differs from
                            // today; if it already equals today, closing the chip does nothing.
                            if (newParams.fromDate != today) {
                                newParams.fromDate = today
                                viewModel.eventsFilter.value = newParams
                                viewModel.loadEventsDays()
                            }
                        } else {
                            // In personal mode the lower date bound is removed completely.
                            newParams.fromDate = null
                            viewModel.eventsFilter.value = newParams
                            viewModel.loadEventsDays()
                        }
                    }
                    binding.pnlFilters.addView(chip)
                }

                it.toDate?.let { date ->
                    val chip = Chip(requireActivity())
                    chip.text = getString(R.string.date_to_param, date.toDate().formatTo(dateFormat = "dd/MM/yyyy"))
                    chip.isCloseIconVisible = true
                    chip.setOnCloseIconClickListener {
                        val newParams = viewModel.eventsFilter.value ?: QueryEventsParam()
                        newParams.toDate = null
                        viewModel.eventsFilter.value = newParams
                        viewModel.loadEventsDays()
                    }
                    binding.pnlFilters.addView(chip)
                }

                // Status codes index this string array directly, so each code must be a valid
                // position in event_states_options.
                val statusAdapter = resources.getStringArray(R.array.event_states_options)
                it.status.forEach { option ->
                    // status 0 gets no chip
                    if(option != 0) {
                        val chip = Chip(requireActivity())
                        chip.text = getString(R.string.state_param, statusAdapter[option])
                        chip.isCloseIconVisible = true
                        chip.setOnCloseIconClickListener {
                            val newParams = viewModel.eventsFilter.value ?: QueryEventsParam()
                            // Drops every occurrence of this status code and keeps the rest.
                            newParams.status = newParams.status.filter { item -> item != option }
                            viewModel.eventsFilter.value = newParams
                            viewModel.loadEventsDays()
                        }
                        binding.pnlFilters.addView(chip)
                    }
                }

                it.desProvince?.let { des ->
                    val chip = Chip(requireActivity())
                    // Province, country and category chips show the stored description with its
                    // first letter capitalized.
                    chip.text = des.capitalize()
                    chip.isCloseIconVisible = true
                    chip.setOnCloseIconClickListener {
                        val newParams = viewModel.eventsFilter.value ?: QueryEventsParam()
                        newParams.idProvince = null
                        newParams.desProvince = null
                        viewModel.eventsFilter.value = newParams
                        viewModel.loadEventsDays()
                    }
                    binding.pnlFilters.addView(chip)
                }

                it.desCountry?.let { des ->
                    val chip = Chip(requireActivity())
                    chip.text = des.capitalize()
                    chip.isCloseIconVisible = true
                    chip.setOnCloseIconClickListener {
                        val newParams = viewModel.eventsFilter.value ?: QueryEventsParam()
                        // Removing the country also clears the province, so the filter never keeps
                        // a province once its country is removed.
                        newParams.idProvince = null
                        newParams.desProvince = null
                        newParams.idCountry = null
                        newParams.desCountry = null
                        viewModel.eventsFilter.value = newParams
                        viewModel.loadEventsDays()
                    }
                    binding.pnlFilters.addView(chip)
                }

                it.desCategory?.let { des ->
                    val chip = Chip(requireActivity())
                    chip.text =  des.capitalize()
                    chip.isCloseIconVisible = true
                    chip.setOnCloseIconClickListener {
                        val newParams = viewModel.eventsFilter.value ?: QueryEventsParam()
                        newParams.idCategory = null
                        newParams.desCategory = null
                        viewModel.eventsFilter.value = newParams
                        viewModel.loadEventsDays()
                    }
                    binding.pnlFilters.addView(chip)
                }
            }
        })
    }

    /**
     * Matches the code passed to startActivityForResult in the filter button handler.
     */
    private val REQUEST_CODE_FILTERS = 454

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FILTERS){
            if(resultCode == Activity.RESULT_OK){
                // A cancelled result, a missing extra, or an extra of another type leaves the
                // filter unchanged.
                var result=data?.getSerializableExtra("match_filters") as? QueryEventsParam
                result?.let {
                    if(!isPublicMatch)
                        // In personal mode the returned filter is always limited to the user's own
                        // matches, the same as the default set in onCreateView.
                        it.myMatches = 1
                    // The returned object replaces the whole filter, so any field the filter
                    // screen left unset is cleared.
                    viewModel.eventsFilter.value = it
                    viewModel.loadEventsDays()
                }
            }
        }
    }
}
