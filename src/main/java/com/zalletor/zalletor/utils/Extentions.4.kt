package com.zalletor.zalletor.utils

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalletor.zalletor.R
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.Stage
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.v2.util.CustomTimePickerDialog2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Returns a paginated list of draws from the given list of stages.
 */
fun List<Stage>.getDrawsPage(index: Int): List<Triple<Match?, Match?, Match?>> {

    // With two or more stages the last stage is dropped, so it never fills either column, and
    // index must lie in 0..size-2. A single stage is kept, and only index 0 is valid. Any other
    // index throws.
    val truncatedList = dropLast(1.takeIf { size >= 2 } ?: 0)
    val firstColumnStage = truncatedList[index]
    val secondColumnStage = truncatedList.getOrNull(index + 1)

    val firstColumnMatchList = firstColumnStage.matches
    val secondColumnMatchList = secondColumnStage?.matches

    // The counters are shared across map iterations, so each triple takes first-column matches 2k
    // and 2k+1 and second-column match k. Example: 4 first and 2 second matches give (m0,m1,s0),
    // (m2,m3,s1) and two all-null triples that the filter removes.
    var firstColumnIndex = 0
    var secondColumnIndex = 0

    // Each draw pairs two consecutive first-column matches with the next second-column match
    return firstColumnMatchList.map { _ ->
        Triple(
            firstColumnMatchList.getOrNull(firstColumnIndex++),
            firstColumnMatchList.getOrNull(firstColumnIndex++),
            secondColumnMatchList?.getOrNull(secondColumnIndex++)
        )
    }.filter { (first, second, third) ->
        first != null
                || second != null
                || third != null
    }
}

/**
 * Returns a list of lists of matches sorted by date, with each list representing a stage.
 */
fun List<Stage>.getListMatchesSortedByDatePerPage(): List<List<Match>> {
    return map { stage ->
        val matches = stage.matches
        getMatchesSortedByDate(matches)
    }
}

fun List<Stage>.getMatchesSortedByDatePage(index: Int): List<Match> {
    // An out-of-range index yields an empty list.
    val matches = getOrNull(index)?.matches ?: return emptyList()
    return getMatchesSortedByDate(matches)
}

/**
 * Sorts the matches by schedule, placing the ones without a schedule at the end.
 */
private fun getMatchesSortedByDate(matches: List<Match?>): List<Match> {
    // sortedBy places null schedules first, and the stable partition then moves them to the end
    // without changing their order.
    val sorted = matches.filterNotNull().sortedBy {
        it.schedule
    }
    val (scheduled, unscheduled) = sorted.partition { it.schedule != null }
    return scheduled + unscheduled
}

fun BottomSheetDialogFragment.show(supportMapFragmentManager: FragmentManager) {
    // Does nothing while the dialog is already showing. It is shown with an empty tag.
    if (dialog?.isShowing == true) return
    show(supportMapFragmentManager, "")
}

fun League.getClubById(id: Long) = clubs.firstOrNull { club ->
    club.id == id
}

fun destructDateAndTimeString(dateAndTime: String): List<Int>? {

    // The pattern checks field ranges but not the day against the month, so 2023-02-31 passes.
    // Seconds are validated but not returned.
    val regex = ("[0-9]{4}-(0[1-9]|1[0-2])-(0[1-9]|[1-2][0-9]|3[0-1]) " +
            "(2[0-3]|[01][0-9]):[0-5][0-9]:[0-5][0-9]").toRegex()
    if (!dateAndTime.matches(regex)) {
        return null
    }

    // After a successful match there is exactly one space, one "-" pair and two ":", so these
    // destructurings cannot fail.
    val (date, time) = dateAndTime.split(" ")
    val (year, month, day) = date.split("-").map { it.toInt() }
    val (hour, minute) = time.split(":").map { it.toInt() }

    return listOf(year, month, day, hour, minute)
}

@Throws(ParseException::class)
fun getDateStringFrom(
    dateTimeString: String,
    sourceFormat: String = "yyyy-MM-dd HH:mm:ss",
    targetFormat: String
): String? {
    val sourceFormatter = SimpleDateFormat(sourceFormat, Locale.getDefault())
    val targetFormatter = SimpleDateFormat(targetFormat, Locale.getDefault())
    val date = sourceFormatter.parse(dateTimeString) ?: return null
    return targetFormatter.format(date)
}

val Context.user: User?
    get() {
        // Reads the database on every access. No value is cached.
        val userID = SharedPreferences(this).getUserLoginId()
        val user = Database.readUser(userID)
        return user
    }

/**
 * Sets the OnItemSelectedListener on the Spinner using the provided
 * functions to handle the selection of new items and when nothing is selected.
 */
fun <T> Spinner.setOnItemSelectedListener(
    onNothingSelected: () -> Unit = {},
    onItemSelected: (T, Int) -> Unit = { _, _ -> },
) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            val selectedItem = parent.getItemAtPosition(position)

            // The cast to T is unchecked and erased, so a wrong type surfaces as a
            // ClassCastException only where the callback uses the item. This catch also swallows
            // any ClassCastException thrown inside the callback.
            try {
                @Suppress("UNCHECKED_CAST")
                onItemSelected.invoke(selectedItem as T, position)
            } catch (e: ClassCastException) {
                println(e.message)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
            onNothingSelected.invoke()
        }
    }
}

/**
 * A dialog for selecting a time.
 *
 * @param context The context for the dialog.
 * @param themeResId The theme resource ID for the dialog.
 * @param selectedHourOfDay The selected hour of the day. If null, the current hour of the day will be used.
 * @param selectedMinute The selected minute. If null, the current minute will be used.
 * @param is24HourMode Whether the time picker should be in 24-hour mode.
 * @param minuteInterval The step between selectable minutes.
 * @param onTimeSelected The callback function for when a time is selected.
 */
fun PmTimePickerDialog(
    context: Context, themeResId: Int = AlertDialog.THEME_HOLO_LIGHT,
    selectedHourOfDay: Int? = null, selectedMinute: Int? = null,
    is24HourMode: Boolean = true,   minuteInterval: Int = 1,
    onTimeSelected: (hour: Int, minute: Int) -> Unit
) : CustomTimePickerDialog2 {

    val finalHour = selectedHourOfDay ?: Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    val finalMinute = selectedMinute ?: Calendar.getInstance().get(Calendar.MINUTE)

    return CustomTimePickerDialog2(
        context, themeResId, finalHour, finalMinute,
        is24HourMode, minuteInterval
    ) { _, hour, minute ->
        onTimeSelected(hour, minute)
    }
}

/**
 * A dialog for selecting a date.
 *
 * @param context The context for the dialog.
 * @param themeResId The theme resource ID for the dialog.
 * @param selectedYear The selected year.
 * @param selectedMonth The selected month.
 * @param selectedDayOfMonth The selected day of the month.
 * @param onDateSelected The callback function for when a date is selected.
 */
fun PmDatePickerDialog(
    context: Context, themeResId: Int = AlertDialog.THEME_HOLO_LIGHT,
    selectedYear: Int? = null, selectedMonth: Int? = null, selectedDayOfMonth: Int? = null,
    onDateSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) : DatePickerDialog {

    val finalYear = selectedYear ?: Calendar.getInstance().get(Calendar.YEAR)
    val finalMonth = selectedMonth?.minus(1) ?: Calendar.getInstance().get(Calendar.MONTH)
    val finalDayOfMonth = selectedDayOfMonth ?: Calendar.getInstance().get(Calendar.DATE)
    val callback = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            onDateSelected(year, month + 1, dayOfMonth)
        }
    }

    return DatePickerDialog(context, themeResId, callback, finalYear, finalMonth, finalDayOfMonth)
}

/** Updates the entries in an ArrayAdapter with the given list of items.
 */
fun <T> ArrayAdapter<T>.setList(items: List<T>) {
    clear()
    addAll(items)
}

fun ScrollView.smoothScrollToViewBottom(view: View) {
    val bottomCoordinate = IntArray(2).let {
        view.getLocationOnScreen(it)
        it[1] + view.height
    }
    // dy is how far the view's bottom lies past this view's height. Example: a bottom at 1500 and
    // a height of 1200 scroll 300 further.
    val dy = bottomCoordinate - this.height
    smoothScrollTo(0, scrollY + dy)
}

/**
 * Assignment is skipped when the text is equal, compared as plain strings, so spans are ignored.
 * Null is treated as "".
 */
fun TextView.setTextIfDistinct(text: CharSequence?) {
    val newText = text ?: ""
    val currentText = this.text.toString()
    if (currentText != newText) this.text = newText
}

/** Register a callback to be invoked when page changing events are dispatched
 * to this page change callback.
 */
fun ViewPager2.registerOnPageChangeCallback(
    onPageScrolled: (Int, Float, Int) -> Unit = { _, _, _ -> },
    onPageScrollStateChanged: (Int) -> Unit = { },
    onPageSelected: (Int) -> Unit,
) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged.invoke(state)
        }
    })
}

fun getBracketPhasesSingleTitles(
    context: Context, hasPreliminary: Boolean,
    pagesCount: Int, hasOnlyOneMatch: Boolean
) : List<String> {

    // A single match gets only the final title, whatever pagesCount is.
    if (hasOnlyOneMatch) return listOf(context.getString(R.string.title_final))
    val bracketPhasesSingleTitleName = context.resources
        .getStringArray(R.array.bracket_array_text_title_name_short)
    val mutableTitleList = mutableListOf<String>()
    val semiTitle = context.resources.getString(R.string.bracket_text_title_previous)
    var titleIndex = 0

    // Titles are assigned from the last page backwards and inserted at the front, so the list ends
    // up in page order. Example: 3 pages with a preliminary round give [semiTitle, names[1],
    // names[0]]. The array needs an entry for every page except a preliminary one.
    for (index in (pagesCount - 1) downTo 0) {
        val singleTitle = if (index == 0 && hasPreliminary) {
            semiTitle
        } else {
            bracketPhasesSingleTitleName[titleIndex++]
        }
        mutableTitleList.apply {
            add(0, singleTitle)
        }
    }
    return mutableTitleList
}
