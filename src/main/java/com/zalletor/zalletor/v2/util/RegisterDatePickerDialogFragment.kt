package com.zalletor.zalletor.v2.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Birth date picker for the registration form. Someone under fourteen can only pick a date of the
 * last fourteen years; anyone else only a date at least fourteen years ago. month is 0-based.
 */
class RegisterDatePickerDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(isUnderFourteen: Boolean) = RegisterDatePickerDialogFragment().apply {
            arguments = bundleOf("isUnderFourteen" to isUnderFourteen)
        }
    }

    /**
     * The form that shows the picker as its child takes the date. It is looked up rather than
     * passed in, so a picker the system makes again still fills it.
     */
    private val onDateSet get() = parentFragment as DatePickerDialog.OnDateSetListener
    private val isUnderFourteen: Boolean get() = requireArguments().getBoolean("isUnderFourteen")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val fourteenYearsAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -14) }
        val initial = if (isUnderFourteen) today else fourteenYearsAgo

        val dialog = DatePickerDialog(
            requireContext(),
            onDateSet,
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
