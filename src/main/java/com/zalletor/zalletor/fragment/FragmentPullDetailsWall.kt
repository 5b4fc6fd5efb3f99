/*
 * Loads the first LIMIT comments of a pull into AdapterListWall once the view is created, on each
 * swipe and after a comment is written. The write button opens ActivityWriteCommentWallPull with
 * the pull through an activity-result launcher. Only a RESULT_OK result triggers onRefresh. Each
 * load clears the adapter and adds the answer, so the list mirrors the latest response.
 */
package com.zalletor.zalletor.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityWriteCommentWallPull
import com.zalletor.zalletor.adapter.listview.AdapterListWall
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentPullDetailsWallBinding
import com.zalletor.zalletor.model.Comment
import com.zalletor.zalletor.model.Pull
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Wall (comments) of a pull. onRefresh reloads it, e.g. after a new comment.
 */
class FragmentPullDetailsWall : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentPullDetailsWallBinding? = null
    private var mPull: Pull? = null
    private var mAdapter: AdapterListWall? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPull = arguments?.getParcelable(EXTRA_PULL)
    }

    // A comment written on the wall reloads it.
    private val writeComment = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is registered while the fragment is constructed, as
        // registerForActivityResult requires. Any other result, such as a cancelled editor, leaves
        // the wall as it is.
        if (it.resultCode == Activity.RESULT_OK) onRefresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPullDetailsWallBinding.inflate(inflater, container, false)
        _binding = binding
        mAdapter = AdapterListWall(requireContext(), mutableListOf(), getPlayerId())
        binding.fragmentTournamentDetailsWallList.adapter = mAdapter
        binding.fragmentTournamentDetailsWallSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentTournamentDetailsWallSwipeRefresh.setOnRefreshListener(this)
        binding.root.findViewById<View>(R.id.fragment_pull_details_wall_btn_write).setOnClickListener {
            // Hands the current pull, possibly null, to the writer under that activity's
            // EXTRA_PULL key.
            writeComment.launch(Intent(requireContext(), ActivityWriteCommentWallPull::class.java)
                .putExtra(ActivityWriteCommentWallPull.EXTRA_PULL, mPull))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        val pull = mPull ?: return
        // Without a view no request is sent, so a write result that arrives while the view is gone
        // does not reload.
        val binding = _binding ?: return
        binding.fragmentTournamentDetailsWallSwipeRefresh.isRefreshing = true
        API.getPullWall(getUserHash(), pull.id, 0, LIMIT,
            apiCallback(context, { _binding?.fragmentTournamentDetailsWallSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<Comment>> ->
                val view = _binding ?: return@apiCallback
                view.fragmentTournamentDetailsWallSwipeRefresh.isRefreshing = false
                // A response without data becomes an empty list, so the adapter is cleared and the
                // empty view shows.
                val comments = body.dataOrShowMessage(context).orEmpty()
                mAdapter?.clear()
                mAdapter?.addAll(comments)
                showEmptyView(comments.isEmpty(), getString(R.string.tournament_detail_tab_title_wall), R.drawable.img_ic_wall)
            })
    }

    /**
     * Title and icon resources this page reports through its FragmentBase overrides.
     */
    override fun getTitle(): Int = R.string.tournament_detail_tab_title_wall

    override fun getIcon(): Int = R.drawable.img_ic_wall

    companion object {
        const val EXTRA_PULL = "com.zalletor.zalletor.intent.EXTRA_PULL"
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance(pull: Pull) = FragmentPullDetailsWall().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_PULL, pull) }
        }
    }
}
