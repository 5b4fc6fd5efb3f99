/*
 * Shows the comments on a tournament's wall in a list that a swipe reloads. onViewCreated and the
 * swipe gesture both call onRefresh. It asks for comments from offset 0, up to LIMIT, and replaces
 * the adapter's contents with the reply. The adapter is created in onCreateView with the player's
 * id. The binding lives only between onCreateView and onDestroyView, and the reply handler returns
 * early once the view is gone.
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
import com.zalletor.zalletor.databinding.FragmentTournamentDetailsWallBinding
import com.zalletor.zalletor.model.Comment
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Wall (comments) of a tournament. onRefresh reloads it, e.g. after a new comment.
 */
class FragmentTournamentDetailsWall : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentTournamentDetailsWallBinding? = null
    private var mCompetition: Competition? = null
    /**
     * Created with each new view; its contents are replaced, not appended, on every refresh.
     */
    private var mAdapter: AdapterListWall? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCompetition = arguments?.getParcelable(EXTRA_COMPETITION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTournamentDetailsWallBinding.inflate(inflater, container, false)
        _binding = binding
        // The current player's id is handed to the adapter together with an empty starting list.
        mAdapter = AdapterListWall(requireContext(), mutableListOf(), getPlayerId())
        binding.fragmentTournamentDetailsWallList.adapter = mAdapter
        binding.fragmentTournamentDetailsWallSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentTournamentDetailsWallSwipeRefresh.setOnRefreshListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load; later loads come from the swipe gesture or from outside callers of
        // onRefresh.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        val competition = mCompetition ?: return
        // A view is also required: with no binding the request is not sent at all.
        val binding = _binding ?: return
        binding.fragmentTournamentDetailsWallSwipeRefresh.isRefreshing = true
        // Offset 0 and LIMIT ask for at most 100 comments counted from the start.
        API.getWall(getUserHash(), competition.id, 0, LIMIT, null,
            apiCallback(context, { _binding?.fragmentTournamentDetailsWallSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<Comment>> ->
                val view = _binding ?: return@apiCallback
                // Reached only while the view exists; the early return above skips the whole
                // update after onDestroyView.
                view.fragmentTournamentDetailsWallSwipeRefresh.isRefreshing = false
                // A reply without data gives an empty list, which empties the wall and shows the
                // empty view.
                val comments = body.dataOrShowMessage(context).orEmpty()
                // Clear then add makes the list exactly the received page.
                mAdapter?.clear()
                mAdapter?.addAll(comments)
                showEmptyView(comments.isEmpty(), getString(R.string.tournament_detail_tab_title_wall), R.drawable.img_ic_wall)
            })
    }

    override fun getTitle(): Int = R.string.tournament_detail_tab_title_wall

    override fun getIcon(): Int = R.drawable.img_ic_wall

    companion object {
        const val EXTRA_COMPETITION = "com.zalletor.zalletor.intent.EXTRA_COMPETITION"
        /**
         * Page size sent to getWall.
         */
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance(competition: Competition) = FragmentTournamentDetailsWall().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_COMPETITION, competition) }
        }
    }
}
