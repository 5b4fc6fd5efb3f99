/*
 * Lists monitors (coaches) with no filtering; the filter grid in the layout is hidden.
 * onViewCreated starts the first load, and swipe-to-refresh starts later ones, each replacing the
 * adapter's list. A tapped monitor opens a profile screen. The row marked as the current user's
 * own opens the monitor control panel instead, with the same extra. The binding is cleared in
 * onDestroyView, so view updates go through null-safe calls.
 */
package com.zalletor.zalletor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityMonitorPanelControl
import com.zalletor.zalletor.activity.ActivityMonitorProfile
import com.zalletor.zalletor.adapter.listview.AdapterListMonitor
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentMainMonitorsBinding
import com.zalletor.zalletor.model.Monitor
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Monitors (coaches). A tap opens the monitor's profile; the user's own row, the monitor panel.
 */
class FragmentMainMonitors : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentMainMonitorsBinding? = null
    private var mAdapter: AdapterListMonitor? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMainMonitorsBinding.inflate(inflater, container, false)
        _binding = binding
        // The layout's filter grid isn't used on this screen, so it stays hidden.
        binding.fragmentMainMonitorsGridFilter.visibility = View.GONE
        mAdapter = AdapterListMonitor(requireContext(), mutableListOf(), null)
        binding.fragmentMainMonitorsList.adapter = mAdapter
        binding.fragmentMainMonitorsList.setOnItemClickListener { _, _, position, _ ->
            mAdapter?.getItem(position)?.let {
                // The user's own monitor row (drawn apart by the adapter) opens the monitor's panel.
                val screen = if (it.me) ActivityMonitorPanelControl::class.java else ActivityMonitorProfile::class.java
                // Both screens get the monitor under the profile screen's extra key.
                startActivity(Intent(requireContext(), screen).putExtra(ActivityMonitorProfile.EXTRA_MONITOR, it))
            }
        }
        binding.fragmentMainMonitorsSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentMainMonitorsSwipeRefresh.setOnRefreshListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads once the view exists; onRefresh needs _binding set to show the indicator.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        _binding?.fragmentMainMonitorsSwipeRefresh?.isRefreshing = true
        // Every filter is null, and offset 0 with LIMIT fetches at most 100 monitors.
        API.monitors(getUserHash(), null, null, null, null, 0, LIMIT,
            apiCallback(context, { _binding?.fragmentMainMonitorsSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<Monitor>> ->
                _binding?.fragmentMainMonitorsSwipeRefresh?.isRefreshing = false
                // Missing data is treated as an empty list.
                val monitors = body.dataOrShowMessage(context).orEmpty()
                // The adapter is updated even if the fragment has been detached. Only the empty
                // view below is skipped then.
                mAdapter?.clear()
                mAdapter?.addAll(monitors)
                // getString needs the fragment attached to a context, so the empty view is only
                // updated while it is added.
                if (isAdded) showEmptyView(monitors.isEmpty(), getString(R.string.drawer_monitors), R.drawable.ic_empty_230dp)
            })
    }

    /**
     * String resource used as the title of this screen.
     */
    override fun getTitle(): Int = R.string.drawer_monitors

    companion object {
        /**
         * Page size of the monitors request.
         */
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance() = FragmentMainMonitors()
    }
}
