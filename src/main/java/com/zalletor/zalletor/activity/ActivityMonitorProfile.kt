/*
 * Shows a monitor fetched by id from the server, with contact buttons and two tabs that swap
 * fragments in one container. The monitor from the intent is replaced by the server's copy once it
 * arrives, and the fragments are built from that copy. The first tab is only shown after the load
 * succeeds. Both tab buttons go through showTab, which keeps exactly one of them checked.
 */
package com.zalletor.zalletor.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.pm.rrss.util.bindImageFromUrl
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.ActivityMonitorProfileBinding
import com.zalletor.zalletor.fragment.FragmentMonitorAvailability
import com.zalletor.zalletor.fragment.FragmentMonitorInfo
import com.zalletor.zalletor.model.Monitor
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Profile of a monitor (coach): name, category, contact buttons, and two tabs, information and
 * availability. Takes EXTRA_MONITOR (at least its id) and loads the monitor from the server.
 */
class ActivityMonitorProfile : ActivityBase() {

    private lateinit var binding: ActivityMonitorProfileBinding
    private var mMonitor: Monitor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMonitor = intent.extras?.getParcelable(EXTRA_MONITOR)
        if (mMonitor == null) {
            finish()
            return
        }
        binding = ActivityMonitorProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)

        binding.activityMonitorProfileTbInfo.setOnClickListener { showTab(info = true) }
        binding.activityMonitorProfileTbAvailability.setOnClickListener { showTab(info = false) }
        binding.activityMonitorProfileBtnEmail.setOnClickListener {
            // Opens a mail app through a mailto URI; a null e-mail does nothing, and bindMonitor
            // hides the button when the e-mail is empty.
            mMonitor?.email?.let { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$it"))) }
        }
        binding.activityMonitorProfileBtnPhone.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            mMonitor?.phone?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
        }
        loadMonitor()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun loadMonitor() {
        val monitor = mMonitor ?: return
        showLoadingView(true, null)
        API.monitor(userHash, monitor.id, apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<Monitor> ->
            showLoadingView(false, null)
            body.dataOrShowMessage(this)?.let {
                // Kept so that later tab switches build their fragments from the loaded monitor.
                mMonitor = it
                bindMonitor(it)
                showTab(info = true)
            }
        })
    }

    private fun bindMonitor(monitor: Monitor) = with(binding) {
        activityMonitorProfileTvName.text = listOfNotNull(monitor.name, monitor.surname).joinToString(" ")
        activityMonitorProfileTvCategory.text = monitor.category?.name ?: ""
        activityMonitorProfileIvAvatar.bindImageFromUrl(monitor.url)
        // Hidden for null or empty values, so the click handlers only run when an address or
        // number is present.
        activityMonitorProfileBtnEmail.visibility = if (monitor.email.isNullOrEmpty()) View.GONE else View.VISIBLE
        activityMonitorProfileBtnPhone.visibility = if (monitor.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showTab(info: Boolean) {
        val monitor = mMonitor ?: return
        binding.activityMonitorProfileTbInfo.isChecked = info
        binding.activityMonitorProfileTbAvailability.isChecked = !info
        val fragment = if (info) FragmentMonitorInfo.newInstance(monitor) else FragmentMonitorAvailability.newInstance(monitor)
        // Replacing rather than adding keeps a single fragment in the container;
        // commitAllowingStateLoss lets the commit go through even after the state is saved, and
        // the change may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(binding.activityMonitorProfileFrameLayout.id, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_MONITOR = "com.zalletor.zalletor.intent.EXTRA_MONITOR"
    }
}
