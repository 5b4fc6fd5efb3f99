/*
 * Lists up to LIMIT tournaments of the organization passed in the arguments, filtered by the
 * status chosen in a spinner. Selecting a spinner entry stores the status and calls onRefresh,
 * which is also the swipe-to-refresh handler. onRefresh fetches from the API and replaces the
 * adapter contents. onCreateView starts no request itself; loads come from spinner selections and
 * swipes.
 */
package com.zalletor.zalletor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.listview.AdapterListTournament
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerStatusUtils
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentOrganizationTournamentsBinding
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.Organization
import com.zalletor.zalletor.model.StatusUtil
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity

/**
 * Tournaments of an organization (federation), filtered by status. A tap opens the tournament.
 */
class FragmentOrganizationTournaments : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the API callback checks it to know
     * whether the view still exists.
     */
    private var _binding: FragmentOrganizationTournamentsBinding? = null
    private var mOrganization: Organization? = null
    private var mAdapter: AdapterListTournament? = null
    /**
     * Null means no status filter, and the API then receives null as the status id.
     */
    private var mStatus: StatusUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mOrganization = arguments?.getParcelable(EXTRA_ORGANIZATION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOrganizationTournamentsBinding.inflate(inflater, container, false)
        _binding = binding
        // Starts empty; onRefresh fills it.
        mAdapter = AdapterListTournament(requireContext(), mutableListOf(), null)
        binding.fragmentOrganizationTournamentsListview.adapter = mAdapter
        binding.fragmentOrganizationTournamentsListview.setOnItemClickListener { _, _, position, _ ->
            mAdapter?.getItem(position)?.let { startActivity(TournamentDetailsActivity.getIntent(requireContext(), it.id)) }
        }
        binding.fragmentOrganizationTournamentsSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentOrganizationTournamentsSwipeRefresh.setOnRefreshListener(this)

        val statusAdapter = AdapterSpinnerStatusUtils(requireActivity(), StatusUtil.getAll(true, true), false)
        binding.fragmentOrganizationTournamentsSpinnerStatus.adapter = statusAdapter
        binding.fragmentOrganizationTournamentsSpinnerStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The entry with id -1 stands for no filter and is stored as null, so the request
                // goes out without a status.
                mStatus = statusAdapter.getItem(position)?.takeIf { it.id != -1 }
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
        // Without an organization nothing is requested.
        val organization = mOrganization ?: return
        _binding?.fragmentOrganizationTournamentsSwipeRefresh?.isRefreshing = true
        // Always asks for the first page: offset 0, at most LIMIT (100) items.
        API.getFederativeTournaments(organization.id, null, mStatus?.id, 0, LIMIT,
            apiCallback(context, { _binding?.fragmentOrganizationTournamentsSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<Competition?>?>? ->
                // An answer that comes after the view is gone (another tab chosen) changes nothing.
                if (_binding == null) return@apiCallback
                _binding?.fragmentOrganizationTournamentsSwipeRefresh?.isRefreshing = false
                // A response without data becomes an empty list, and null entries are dropped; in
                // that case the list is cleared and the empty view shows.
                val tournaments = body.dataOrShowMessage(context).orEmpty().filterNotNull()
                // Clearing before adding replaces the list, so a new filter does not append to the
                // old results.
                mAdapter?.clear()
                mAdapter?.addAll(tournaments)
                showEmptyView(tournaments.isEmpty(), getString(R.string.couldnt_find_any_tournament), R.drawable.ic_empty_230dp)
            })
    }

    companion object {
        const val EXTRA_ORGANIZATION = "com.zalletor.zalletor.intent.EXTRA_ORGANIZATION"
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance(organization: Organization?) = FragmentOrganizationTournaments().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_ORGANIZATION, organization) }
        }
    }
}
