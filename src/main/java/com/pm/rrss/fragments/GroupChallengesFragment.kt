/*
 * Shows one group's challenge events in a list backed by EventsListViewModel, and lets the user
 * refresh, filter, open the ranking and create a challenge. onCreateView pins the view model's
 * filter to this group and to event type 2 before inflating the binding. onActivityCreated then
 * builds the adapter, wires the buttons and swipe refresh, and calls suscribeUI, whose LiveData
 * observers push loading state, day lists, per-day events and the active filter into the views.
 * Every active filter appears as a closable chip; closing one clears its fields in the filter,
 * re-emits it and reloads. Filters chosen in FilterEventActivity come back through
 * onActivityResult and replace the filter value.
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
import android.widget.Toast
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
import com.pm.rrss.activities.RankingActivity
import com.pm.rrss.activities.RankingInfoActivity
import com.pm.rrss.adapters.EventsAdapter
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.QueryEventsParam
import com.pm.rrss.databinding.FragmentGroupChallengesBinding
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.toDate
import com.pm.rrss.viewmodels.EventsListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no list data of its own: the events and the filter live in the view model, and the adapter
 * only mirrors what the observers hand it.
 */
class GroupChallengesFragment : Fragment() {
    companion object {
        fun newInstance() = GroupChallengesFragment()
    }

    internal lateinit var viewAdapter: EventsAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var recyclerView: RecyclerView
    /**
     * Filled from the platform's config_shortAnimTime in onActivityCreated and used as the fade
     * length in cntActionsMenu; it stays 0 until then.
     */
    private var shortAnimationDuration: Int = 0;
    private val viewModel: EventsListViewModel by viewModels()
    /**
     * Read from the "idGroup" argument and passed as an extra to the create-match, filter and
     * ranking screens.
     */
    private var idGroup: Int = 0
    /**
     * Matched in onActivityResult so that only results from the filter screen change the filter.
     */
    private val REQUEST_CODE_FILTERS: Int = 454
    private var currentUser: PlayerDevice? = null
    internal lateinit var binding: FragmentGroupChallengesBinding
    private lateinit var buttonRules: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getInt gives 0 for a missing key, and the elvis gives 0 for a null arguments bundle, so
        // a group id of 0 means no group was passed.
        idGroup = arguments?.getInt("idGroup") ?: 0

        // Only challenge events (type 2) of this group
        val currentFilter = viewModel.eventsFilter.value ?: QueryEventsParam()
        currentFilter.idGroup = idGroup
        currentFilter.type = listOf(2)
        viewModel.eventsFilter.value = currentFilter

        binding = FragmentGroupChallengesBinding.inflate(inflater, container, false)
        // Binding to the view's lifecycle rather than the fragment's stops layout expressions from
        // updating after the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.noResultTitle = getString(R.string.challenges)
        binding.noResultSubtitle = getString(R.string.no_results)
        // Applies the no-result texts right away instead of on the next frame.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        currentUser = PlayerDevice.getLoggedUser(requireContext())

        viewManager = LinearLayoutManager(context)
        viewAdapter = EventsAdapter(this.viewModel, true, context = requireContext())

        buttonRules = requireView().findViewById(R.id.btnReglamento) as LinearLayout
        buttonRules.setOnClickListener {
            val intent = Intent(context, RankingInfoActivity::class.java)
            activity?.startActivity(intent)
        }

        // The layout manager and adapter must be created above this block, because the list takes
        // them here.
        recyclerView = requireView().findViewById<RecyclerView>(R.id.listChallenges).apply {
            hasFixedSize()

            // use a linear layout manager
            layoutManager = viewManager

            adapter = viewAdapter

        }

        val refreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutChallenge)
        // A pull marks loading with postValue, then loads on the IO dispatcher; the isLoading
        // observer stops the refresh spinner once the value turns false.
        refreshLayout.setOnRefreshListener {
            viewModel.isLoading.postValue(true)
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.loadEventsDays()
            }
        }

        // Retrieve and cache the system's default "short" animation time.
        shortAnimationDuration =
            resources.getInteger(android.R.integer.config_shortAnimTime)

        // Both calls use requireView, so they must run after the view exists; suscribeUI must also
        // follow the viewAdapter assignment, because its observers call the adapter.
        confToolbar()

        suscribeUI()
    }

    /**
     * Wires the three action buttons: create challenge, filter and ranking.
     */
    private fun confToolbar() {
        requireView().findViewById<TextView>(R.id.btnAddMatch).setOnClickListener {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            // The group lookup runs on IO while the progress bar is visible. hasUsers stays false
            // when the group is null, when its player list is null or when that list is empty.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val grp = viewModel.getGroup(idGroup)
                val players = grp?.getPlayersToChallenger(requireContext())
                var hasUsers = false
                if(players != null){
                    hasUsers = !players.isEmpty()
                }

                // View work and navigation move back to Main. With challengeable players it opens
                // CreateMatchActivity in challenge mode for this group; otherwise it only shows a
                // toast.
                launch(Dispatchers.Main){
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    if(hasUsers){
                        val intent = Intent(requireContext(), CreateMatchActivity::class.java);
                        intent.putExtra("idGroup", getIdGroup());
                        intent.putExtra("isChallenge", true);
                        startActivity(intent);
                    }else{
                        Toast.makeText(requireContext(), R.string.ranking_primer_puesto, Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
        requireView().findViewById<LinearLayout>(R.id.btnFiltrar).setOnClickListener {
            val intent = Intent(requireContext(), FilterEventActivity::class.java);

            // typeEvent 2 matches the type set in onCreateView. The screen is started for a
            // result, which comes back in onActivityResult under REQUEST_CODE_FILTERS.
            intent.putExtra("isMatchPublic", false);
            intent.putExtra("typeEvent", 2);
            intent.putExtra("idGroup", this.idGroup);

            startActivityForResult(intent, REQUEST_CODE_FILTERS);
        }
        requireView().findViewById<LinearLayout>(R.id.btnRanking).setOnClickListener {
            val intent = Intent(requireContext(), RankingActivity::class.java)
            intent.putExtra("idGroup", this.idGroup);
            startActivity(intent);
        }
    }


    /**
     * Reloads on each resume, including the return from the filter and create-match screens. A
     * filter stored in onActivityResult is therefore applied here, because onActivityResult runs
     * before onResume. This call runs on the main thread, while the swipe refresh loads on IO.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadEventsDays()
    }

    /**
     * Connects each view-model LiveData to the views; the observers are tied to
     * viewLifecycleOwner, so they end with the view.
     */
    private fun suscribeUI() {
        // true shows the progress bar; false hides it and also ends a running swipe refresh.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutChallenge).isRefreshing =
                    false
            }
        })
        // Replaces the adapter's days. noResult is set only when the list is empty and isLoading
        // is exactly false: 0 items with isLoading false shows the placeholder, while 0 items with
        // isLoading true or null keeps it hidden.
        viewModel.eventsDays.observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch(Dispatchers.Main) {
                viewAdapter.loadComponents(it)
                binding.progressBar.visibility = View.GONE
                binding.noResult =
                    viewAdapter.itemCount == 0 && viewModel.isLoading.value == false
            }
        })
        // An empty list is skipped so the adapter keeps its content; the progress bar is hidden
        // either way.
        viewModel.eventsOfDays.observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch(Dispatchers.Main) {
                if(it.isNotEmpty()) {
                    viewAdapter.setEventsIntoDay(it)
                }
                binding.progressBar.visibility = View.GONE
            }
        })

        viewModel.closeEvents.observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch(Dispatchers.Main) {
                viewAdapter.removeEventsIntoDay(it)
                binding.progressBar.visibility = View.GONE
            }
        })

        // Each emission rebuilds the chip row from scratch, so removeAllViews must come first or
        // chips would pile up. Every close handler rereads the current filter value rather than
        // the emitted one, clears its own fields and assigns the filter back, which rebuilds the
        // chips, and then reloads.
        viewModel.eventsFilter.observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch(Dispatchers.Main){
                binding.pnlFilters.removeAllViews();

                val fromDate = it.fromDate;
                if(fromDate != null){
                    val chip = Chip(requireActivity())
                    // The stored date is parsed with toDate and shown as dd/MM/yyyy inside the
                    // date_from_param text.
                    chip.text = getString(R.string.date_from_param, fromDate.toDate().formatTo(dateFormat = "dd/MM/yyyy"));
                    chip.isCloseIconVisible = true;
                    chip.setOnCloseIconClickListener {
                        val session = viewModel.eventsFilter.value ?: QueryEventsParam()
                        session.fromDate = null
                        viewModel.eventsFilter.value = session
                        viewModel.loadEventsDays()
                    }

                    binding.pnlFilters.addView(chip);
                }
                val toDate = it.toDate;
                if(toDate != null){
                    val chip = Chip(requireActivity())
                    chip.text = getString(R.string.date_to_param, toDate.toDate().formatTo(dateFormat = "dd/MM/yyyy"));
                    chip.isCloseIconVisible = true;
                    chip.setOnCloseIconClickListener {
                        val session = viewModel.eventsFilter.value ?: QueryEventsParam()
                        session.toDate = null
                        viewModel.eventsFilter.value = session
                        viewModel.loadEventsDays()
                    }

                    binding.pnlFilters.addView(chip);
                }


                val statusList = it.status;
                val statusNames = resources.getStringArray(R.array.event_states_options)
                // Status 0 gets no chip; any other value is an index into event_states_options, so
                // it must be within that array. For example, status [0, 2] gives one chip labelled
                // with statusNames[2].
                for(status in statusList){
                    if(status != 0){
                        val chip = Chip(requireActivity())
                        chip.text = getString(R.string.state_param, statusNames[status]);
                        chip.isCloseIconVisible = true;
                        chip.setOnCloseIconClickListener {
                            val session = viewModel.eventsFilter.value ?: QueryEventsParam()
                            // Removes only this status value from a new list; the other status
                            // values stay in the filter.
                            session.status = session.status.filter { x -> x != status };
                            viewModel.eventsFilter.value = session
                            viewModel.loadEventsDays()
                        }

                        binding.pnlFilters.addView(chip);
                    }

                }

                val desProvince = it.desProvince;
                if(desProvince != null){
                    val chip = Chip(requireActivity())
                    chip.text = desProvince.capitalize()
                    chip.isCloseIconVisible = true;
                    chip.setOnCloseIconClickListener {
                        val session = viewModel.eventsFilter.value ?: QueryEventsParam()
                        session.idProvince = null
                        session.desProvince = null
                        viewModel.eventsFilter.value = session
                        viewModel.loadEventsDays()
                    }

                    binding.pnlFilters.addView(chip);
                }
                val descountry = it.desCountry;
                if(descountry != null){
                    val chip = Chip(requireActivity())
                    chip.text = descountry.capitalize()
                    chip.isCloseIconVisible = true;
                    // Closing the country chip clears the province fields as well as the country
                    // fields, while the province chip clears only the province.
                    chip.setOnCloseIconClickListener {
                        val session = viewModel.eventsFilter.value ?: QueryEventsParam()
                        session.idProvince = null
                        session.desProvince = null
                        session.idCountry = null
                        session.desCountry = null
                        viewModel.eventsFilter.value = session
                        viewModel.loadEventsDays()
                    }

                    binding.pnlFilters.addView(chip);
                }

                val desCategory = it.desCategory;
                if(desCategory != null){
                    val chip = Chip(requireActivity())
                    chip.text = desCategory.capitalize()
                    chip.isCloseIconVisible = true;
                    chip.setOnCloseIconClickListener {
                        val session = viewModel.eventsFilter.value ?: QueryEventsParam()
                        session.idCategory = null
                        session.desCategory = null
                        viewModel.eventsFilter.value = session
                        viewModel.loadEventsDays()
                    }

                    binding.pnlFilters.addView(chip);
                }

                val playerInMatch = it.myMatches;
                // Only the value 1 gets a chip; a non-null value other than 1 stays in the filter
                // with no chip.
                if(playerInMatch != null){
                    if(playerInMatch == 1){
                        val chip = Chip(requireActivity())
                        val str = getString(R.string.my_matches);
                        chip.text = str.capitalize();

                        chip.isCloseIconVisible = true;
                        chip.setOnCloseIconClickListener {
                            val session = viewModel.eventsFilter.value ?: QueryEventsParam()
                            session.myMatches = null
                            viewModel.eventsFilter.value = session
                            viewModel.loadEventsDays()
                        }

                        binding.pnlFilters.addView(chip);
                    }
                }
            }
        })
    }

    /**
     * Toggles the pnlActions row with a fade of shortAnimationDuration. When it is gone, it
     * becomes visible at alpha 0 and fades in. Otherwise it fades out and is set to GONE once the
     * animation ends.
     */
    public fun cntActionsMenu() {

        if (requireView().findViewById<HorizontalScrollView>(R.id.pnlActions).visibility == View.GONE) {
            requireView().findViewById<HorizontalScrollView>(R.id.pnlActions).apply {
                // Alpha 0 must be set before VISIBLE, or the row would flash at full opacity
                // before the fade starts.
                alpha = 0f
                visibility = View.VISIBLE

                // Animate the content view to 100% opacity, and clear any animation
                // listener set on the view.
                animate()
                    .alpha(1f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(null)
            }

        } else {

            requireView().findViewById<HorizontalScrollView>(R.id.pnlActions).animate()
                .alpha(0f)
                .setDuration(shortAnimationDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    // Calls requireView when the animation ends, so the fragment's view must still
                    // exist at that moment.
                    override fun onAnimationEnd(animation: Animator) {
                        requireView().findViewById<HorizontalScrollView>(R.id.pnlActions).visibility =
                            View.GONE
                    }
                })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result or any other request code leaves the filter unchanged. A valid result
        // replaces the whole filter with the returned object, and the reload happens in the
        // following onResume.
        if (requestCode == REQUEST_CODE_FILTERS && resultCode == Activity.RESULT_OK) {
            var filters = data?.getSerializableExtra("match_filters");
            if (filters is QueryEventsParam) {
                val q: QueryEventsParam = filters as QueryEventsParam;
                if (q != null) {
                    viewModel.eventsFilter.value = q
                }
            }
        }
    }

    public fun getIdGroup(): Int {
        return this.idGroup;
    }

    /**
     * onCreateView sets idGroup from the arguments, so a value set here before that runs is
     * overwritten; this setter also leaves the view model's filter unchanged.
     */
    public fun setIdGroup(idGroup: Int) {
        this.idGroup = idGroup;
    }
}
