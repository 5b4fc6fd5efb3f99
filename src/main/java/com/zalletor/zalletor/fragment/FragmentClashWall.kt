/*
 * Loads and shows the comment wall of one clash inside one league, both read from the fragment
 * arguments that newInstance fills. The first load runs once the view exists, and later loads run
 * on each swipe-to-refresh, all through onRefresh. Each load fetches the first page of comments
 * and replaces the adapter's contents with it. The view binding lives only between onCreateView
 * and onDestroyView, so the network callback checks it before touching any view.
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
import com.zalletor.zalletor.databinding.FragmentClashWallBinding
import com.zalletor.zalletor.model.Comment
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Wall (comments) of a league clash. onRefresh reloads it, e.g. after a new comment.
 */
class FragmentClashWall : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Non-null only while the view exists; callbacks that arrive later find null here and skip
     * their view work.
     */
    private var _binding: FragmentClashWallBinding? = null
    private var mLeague: League? = null
    private var mClash: Clash? = null
    private var mAdapter: AdapterListWall? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance accepts null league or clash, so either may be null here; onRefresh then
        // sends no request and the list stays empty.
        mLeague = arguments?.getParcelable(EXTRA_LEAGUE)
        mClash = arguments?.getParcelable(EXTRA_CLASH)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClashWallBinding.inflate(inflater, container, false)
        _binding = binding
        // The player id lets the adapter tell the current player's own comments apart from the
        // rest.
        mAdapter = AdapterListWall(requireContext(), mutableListOf(), getPlayerId())
        binding.fragmentClashWallList.adapter = mAdapter
        binding.fragmentClashWallSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentClashWallSwipeRefresh.setOnRefreshListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load runs here and not in onCreateView, because onRefresh returns early until
        // _binding is set.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        // All three must be present: without a league, a clash or a live view, no request is sent
        // and no indicator is shown.
        val league = mLeague ?: return
        val clash = mClash ?: return
        val binding = _binding ?: return
        binding.fragmentClashWallSwipeRefresh.isRefreshing = true
        // Offset 0 and LIMIT ask only for the first 100 comments, and no later page is requested.
        // The lambda before the body handler only stops the indicator.
        API.getClashWall(getUserHash(), league.id, clash.id, 0, LIMIT,
            apiCallback(context, { _binding?.fragmentClashWallSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<Comment>> ->
                val view = _binding ?: return@apiCallback
                view.fragmentClashWallSwipeRefresh.isRefreshing = false
                // A missing data list becomes an empty one, so the screen falls through to the
                // empty view instead of failing.
                val comments = body.dataOrShowMessage(context).orEmpty()
                // Clearing before adding replaces the list, so repeated refreshes don't pile up
                // duplicate comments.
                mAdapter?.clear()
                mAdapter?.addAll(comments)
                // The empty view uses the same title and icon resources that getTitle and getIcon
                // report.
                showEmptyView(comments.isEmpty(), getString(R.string.tournament_detail_tab_title_wall), R.drawable.img_ic_wall)
            })
    }

    /**
     * String resource of the wall title, shared with the empty view text below.
     */
    override fun getTitle(): Int = R.string.tournament_detail_tab_title_wall

    override fun getIcon(): Int = R.drawable.img_ic_wall

    companion object {
        const val EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE"
        const val EXTRA_CLASH = "com.zalletor.zalletor.intent.EXTRA_CLASH"
        /**
         * Page size of each wall request; only this many comments are ever shown.
         */
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance(league: League?, clash: Clash?) = FragmentClashWall().apply {
            // Both extras go into the arguments bundle, so onCreate can read them back after the
            // fragment is recreated.
            arguments = Bundle().apply {
                putParcelable(EXTRA_LEAGUE, league)
                putParcelable(EXTRA_CLASH, clash)
            }
        }
    }
}
