/*
 * Loads the inscriptions of a pull once the view is created and again on each swipe. It shows
 * either the inscribed players or the waiting list, chosen with two toggle buttons. mInscriptions
 * holds the last loaded lists and mShowWaitList the chosen tab. Switching tabs rebuilds the list
 * without a new request, and a reload keeps the chosen tab in view.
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
import com.zalletor.zalletor.adapter.listview.AdapterListPullInscriptions
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentPullDetailsMembersBinding
import com.zalletor.zalletor.model.Pull
import com.zalletor.zalletor.model.PullInscriptions
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Players enrolled in a pull, or those on its waiting list.
 */
class FragmentPullDetailsMembers : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentPullDetailsMembersBinding? = null
    private var mPull: Pull? = null
    /**
     * Last loaded lists. It becomes null when a response carries no data, and both tabs then show
     * as empty.
     */
    private var mInscriptions: PullInscriptions? = null
    /**
     * Chosen tab, kept across reloads.
     */
    private var mShowWaitList = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPull = arguments?.getParcelable(EXTRA_PULL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPullDetailsMembersBinding.inflate(inflater, container, false)
        _binding = binding
        binding.fragmentPullDetailsMembersSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentPullDetailsMembersSwipeRefresh.setOnRefreshListener(this)
        binding.fragmentPullDetailsMembersTbInscriptions.setOnClickListener { showList(waitList = false) }
        binding.fragmentPullDetailsMembersTbWaitList.setOnClickListener { showList(waitList = true) }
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
        _binding?.fragmentPullDetailsMembersSwipeRefresh?.isRefreshing = true
        API.getPullInscriptions(getUserHash(), pull.id,
            apiCallback(context, { _binding?.fragmentPullDetailsMembersSwipeRefresh?.isRefreshing = false }) { body: APIResponse<PullInscriptions> ->
                _binding?.fragmentPullDetailsMembersSwipeRefresh?.isRefreshing = false
                mInscriptions = body.dataOrShowMessage(context)
                // Redraws the tab the user last chose, which is not necessarily the inscriptions
                // tab.
                showList(mShowWaitList)
            })
    }

    private fun showList(waitList: Boolean) {
        // Also called from the response. Without a view nothing is drawn, and the tab choice is
        // not stored either.
        val binding = _binding ?: return
        mShowWaitList = waitList
        // Both toggles are set explicitly so they act as one choice; tapping the already checked
        // one keeps it checked.
        binding.fragmentPullDetailsMembersTbInscriptions.isChecked = !waitList
        binding.fragmentPullDetailsMembersTbWaitList.isChecked = waitList
        val users = (if (waitList) mInscriptions?.waitList else mInscriptions?.inscribed).orEmpty()
        // A new adapter on each call, built from the chosen list; a missing list becomes empty.
        binding.fragmentPullDetailsMembersList.adapter = AdapterListPullInscriptions(requireContext(), users, null)
        showEmptyView(users.isEmpty(), getString(R.string.drawer_pulls), R.drawable.ic_empty_230dp)
    }

    companion object {
        const val EXTRA_PULL = "com.zalletor.zalletor.intent.EXTRA_PULL"

        @JvmStatic
        fun newInstance(pull: Pull) = FragmentPullDetailsMembers().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_PULL, pull) }
        }
    }
}
