/*
 * Shows the ranking of either a tour or an organization, whichever argument was given, for one
 * category chosen in a spinner. The category list comes from the tour. When there is no tour or
 * the tour has no categories, it comes from the app configuration in the local database. Selecting
 * a category stores it and calls onRefresh, which also handles swipe-to-refresh and picks the API
 * call: tour ranking when a tour is present, else organization ranking, else none. Each answer
 * replaces the adapter contents, and a tap opens the player's profile.
 */
package com.zalletor.zalletor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.NewProfileActivity
import com.zalletor.zalletor.adapter.listview.AdapterListTourRanking
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.FragmentTourDetailsRankingBinding
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Organization
import com.zalletor.zalletor.model.TourDetails
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Ranking of a tour (circuit) or of an organization, by category. A tap opens the player.
 */
class FragmentTourDetailsRanking : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentTourDetailsRankingBinding? = null
    /**
     * Each factory method sets only one of these two fields; onRefresh checks the tour first.
     */
    private var mTour: TourDetails? = null
    private var mOrganization: Organization? = null
    private var mCategories: List<Category> = emptyList()
    private var mCategory: Category? = null
    private var mAdapter: AdapterListTourRanking? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTour = arguments?.getParcelable(EXTRA_TOUR)
        mOrganization = arguments?.getParcelable(EXTRA_ORGANIZATION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTourDetailsRankingBinding.inflate(inflater, container, false)
        _binding = binding
        binding.toolbar.visibility = View.GONE
        mAdapter = AdapterListTourRanking(requireContext(), mutableListOf(), getPlayerId())
        binding.fragmentTourDetailsRankingList.adapter = mAdapter
        binding.fragmentTourDetailsRankingList.setOnItemClickListener { _, _, position, _ ->
            mAdapter?.getItem(position)?.let {
                // The user travels under a literal extra key, so the profile screen has to read
                // the same string.
                startActivity(Intent(requireContext(), NewProfileActivity::class.java).putExtra("com.zalletor.zalletor.EXTRA_USER", it))
            }
        }
        binding.fragmentTourDetailsRankingSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentTourDetailsRankingSwipeRefresh.setOnRefreshListener(this)

        // An empty tour list counts as missing: a tour with no categories falls back to the
        // configured ones. With neither, the spinner is empty.
        mCategories = mTour?.categories?.takeIf { it.isNotEmpty() } ?: Database.readConfigApp()?.categories.orEmpty()
        // Preselects the first category so a request made before the spinner reports a selection
        // still has one; with no categories it stays null.
        mCategory = mCategories.firstOrNull()
        binding.fragmentTourDetailsRankingSpinnerCategory.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, mCategories.map { it.name ?: "" })
        binding.fragmentTourDetailsRankingSpinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // getOrNull turns an out-of-range position into a null category instead of
                // throwing.
                mCategory = mCategories.getOrNull(position)
                onRefresh()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        _binding?.fragmentTourDetailsRankingSwipeRefresh?.isRefreshing = true
        // One callback serves both ranking endpoints. It ignores answers after the view is gone
        // and turns missing data into an empty list.
        val callback = apiCallback(context, { _binding?.fragmentTourDetailsRankingSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<User>> ->
            if (_binding == null) return@apiCallback
            _binding?.fragmentTourDetailsRankingSwipeRefresh?.isRefreshing = false
            val users = body.dataOrShowMessage(context).orEmpty()
            mAdapter?.clear()
            mAdapter?.addAll(users)
            showEmptyView(users.isEmpty(), getString(R.string.ranking), R.drawable.ic_empty_230dp)
        }
        val tour = mTour
        val organizationId = mOrganization?.id
        // With neither a tour nor an organization, no request is made and the refresh indicator is
        // turned off.
        when {
            // Only the first LIMIT (100) entries are requested from offset 0, so a longer ranking
            // is cut at that point.
            tour != null -> API.getTourRanking(tour.id, mCategory, 0, LIMIT, null, null, callback)
            organizationId != null -> API.getOrganizationRanking(organizationId, mCategory, 0, LIMIT, null, callback)
            else -> _binding?.fragmentTourDetailsRankingSwipeRefresh?.isRefreshing = false
        }
    }

    companion object {
        const val EXTRA_TOUR = "com.zalletor.zalletor.intent.EXTRA_TOUR"
        const val EXTRA_ORGANIZATION = "com.zalletor.zalletor.intent.EXTRA_ORGANIZATION"
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance(tour: TourDetails?) = FragmentTourDetailsRanking().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_TOUR, tour) }
        }

        @JvmStatic
        fun newInstance(organization: Organization?) = FragmentTourDetailsRanking().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_ORGANIZATION, organization) }
        }
    }
}
