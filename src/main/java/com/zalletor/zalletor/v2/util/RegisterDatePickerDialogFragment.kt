package com.zalletor.zalletor.v2.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Birth date picker for the registration form. Someone under fourteen can only pick a date of the
 * last fourteen years; anyone else only a date at least fourteen years ago. month is 0-based.
 */
class RegisterDatePickerDialogFragment(
    private val onDateSet: (year: Int, month: Int, day: Int) -> Unit,
    private val isUnderFourteen: Boolean
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val fourteenYearsAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -14) }
        val initial = if (isUnderFourteen) today else fourteenYearsAgo

        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day -> onDateSet(year, month, day) },
            initial.get(Calendar.YEAR),
            initial.get(Calendar.MONTH),
            initial.get(Calendar.DAY_OF_MONTH)
        )
        if (isUnderFourteen) {
            dialog.datePicker.minDate = fourteenYearsAgo.timeInMillis
            dialog.datePicker.maxDate = today.timeInMillis
        } else {
            dialog.datePicker.maxDate = fourteenYearsAgo.timeInMillis
        }
        return dialog
    }
}
