/*
 * Hosts a control panel for one Monitor passed in the launching intent, switching a single frame
 * between schedule, pupils and availability fragments from the bottom navigation bar. onCreate
 * reads the Monitor and closes the screen if it is missing. It then wires the navigation listener
 * and opens the schedule tab before setting the content view. Each enable method sets the toolbar
 * title and replaces the frame's fragment only when a different fragment type is showing, handing
 * each new fragment the same mMonitor.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle

import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ActivityMonitorPanelControlBinding
import com.zalletor.zalletor.fragment.FragmentMonitorPCAvailability
import com.zalletor.zalletor.fragment.FragmentMonitorPCPupil
import com.zalletor.zalletor.fragment.FragmentMonitorPCSchedule
import com.zalletor.zalletor.model.Monitor

class ActivityMonitorPanelControl : ActivityBase() {
    private lateinit var binding: ActivityMonitorPanelControlBinding
    /**
     * Stays null if the extra is absent, which makes onCreate finish before any view is set.
     */
    var mMonitor: Monitor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonitorPanelControlBinding.inflate(layoutInflater)
        setToolbarBackVisible(true)
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey(EXTRA_MONITOR)) {
                mMonitor = extras.getParcelable(EXTRA_MONITOR)
            }
        }
        if (mMonitor == null) {
            finish()
            return
        }
        // Returning true marks the tapped item as selected; any item that is neither pupils nor
        // schedule opens availability.
        binding.bottomNav.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.activity_monitor_panel_control_btn_pupils -> enablePupils()
                R.id.activity_monitor_panel_control_iv_schedule -> enableSchedule()
                else -> enableAvailability()
            }
            true
        }
        // Schedule is the first tab shown; the transaction is committed before setContentView, and
        // committed transactions run afterwards, once the frame exists.
        enableSchedule()
        setContentView(binding.root)
    }

    private fun enableAvailability() {
        // Skips the switch while the activity is finishing, so no fragment transaction is started
        // on a closing screen.
        if (isFinishing) {
            return
        }
        val actionBar = toolbar
        actionBar?.title = getString(R.string.generic_ctrl_pane_availability)
        val fragmentActive = supportFragmentManager
            .findFragmentById(R.id.activity_monitor_panel_control_frame_content)
        // Tapping the tab that is already shown keeps the current fragment and its state; a null
        // or different fragment is replaced.
        if (fragmentActive == null || fragmentActive !is FragmentMonitorPCAvailability) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.replace(
                R.id.activity_monitor_panel_control_frame_content,
                FragmentMonitorPCAvailability.newInstance(mMonitor),
                "FragmentMonitorPCAvailability"
            )
            transaction.commit()
        }
    }

    private fun enableSchedule() {
        if (isFinishing) {
            return
        }
        val actionBar = toolbar
        actionBar?.title = getString(R.string.generic_ctrl_pane_diary)
        val fragmentActive = supportFragmentManager
            .findFragmentById(R.id.activity_monitor_panel_control_frame_content)
        if (fragmentActive == null || fragmentActive !is FragmentMonitorPCSchedule) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.replace(
                R.id.activity_monitor_panel_control_frame_content,
                FragmentMonitorPCSchedule.newInstance(mMonitor),
                "FragmentMonitorPCSchedule"
            )
            transaction.commit()
        }
    }

    private fun enablePupils() {
        if (isFinishing) {
            return
        }
        val actionBar = toolbar
        actionBar?.title = getString(R.string.generic_ctrl_pane_students)
        val fragmentActive = supportFragmentManager
            .findFragmentById(R.id.activity_monitor_panel_control_frame_content)
        // Same pattern as the other tabs, keyed on FragmentMonitorPCPupil; each switch builds a
        // fresh fragment from mMonitor.
        if (fragmentActive == null || fragmentActive !is FragmentMonitorPCPupil) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.replace(
                R.id.activity_monitor_panel_control_frame_content,
                FragmentMonitorPCPupil.newInstance(mMonitor),
                "FragmentMonitorPCPupil"
            )
            transaction.commit()
        }
    }

    companion object {
        const val EXTRA_MONITOR = "com.zalletor.zalletor.intent.EXTRA_MONITOR"
    }
}
