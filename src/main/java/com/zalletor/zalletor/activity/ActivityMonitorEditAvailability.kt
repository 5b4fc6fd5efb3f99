/*
 * Builds a form for one class slot of a monitor and sends it with either the update call or the
 * store call, depending on whether an existing slot came in the intent. Three button groups act as
 * single-choice selectors: each click deselects the others in its group. For age and level, the
 * click also stores the button's 1-based position as the id. An existing slot prefills every field
 * and locks the week-day toggles, since only the store call sends days. The start hour is kept as
 * an "HH:mm" string in mStartHour, which both the time picker and save read.
 */
package com.zalletor.zalletor.activity

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.ToggleButton
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.ActivityMonitorEditAvailabilityBinding
import com.zalletor.zalletor.model.AvailabilityHour
import com.zalletor.zalletor.model.Monitor
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * A monitor's class slot: start hour, duration, maximum players, age group and level, and (for a
 * new slot) the week days. With EXTRA_AVAILABILITY the slot is updated, otherwise created. Returns
 * RESULT_OK when saved.
 *
 * Age ids: 1 pre-padel, 2 children, 3 adults. Level ids: 1 starter, 2 improvement, 3 competition.
 * Days are sent as "1,2,...", Monday being 1.
 */
class ActivityMonitorEditAvailability : ActivityBase() {

    private lateinit var binding: ActivityMonitorEditAvailabilityBinding
    private var mMonitor: Monitor? = null
    private var mAvailability: AvailabilityHour? = null
    /**
     * Null until a slot is loaded or a time is picked; save sends it as it is, null included.
     */
    private var mStartHour: String? = null
    /**
     * Age and level ids are 1-based positions in their groups, and they stay null while nothing is
     * chosen.
     */
    private var mAgeId: Int? = null
    private var mLevelId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMonitor = intent.extras?.getParcelable(EXTRA_MONITOR)
        mAvailability = intent.extras?.getParcelable(EXTRA_AVAILABILITY)
        if (mMonitor == null) {
            finish()
            return
        }
        binding = ActivityMonitorEditAvailabilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)

        with(binding) {
            val durations = listOf(activityMonitorEditAvailabilityTbDuration30, activityMonitorEditAvailabilityTbDuration60, activityMonitorEditAvailabilityTbDuration90)
            // Each click checks the tapped button and unchecks the other two, so at most one
            // duration is checked at a time.
            durations.forEach { button -> button.setOnClickListener { durations.forEach { it.isChecked = it == button } } }
            val ages = listOf(activityMonitorEditAvailabilityTvAgePrepadel, activityMonitorEditAvailabilityTvAgeInfantil, activityMonitorEditAvailabilityTvAgeAdulto)
            // The id is the index plus one, e.g. the third view gives 3.
            ages.forEachIndexed { index, view -> view.setOnClickListener { mAgeId = index + 1; select(ages, view) } }
            val levels = listOf(activityMonitorEditAvailabilityTvLevelStarter, activityMonitorEditAvailabilityTvLevelImprovement, activityMonitorEditAvailabilityTvLevelCompetition)
            levels.forEachIndexed { index, view -> view.setOnClickListener { mLevelId = index + 1; select(levels, view) } }
            activityMonitorEditAvailabilityTvStartHour.setOnClickListener { pickStartHour() }

            mAvailability?.let { availability ->
                mStartHour = availability.startHour
                activityMonitorEditAvailabilityTvStartHour.text = availability.startHour ?: ""
                activityMonitorEditAvailabilityEtPlayers.setText(availability.maxPlayers.toString())
                // All durations are cleared first, so a stored duration other than 30, 60 or 90
                // leaves none checked, and save then sends null.
                durations.forEach { it.isChecked = false }
                when (availability.duration) {
                    30 -> activityMonitorEditAvailabilityTbDuration30.isChecked = true
                    60 -> activityMonitorEditAvailabilityTbDuration60.isChecked = true
                    90 -> activityMonitorEditAvailabilityTbDuration90.isChecked = true
                }
                // getOrNull returns null for an ageId outside 1..3 (e.g. 0 looks up index -1),
                // which leaves mAgeId null and no view selected.
                ages.getOrNull(availability.ageId - 1)?.let { mAgeId = availability.ageId; select(ages, it) }
                levels.getOrNull(availability.levelId - 1)?.let { mLevelId = availability.levelId; select(levels, it) }
                // The days of an existing slot cannot be changed.
                weekDays().forEach { it.isEnabled = false }
            }
        }
    }

    private fun select(group: List<TextView>, selected: TextView) {
        // Marks only the given view as selected within its group.
        group.forEach { it.isSelected = it == selected }
    }

    private fun weekDays(): List<ToggleButton> = with(binding) {
        // The order, Monday first, sets the day numbers that save sends.
        listOf(
            activityMonitorEditAvailabilityTbMonday, activityMonitorEditAvailabilityTbTuesday,
            activityMonitorEditAvailabilityTbWednesday, activityMonitorEditAvailabilityTbThursday,
            activityMonitorEditAvailabilityTbFriday, activityMonitorEditAvailabilityTbSaturday,
            activityMonitorEditAvailabilityTbSunday
        )
    }

    private fun pickStartHour() {
        val parts = mStartHour?.split(":")
        // With no stored time, or a part that is not a number, the picker opens at 9:00; e.g.
        // "18:30" opens at 18 and 30.
        val hour = parts?.getOrNull(0)?.toIntOrNull() ?: 9
        val minute = parts?.getOrNull(1)?.toIntOrNull() ?: 0
        TimePickerDialog(this, { _, h, m ->
            mStartHour = String.format("%02d:%02d", h, m)
            binding.activityMonitorEditAvailabilityTvStartHour.text = mStartHour
        }, hour, minute, true).show()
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
        // The first checked toggle wins, and with none checked the duration is null.
        val duration = with(binding) {
            when {
                activityMonitorEditAvailabilityTbDuration30.isChecked -> 30
                activityMonitorEditAvailabilityTbDuration60.isChecked -> 60
                activityMonitorEditAvailabilityTbDuration90.isChecked -> 90
                else -> null
            }
        }
        // Text that is not a whole number, empty text included, gives a null maxPlayers.
        val maxPlayers = binding.activityMonitorEditAvailabilityEtPlayers.text.toString().toIntOrNull()
        // One callback serves both update and store; it sets RESULT_OK and closes only when
        // dataOrShowMessage gives a non-null result.
        val callback = apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<Boolean> ->
            showLoadingView(false, null)
            if (body.dataOrShowMessage(this) != null) {
                setResult(RESULT_OK)
                finish()
            }
        }
        showLoadingView(true, null)
        val availability = mAvailability
        if (availability != null) {
            // Updating never sends days, which matches the disabled day toggles.
            API.monitorUpdateAvailability(userHash, monitor.id, availability.id.toLong(), duration, maxPlayers,
                mAgeId, mLevelId, mStartHour, callback)
        } else {
            // Each checked day becomes its 1-based position, e.g. Monday and Wednesday checked
            // give "1,3"; with none checked an empty string is sent.
            val days = weekDays().mapIndexedNotNull { index, day -> if (day.isChecked) index + 1 else null }.joinToString(",")
            API.monitorStoreAvailability(userHash, monitor.id, duration, maxPlayers, mAgeId, mLevelId, mStartHour, days, callback)
        }
    }

    companion object {
        const val EXTRA_MONITOR = "com.zalletor.zalletor.intent.EXTRA_MONITOR"
        const val EXTRA_AVAILABILITY = "com.zalletor.zalletor.intent.EXTRA_AVAILABILITY"
    }
}
