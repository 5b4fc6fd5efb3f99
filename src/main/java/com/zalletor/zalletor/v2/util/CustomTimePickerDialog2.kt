/*
 * Time picker dialog whose minute spinner steps by minuteInterval. The spinner holds an index
 * rather than a minute: the constructor divides the given minute by the interval, and the positive
 * button multiplies the index back before calling onTimeSelected. onAttachedToWindow finds the
 * platform picker and its minute spinner by reflection on internal ids and narrows the spinner's
 * range. If that lookup throws before _timePicker is set, the error is only logged and the
 * positive button reports nothing.
 */
package com.zalletor.zalletor.v2.util

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker
import kotlin.math.roundToInt

/**
 * With interval 15 and minute 37, 37/15 = 2.47 rounds to index 2, which the spinner shows as 30.
 */
class CustomTimePickerDialog2(context: Context, themeResId: Int = AlertDialog.THEME_HOLO_LIGHT, selectedHourOfDay: Int, selectedMinute: Int, is24Hour: Boolean = true, private val minuteInterval: Int = 1, private val onTimeSelected: (TimePicker, Int, Int) -> Unit) : TimePickerDialog(context, themeResId, {_, _, _ ->}, selectedHourOfDay, (selectedMinute.toFloat() / minuteInterval).roundToInt(), is24Hour){

    private var _timePicker: TimePicker? = null

    override fun updateTime(hourOfDay: Int, minuteOfHour: Int) {
        _timePicker?.currentHour = hourOfDay
        _timePicker?.currentMinute = minuteOfHour
    }

    // Replaces the default click handling, so the empty listener passed to the superclass never
    // reports a time.
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> cancel()
            // Turns the index back into minutes: index 2 with interval 15 gives 30.
            DialogInterface.BUTTON_POSITIVE -> _timePicker?.let{_timePicker ->
                onTimeSelected(_timePicker, _timePicker.currentHour, _timePicker.currentMinute*minuteInterval)
            }
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        try {
            // Get Time picker frame
            val mTimePickerId = Class.forName("com.android.internal.R\$id").getField("timePicker").getInt(null)
            val mTimePicker = this.findViewById<View>(mTimePickerId) as TimePicker?

            // Get min picker from time picker
            val mMinuteSpinnerId =Class.forName("com.android.internal.R\$id").getField("minute").getInt(null)

            this._timePicker = mTimePicker
            val mMinuteSpinner = mTimePicker?.findViewById<View>(mMinuteSpinnerId) as NumberPicker?

            // Set max or min value
            if (mMinuteSpinner != null) {
                mMinuteSpinner.minValue = 0
                // Interval 15 gives maxValue 3, so indexes 0 to 3.
                mMinuteSpinner.maxValue = (60 / minuteInterval) - 1
                mMinuteSpinner.displayedValues = (0..60 step minuteInterval).map { String.format("%02d", it) }.toTypedArray()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(javaClass.simpleName,
                "Probably you need to add this dependency in the gradle: " +
                        """implementation "com.github.ChickenHook:RestrictionBypass:2.2"""")
        }

    }

}
