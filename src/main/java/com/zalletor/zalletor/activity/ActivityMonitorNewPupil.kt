/*
 * Lists a monitor's class slots for one pupil, grouped by day, and each tap flips that slot's
 * enrolled flag in place on the adapter's data. The pupil comes from the intent or from
 * ActivityMonitorSelectPupil. Each time a pupil is set, bindPupil refreshes the button text and
 * the list's visibility, and loadAvailability reloads the slots for that pupil. Saving collects
 * every child with enrolled set and sends their ids joined by commas. Without a pupil the list is
 * hidden, and both loading and saving return early.
 */
package com.zalletor.zalletor.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.listview.AdapterListMonitorPupilAvailability
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.ActivityMonitorNewPupilBinding
import com.zalletor.zalletor.model.Availability
import com.zalletor.zalletor.model.AvailabilityHour
import com.zalletor.zalletor.model.Monitor
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Enrols a pupil (EXTRA_PUPIL, or one picked with ActivityMonitorSelectPupil) in the class slots
 * of a monitor (EXTRA_MONITOR): the slots are listed by day and a tap toggles the pupil's place.
 * Saving sends the chosen slots and returns RESULT_OK.
 */
class ActivityMonitorNewPupil : ActivityBase() {

    private lateinit var binding: ActivityMonitorNewPupilBinding
    private var mMonitor: Monitor? = null
    private var mPupil: User? = null
    private var mAdapter: AdapterListMonitorPupilAvailability? = null

    /**
     * Registered as a property so the launcher exists before the activity starts; a cancelled
     * pick, or one that returns no pupil, leaves the current pupil and list untouched.
     */
    private val selectPupil = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val pupil = result.data?.getParcelableExtra<User>(ActivityMonitorSelectPupil.RESULT_PUPIL)
        if (result.resultCode == RESULT_OK && pupil != null) {
            mPupil = pupil
            bindPupil()
            loadAvailability()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMonitor = intent.extras?.getParcelable(EXTRA_MONITOR)
        mPupil = intent.extras?.getParcelable(EXTRA_PUPIL)
        if (mMonitor == null) {
            finish()
            return
        }
        binding = ActivityMonitorNewPupilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)

        // Starts empty; loadAvailability fills the day headers and their slots.
        mAdapter = AdapterListMonitorPupilAvailability(this, mutableListOf(), HashMap())
        binding.activityMonitorNewPupilList.setAdapter(mAdapter)
        binding.activityMonitorNewPupilList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            mAdapter?.getChild(groupPosition, childPosition)?.let { hour ->
                hour.enrolled = !hour.enrolled
                mAdapter?.notifyDataSetChanged()
            }
            // Returning true marks the click as handled.
            true
        }
        binding.activityMonitorNewPupilBtnSelectUser.setOnClickListener {
            selectPupil.launch(
                Intent(this, ActivityMonitorSelectPupil::class.java).putExtra(ActivityMonitorSelectPupil.EXTRA_MONITOR, mMonitor)
            )
        }
        bindPupil()
        loadAvailability()
    }

    private fun bindPupil() {
        val pupil = mPupil
        binding.activityMonitorNewPupilBtnSelectUser.text =
            if (pupil == null) getString(R.string.drawer_select_pupil) else listOfNotNull(pupil.name, pupil.surname).joinToString(" ")
        // The list stays hidden until a pupil is known, because slots are only loaded for one
        // pupil.
        binding.activityMonitorNewPupilList.visibility = if (pupil == null) View.GONE else View.VISIBLE
    }

    private fun loadAvailability() {
        val monitor = mMonitor ?: return
        val pupil = mPupil ?: return
        showLoadingView(true, null)
        API.monitorPlayerAvailability(userHash, monitor.id, pupil.playerId,
            apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<List<Availability>> ->
                showLoadingView(false, null)
                // A null result becomes an empty list, which clears the adapter.
                val days = body.dataOrShowMessage(this).orEmpty()
                // A day with a null name is keyed by an empty string; two days with the same name
                // share one key, so the later day's slots replace the earlier's in the map while
                // both headers remain.
                val headers = days.map { it.day ?: "" }
                val hours = HashMap<String, List<AvailabilityHour>>()
                days.forEach { hours[it.day ?: ""] = it.availabilities.orEmpty() }
                mAdapter?.clear()
                mAdapter?.addAll(headers, hours)
                mAdapter?.notifyDataSetChanged()
                // Every group is expanded so all slots show without a tap.
                for (i in headers.indices) binding.activityMonitorNewPupilList.expandGroup(i)
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> save()
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun save() {
        val monitor = mMonitor ?: return
        val pupil = mPupil ?: return
        // Ids of the enrolled children joined by commas, e.g. slots 4 and 9 give "4,9"; with none
        // enrolled an empty string is sent.
        val hours = mAdapter?.allChild.orEmpty().filter { it.enrolled }.joinToString(",") { it.id.toString() }
        showLoadingView(true, null)
        API.storePlayerAssistance(userHash, monitor.id, pupil.playerId, hours,
            apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<Boolean> ->
                showLoadingView(false, null)
                if (body.dataOrShowMessage(this) != null) {
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    companion object {
        const val EXTRA_MONITOR = "com.zalletor.zalletor.intent.EXTRA_MONITOR"
        const val EXTRA_PUPIL = "com.zalletor.zalletor.intent.EXTRA_PUPIL"
    }
}
