/*
 * Lists open pulls, filtered by a city spinner and a category spinner, both filled from the stored
 * app configuration. setupSpinner builds each spinner with a leading "all" entry and turns a
 * selection into an index, or null for that entry. A selection updates its filter field and
 * reloads. The spinners' first selections therefore also produce the first load, since there is no
 * load in onViewCreated. Swipe-to-refresh reloads with the current filters, and a tap opens the
 * pull's detail screen.
 */
package com.zalletor.zalletor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityPullDetails
import com.zalletor.zalletor.adapter.listview.AdapterListPull
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.FragmentMainPullBinding
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.City
import com.zalletor.zalletor.model.Pull
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Open pulls (pools), filtered by province and category of the app configuration. A tap opens
 * the pull.
 */
class FragmentMainPulls : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentMainPullBinding? = null
    private var mAdapter: AdapterListPull? = null
    /**
     * Null means all cities; otherwise it is the city picked in the first spinner.
     */
    private var mCity: City? = null
    /**
     * Null means all categories; otherwise it is the category picked in the second spinner.
     */
    private var mCategory: Category? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMainPullBinding.inflate(inflater, container, false)
        _binding = binding
        mAdapter = AdapterListPull(requireContext(), mutableListOf(), null)
        binding.fragmentMainPullListview.adapter = mAdapter
        binding.fragmentMainPullListview.setOnItemClickListener { _, _, position, _ ->
            mAdapter?.getItem(position)?.let {
                // The whole pull object is handed to the details screen as an extra.
                startActivity(Intent(requireContext(), ActivityPullDetails::class.java).putExtra(ActivityPullDetails.EXTRA_PULL, it))
            }
        }
        // The location block of this layout isn't used here, so it is hidden.
        binding.fragmentMainPullLayoutLocation.visibility = View.GONE
        binding.fragmentMainPullSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentMainPullSwipeRefresh.setOnRefreshListener(this)

        // The configuration is read once per view; with no configuration both spinners offer only
        // their "all" entry.
        val config = Database.readConfigApp()
        val cities = config?.cities.orEmpty()
        // A null city name is shown as an empty string, so spinner positions still line up with
        // the cities list.
        setupSpinner(binding.fragmentMainPullSpinnerCity, getString(R.string.all__cities__), cities.map { it.name ?: "" }) {
            // Index 2, for example, which comes from spinner position 3, selects cities[2]; null
            // clears the filter.
            mCity = it?.let(cities::get)
        }
        val categories = config?.categories.orEmpty()
        setupSpinner(binding.fragmentMainPullSpinnerCategory, getString(R.string.all), categories.map { it.name ?: "" }) {
            // Same mapping for categories: a null index clears the filter, and otherwise the index
            // picks from the configuration's category list.
            mCategory = it?.let(categories::get)
        }
        return binding.root
    }

    /**
     * The first entry means no filter; onSelected gets the index in names, or null for it.
     */
    private fun setupSpinner(spinner: Spinner, allText: String, names: List<String>, onSelected: (Int?) -> Unit) {
        // The "all" entry is prepended, which shifts every real entry down by one position.
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, listOf(allText) + names)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The filter is set before onRefresh runs, so the request uses the new selection.
                onSelected(if (position == 0) null else position - 1)
                onRefresh()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        _binding?.fragmentMainPullSwipeRefresh?.isRefreshing = true
        // Unset filters go to the request as null ids. Offset 0 with LIMIT fetches at most 100
        // pulls.
        API.getPull(getUserHash(), null, mCity?.id, null, mCategory?.id, 0, LIMIT,
            apiCallback(context, { _binding?.fragmentMainPullSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<Pull>> ->
                _binding?.fragmentMainPullSwipeRefresh?.isRefreshing = false
                // The indicator is cleared first, then nothing else is updated once the fragment
                // is no longer added.
                if (!isAdded) return@apiCallback
                val pulls = body.dataOrShowMessage(context).orEmpty()
                // Fresh results replace the list, so a filter change never keeps rows from the
                // previous filter.
                mAdapter?.clear()
                mAdapter?.addAll(pulls)
                showEmptyView(pulls.isEmpty(), getString(R.string.drawer_pulls), R.drawable.ic_empty_230dp)
            })
    }

    /**
     * String resource used as the title of this screen.
     */
    override fun getTitle(): Int = R.string.drawer_pulls

    companion object {
        /**
         * Page size of the pulls request.
         */
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance() = FragmentMainPulls()
    }
}
