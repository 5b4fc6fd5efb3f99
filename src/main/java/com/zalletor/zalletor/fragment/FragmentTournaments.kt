/*
 * Lists tournaments filtered by a status spinner and a province spinner, with swipe to reload.
 * Each spinner stores its choice in mStatus or mCity. onRefresh then requests up to LIMIT
 * tournaments for the current filters plus isFederate and replaces the list with the reply. No
 * load happens in onViewCreated: the first request comes from the status spinner's first selection
 * callback. Subclasses can override isFederate to change what is sent.
 */
package com.zalletor.zalletor.fragment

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
import com.zalletor.zalletor.adapter.listview.AdapterListTournament
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerStatusUtils
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.FragmentTournamentsBinding
import com.zalletor.zalletor.model.City
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.StatusUtil
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity

/**
 * Tournaments filtered by province and status. A tap opens the tournament.
 */
open class FragmentTournaments : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * True lists only federation tournaments.
     */
    protected open val isFederate: Boolean? = null

    /**
     * Null outside the view's lifetime; the reply handler checks it before touching the list.
     */
    private var _binding: FragmentTournamentsBinding? = null
    private var mAdapter: AdapterListTournament? = null
    /**
     * Null means no status id is sent; the spinner entry with id -1 maps to null.
     */
    private var mStatus: StatusUtil? = null
    /**
     * Null means no province id is sent; matches the spinner's first entry.
     */
    private var mCity: City? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTournamentsBinding.inflate(inflater, container, false)
        _binding = binding
        mAdapter = AdapterListTournament(requireContext(), mutableListOf(), null)
        binding.fragmentTournamentsListview.adapter = mAdapter
        binding.fragmentTournamentsListview.setOnItemClickListener { _, _, position, _ ->
            mAdapter?.getItem(position)?.let { startActivity(TournamentDetailsActivity.getIntent(requireContext(), it.id)) }
        }
        binding.fragmentTournamentsSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentTournamentsSwipeRefresh.setOnRefreshListener(this)

        val statusAdapter = AdapterSpinnerStatusUtils(requireActivity(), StatusUtil.getAll(true, true), false)
        binding.fragmentTournamentsSpinnerStatus.adapter = statusAdapter
        binding.fragmentTournamentsSpinnerStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // An entry with id -1 becomes null, so the request carries no status id. Every
                // selection reloads, even a repeat of the current one.
                mStatus = statusAdapter.getItem(position)?.takeIf { it.id != -1 }
                onRefresh()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Provinces from the stored app configuration; with none stored the list is empty, leaving
        // only the leading label entry.
        val cities = Database.readConfigApp()?.cities.orEmpty()
        // Entry 0 is the label entry, so spinner positions are shifted by one from cities. A city
        // with no name shows as empty text.
        binding.fragmentTournamentsSpinnerCity.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            listOf(getString(R.string.all__cities__)) + cities.map { it.name ?: "" }
        )
        binding.fragmentTournamentsSpinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Undoes that shift: position 0 gives null, and position 3 gives cities[2].
                val city = if (position == 0) null else cities[position - 1]
                // Reloads only on a real change. On the first callback, position 0 gives null,
                // which equals the initial mCity, so the first load comes from the status spinner
                // instead.
                if (city != mCity) {
                    mCity = city
                    onRefresh()
                }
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
        _binding?.fragmentTournamentsSwipeRefresh?.isRefreshing = true
        // Sends the user hash, isFederate, the province id and the status id (each null when
        // unset), offset 0 and at most LIMIT results; the remaining arguments are null.
        API.getTournaments(getUserHash(), null, null, null, isFederate, mCity?.id, null, mStatus?.id, 0, LIMIT,
            apiCallback(context, { _binding?.fragmentTournamentsSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<Competition>> ->
                _binding?.fragmentTournamentsSwipeRefresh?.isRefreshing = false
                // Stops here, after the spinner update, when the view is gone or the fragment is
                // detached, so getString and showEmptyView are not called then.
                if (_binding == null || !isAdded) return@apiCallback
                // A reply without data gives an empty list and the empty view with its message.
                val tournaments = body.dataOrShowMessage(context).orEmpty()
                mAdapter?.clear()
                mAdapter?.addAll(tournaments)
                showEmptyView(tournaments.isEmpty(), getString(R.string.couldnt_find_any_tournament), R.drawable.ic_empty_230dp)
            })
    }

    override fun getTitle(): Int = R.string.competitions_tab_tournament_name

    companion object {
        /**
         * Page size sent to getTournaments.
         */
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance() = FragmentTournaments()
    }
}
