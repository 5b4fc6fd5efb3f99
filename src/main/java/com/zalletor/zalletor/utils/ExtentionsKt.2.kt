package com.zalletor.zalletor.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zalletor.zalletor.R
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.listeners.DebouncingOnClickListener
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.CourtBook
import com.zalletor.zalletor.model.User
import com.pm.rrss.data.model.Event
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

// Extension functions for the utils package: text filters, date helpers,
// spinner and text-field wiring, and match result colour lookups.

// Only letters and spaces are accepted; other characters are dropped from the input.
fun getEditTextFilter(): Array<InputFilter> {
    val editTextFilter = object : InputFilter {
        override fun filter(
            source: CharSequence, sStart: Int,
            sEnd: Int,
            dest: Spanned, dStart: Int,
            dEnd: Int                ): CharSequence? {
            var pass = true
            val out = StringBuilder(sEnd - sStart)
            for (i in sStart until sEnd) {
                val c = source[i]
                if (isCharAllowed(c))
                    out.append(c)
                else
                    pass = false
            }
            // Returning null keeps the source unchanged; the rebuilt text is only returned when at
            // least one character was dropped.
            if (pass) return null
            return if (source is Spanned) {    // keep the spans of the source text
                val sp = SpannableString(out)
                TextUtils.copySpansFrom(source, sStart, out.length,
                    null, sp, 0)
                sp
            } else {
                out
            }
        }

        private fun isCharAllowed(c: Char): Boolean {
            // Only ASCII letters and space match, so accented letters are dropped too: "José"
            // becomes "Jos".
            val ps = Pattern.compile("^[a-zA-Z ]+$")
            val ms = ps.matcher(c.toString())
            return ms.matches()
        }
    }
    return arrayOf(editTextFilter)
}


fun Date.formatTo(context: Context,
    timeZone: TimeZone? = TimeZone.getDefault(),
    dateFormat: String = "dd/MM/yyyy"
): String {
    var correctFormat = dateFormat
    // If reading the user fails, the requested format is used unchanged.
    try {
        val user: User? = Database.readUser(SharedPreferences(context).getUserLoginId())
        // Only the two day-first defaults are swapped, and the stored preference must be exactly
        // "MM/DD/YYYY" (case-sensitive). With no user the comparison is false. "dd-MM-yyyy" also
        // becomes slash-separated.
        if ((correctFormat == "dd/MM/yyyy" || correctFormat == "dd-MM-yyyy") && user?.formatDate.equals("MM/DD/YYYY", false)) {
            correctFormat ="MM/dd/yyyy"
        }
    } catch (e : Exception)
    {
    }

    val formatter = SimpleDateFormat(correctFormat, Locale.getDefault())

    timeZone?.let {
        formatter.timeZone = it
    }
    return formatter.format(this)
}

fun String.toDate(
    timeZone: TimeZone? = TimeZone.getTimeZone("UTC"),
    dateFormat: String = "yyyy-MM-dd HH:mm:ss"
): Date {

    // An empty string yields the current time rather than a parse error.
    if(this.isEmpty()){
        return Date()
    }
    val parser = SimpleDateFormat(dateFormat, Locale.getDefault())

    timeZone?.let {
        parser.timeZone = it
    }
    // Text that does not match dateFormat throws a ParseException.
    return parser.parse(this)!!
}


fun Context.getColorFromId(id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun materialDialog(context: Context, init: MaterialDialog.Builder.() -> Unit): MaterialDialog {
    val builder = MaterialDialog.Builder(context)
    builder.init()
    return builder.build()
}

fun View.setOnCLick(intervalMillis: Long = 0L, doClick: (View) -> Unit) =
    setOnClickListener(DebouncingOnClickListener(intervalMillis, doClick))


fun Spinner.setSpinnerEntries(entries: List<Any>?) {
    if (entries != null) {
        val spinnerAdapter =
            ArrayAdapter(this.context, android.R.layout.simple_spinner_item, entries)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        this.adapter = spinnerAdapter
    }
}

fun Spinner.setSpinnerItemSelectedListener(listener: ItemSelectedListener?) {
    if (listener == null) {
        this.onItemSelectedListener = null
        return
    }

    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {

            // The tag holds the position set programmatically, which must not be reported
            if (this@setSpinnerItemSelectedListener.tag != position){
                val item = parent.getItemAtPosition(position)
                listener.onItemSelected(item)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }
}

fun Spinner.setSpinnerValue(value: Any?) {
    if (this.adapter != null) {
        // getPosition gives -1 when the value is not in the adapter, so the tag then matches no
        // real position.
        val compareValue = (this.adapter as ArrayAdapter<Any>).getPosition(value)
        this.setSelection(compareValue,false)
        this.tag = compareValue
    }
}

fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith {
    when (val value = get(it)) {
        is JSONArray -> {
            // The array becomes an object keyed "0", "1", … so its elements are converted
            // recursively, then only the values are kept as a list.
            val map = (0 until value.length()).associate { Pair(it.toString(), value[it]) }
            JSONObject(map).toMap().values.toList()
        }
        is JSONObject -> value.toMap()
        // JSONObject.NULL becomes a Kotlin null in the map.
        JSONObject.NULL -> null
        else -> value
    }
}

fun Spinner.getSpinnerValue(): Any? = this.selectedItem


fun isPhoneNumberValid(number: String, regionCode: String): Boolean {

    // A number that cannot be parsed for the region counts as invalid instead of throwing.
    return kotlin.runCatching {
        PhoneNumberUtil.getInstance().parse(number, regionCode)
    }.getOrNull()?.let {
        PhoneNumberUtil.getInstance().isValidNumber(it)
    } ?: false
}

fun TextInputLayout.clearErrorOnTextChanged() {
    // Nothing is attached when the layout has no EditText.
    editText?.run {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Any edit removes the error, so it has to be set again after the next validation.
                isErrorEnabled = false
                this@clearErrorOnTextChanged.error = null
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}

/**
 * Returns the absolute time difference in minutes between two time strings
 * @param date1 - Must match [format]
 * @param date2 - Must match [format]
 */
fun getTimeDifferenceInMinutes(
    date1: String,
    date2: String,
    format: SimpleDateFormat,
): Int {
    val firstTim =  format.parse(date1)
    val secondTim =  format.parse(date2)
    val difference: Long = secondTim.time - firstTim.time // This is in milliseconds
    // With "HH:mm", "10:00" and "11:30" give 5,400,000 ms, which is 90 minutes. Partial minutes
    // are truncated, and abs makes argument order irrelevant.
    val differenceInMinutes = difference / 1000.0f / 60
    return abs(differenceInMinutes.toInt())
}

fun Date.toZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(this.time),
        ZoneId.systemDefault()
    )
}

fun Event?.getT1FromSetAsString(position: Int): String{
    // A cancelled event reports "0" for every set. A missing event or set position also gives "0".
    if (this?.cancel == 1) {
        return "0"
    }
    return this?.getSets()?.getOrNull(position)?.getT1Set()?.toString() ?: "0"
}

fun Event?.getT2FromSetAsString(position: Int): String{
    if (this?.cancel == 1) {
        return "0"
    }
    return this?.getSets()?.getOrNull(position)?.getT2Set()?.toString() ?: "0"
}

fun Event.getMatchEndDateAsZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(this.getDateEndMatch()!!.time),
        ZoneId.systemDefault()
    )
}

fun Event.getResultColorRes(): Int = when {
    getSets().isNotEmpty() && isResultValidated() -> R.color.secondary
    else -> R.color.secondary_alpha25
}

fun Event.getResultStateColorRes(context: Context): Int {
    val teamOfCurrentUser = this.getTeamOfCurrentUser(context)

    return when {
        // The team comparison only counts once the result is both set and validated.
        isResultSet() && isResultValidated() && teamWon == teamOfCurrentUser -> R.color.green
        isResultSet() && isResultValidated() && teamWon != teamOfCurrentUser -> R.color.red_v2
        // A future match without a validated result stays transparent.
        isPastMatch() && (!isResultSet() || !isResultValidated()) -> R.color.yellow_v3
        else -> R.color.transparent
    }
}

fun Event.getIconStateColorRes(context: Context): Int {
    val teamOfCurrentUser = this.getTeamOfCurrentUser(context)

    return when {
        isResultSet() && isResultValidated() && teamWon == teamOfCurrentUser -> R.drawable.ic_trophy_winner
        isResultSet() && isResultValidated() && teamWon != teamOfCurrentUser -> R.drawable.ic_trophy_loser
        else -> 0
    }
}

fun Event.isFutureMatch(): Boolean {
    // Both isFutureMatch and isPastMatch are false at exactly the same instant, and both throw if
    // the match date is null.
    return this.getMatchDateAsZonedDateTime().isAfter(ZonedDateTime.now())
}

fun Event.isPastMatch(): Boolean {
    return this.getMatchDateAsZonedDateTime().isBefore(ZonedDateTime.now())
}

fun Event.getMatchDateAsZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(this.getDateMatch()!!.time),
        ZoneId.systemDefault()
    )
}

fun CourtBook.isFutureMatch(): Boolean {
    // datetime_from must include an offset or zone, otherwise parsing throws.
    return ZonedDateTime.parse(this.datetime_from).withZoneSameInstant(
        ZoneId.systemDefault()
    ).isAfter(ZonedDateTime.now())
}

fun CourtBook.isPastMatch(): Boolean {
    return ZonedDateTime.parse(this.datetime_from).withZoneSameInstant(
        ZoneId.systemDefault()
    ).isBefore(ZonedDateTime.now())
}
