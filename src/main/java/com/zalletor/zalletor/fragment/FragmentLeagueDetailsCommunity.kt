/*
 * Loads and shows a league's community comment wall, with the league read from the arguments that
 * newInstance fills. onViewCreated starts the first load, and the swipe gesture starts later
 * loads, both through onRefresh. Each load replaces the adapter's list with the first page of
 * comments from the server, or shows the empty view when there are none. Callbacks check the
 * binding, which is cleared in onDestroyView, before updating views.
 */
package com.zalletor.zalletor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.listview.AdapterListWall
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentLeagueDetailsCommunityBinding
import com.zalletor.zalletor.model.Comment
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Community wall (comments) of a league. onRefresh reloads it, e.g. after a new comment.
 */
class FragmentLeagueDetailsCommunity : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; null means there is no view to update.
     */
    private var _binding: FragmentLeagueDetailsCommunityBinding? = null
    private var mLeague: League? = null
    private var mAdapter: AdapterListWall? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here; a missing argument leaves it null and makes every refresh a no-op.
        mLeague = arguments?.getParcelable(EXTRA_LEAGUE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLeagueDetailsCommunityBinding.inflate(inflater, container, false)
        _binding = binding
        // The adapter gets the current player's id so it can draw that player's own posts apart.
        mAdapter = AdapterListWall(requireContext(), mutableListOf(), getPlayerId())
        binding.fragmentLeagueDetailsCommunityList.adapter = mAdapter
        binding.fragmentLeagueDetailsCommunitySwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentLeagueDetailsCommunitySwipeRefresh.setOnRefreshListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after _binding is assigned, which onRefresh needs before it will send anything.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        // Returns before changing the indicator, so a missing league shows neither loading nor the
        // empty view.
        val league = mLeague ?: return
        val binding = _binding ?: return
        binding.fragmentLeagueDetailsCommunitySwipeRefresh.isRefreshing = true
        // Requests offset 0 with LIMIT, so at most 100 comments appear and older ones are never
        // fetched.
        API.getLeagueWall(getUserHash(), league.id, 0, LIMIT,
            apiCallback(context, { _binding?.fragmentLeagueDetailsCommunitySwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<Comment>> ->
                val view = _binding ?: return@apiCallback
                view.fragmentLeagueDetailsCommunitySwipeRefresh.isRefreshing = false
                // Null data is treated as no comments, which leads to the empty view.
                val comments = body.dataOrShowMessage(context).orEmpty()
                // Clearing then adding swaps the whole list for the fresh page.
                mAdapter?.clear()
                mAdapter?.addAll(comments)
                // Shown when the fresh page is empty and hidden otherwise, with the wall title and
                // icon.
                showEmptyView(comments.isEmpty(), getString(R.string.tournament_detail_tab_title_wall), R.drawable.img_ic_wall)
            })
    }

    override fun getTitle(): Int = R.string.tournament_detail_tab_title_wall

    override fun getIcon(): Int = R.drawable.img_ic_wall

    companion object {
        const val EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE"
        /**
         * Page size for the wall request.
         */
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance(league: League) = FragmentLeagueDetailsCommunity().apply {
            // The league is kept in the arguments bundle, and onCreate reads it back from there.
            arguments = Bundle().apply { putParcelable(EXTRA_LEAGUE, league) }
        }
    }
}
