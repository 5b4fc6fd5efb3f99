/*
 * Groups small helpers: date formatting and parsing around SERVER_DATE_FORMAT, day comparisons via
 * a midnight-truncated Calendar, value conversions, resource lookups, one SharedPreferences file,
 * keyboard and intent helpers, and Glide image loading. Many Kotlin extensions have a top-level
 * twin carrying a @JvmName, so Java can call them as static functions that take the receiver as
 * their first argument.
 */
package com.pm.rrss.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.pm.rrss.R
import com.pm.rrss.data.model.SetMatch
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Helpers shared by the social module: dates, preferences, resources and images.
 */
const val SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
private const val PREFERENCES_NAME = "rrss_preferences"

/* Dates */

fun Date.formatTo(dateFormat: String = SERVER_DATE_FORMAT, timeZone: TimeZone = TimeZone.getDefault()): String {
    // A new formatter per call keeps SimpleDateFormat's mutable state from being shared across
    // threads. It uses the device locale and, by default, the device time zone, unlike
    // GsonUTCDateAdapter's UTC.
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    formatter.timeZone = timeZone
    return formatter.format(this)
}

fun String.toDate(timeZone: TimeZone = TimeZone.getDefault(), dateFormat: String = SERVER_DATE_FORMAT): Date {
    val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
    parser.timeZone = timeZone
    // Unreadable text makes parse throw ParseException; toTime turns that throw into null.
    return parser.parse(this) ?: Date()
}

/** Milliseconds of a server date text, or null when it can't be read. */
fun String.toTime(): Long? = try { toDate().time } catch (e: Exception) { null }

fun String.toTimeFromServer(): Long? = toTime()

/**
 * The span is rounded to minutes, so a time 90 seconds in the past reads as one minute ago.
 */
fun Long.toTimeAgo(context: Context): String? =
    DateUtils.getRelativeTimeSpanString(this, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

fun Long.toHourAndMinute(): String? = Date(this).formatTo("HH:mm")

@JvmName("toHourAndMinuteOf")
fun toHourAndMinute(time: Long): String? = time.toHourAndMinute()

fun Long.format(dateFormat: String): String = Date(this).formatTo(dateFormat)

@JvmName("formatMillis")
fun format(time: Long, dateFormat: String): String = time.format(dateFormat)

/**
 * padStart only pads: 7.digits(2) gives "07", while 123.digits(2) stays "123".
 */
fun Int.digits(count: Int): String = toString().padStart(count, '0')

/**
 * The extension and this function would both be a static digits(int, int) on the JVM, so the
 * JvmName keeps their signatures apart.
 */
@JvmName("digitsOf")
fun digits(value: Int, count: Int): String = value.digits(count)

/** Midnight of the given day. */
fun getStartDay(date: Date): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Hour, minute, second and millisecond are zeroed in the device time zone, so 15:42:10.500
    // becomes 00:00:00.000 of the same day.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

val Date.startDay: Date
    @JvmName("startDayOf") get() = getStartDay(this)

fun Date.isSameDay(other: Date): Boolean = getStartDay(this) == getStartDay(other)

@JvmName("isSameDayOf")
fun isSameDay(date: Date, other: Date): Boolean = date.isSameDay(other)

fun Date.isToday(): Boolean = DateUtils.isToday(time)

/**
 * Moves the time back one day and asks whether that is today, so a time 24 hours from now yields
 * true.
 */
fun Date.isTomorrow(): Boolean = DateUtils.isToday(time - DateUtils.DAY_IN_MILLIS)

val Date.isToday: Boolean
    /**
     * The getter of a Boolean property named isToday would clash with the isToday() function, so
     * it is renamed getIsToday.
     */
    @JvmName("getIsToday") get() = isToday()

val Date.isTomorrow: Boolean
    @JvmName("getIsTomorrow") get() = isTomorrow()

/** One line per set, "6-4". */
fun toLineString(sets: List<SetMatch>): String = sets.joinToString("\n") { "${it.t1Set}-${it.t2Set}" }

/* Values */

fun Int.toBoolean(): Boolean = this == 1

@JvmName("toBooleanOf")
fun toBoolean(value: Int): Boolean = value.toBoolean()

/** Up to two initials of a name, "John Smith" gives "JS". */
fun String.getTowLetters(): String =
    trim().split(" ").filter { it.isNotEmpty() }.take(2).joinToString("") { it.first().uppercase() }

@JvmName("getTowLettersOf")
fun getTowLetters(text: String?): String = text?.getTowLetters() ?: ""

/* Resources */

fun Context.getColorFromId(colorId: Int): Int = ContextCompat.getColor(this, colorId)

@JvmName("getColorFromIdOf")
fun getColorFromId(context: Context, colorId: Int): Int = context.getColorFromId(colorId)

fun Context.getDrawableFromId(drawableId: Int): Drawable = ContextCompat.getDrawable(this, drawableId)!!

@JvmName("getDrawableFromIdOf")
fun getDrawableFromId(context: Context, drawableId: Int): Drawable = context.getDrawableFromId(drawableId)

/* Preferences */

private fun Context.preferences() = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

/**
 * apply updates memory at once and writes to disk in the background, so a read right after sees
 * the new value.
 */
fun Context.putPreference(key: String, value: String) = preferences().edit().putString(key, value).apply()

fun Context.putPreference(key: String, value: Int) = preferences().edit().putInt(key, value).apply()

@JvmName("putStringPreferenceOf")
fun putPreference(context: Context, key: String, value: String) = context.putPreference(key, value)

@JvmName("putIntPreferenceOf")
fun putPreference(context: Context, key: String, value: Int) = context.putPreference(key, value)

fun Context.removePreference(key: String) = preferences().edit().remove(key).apply()

@JvmName("removePreferenceOf")
fun removePreference(context: Context, key: String) = context.removePreference(key)

fun Context.getStringPreference(key: String): String = preferences().getString(key, "") ?: ""

fun getIntPreference(context: Context, key: String, defaultValue: Int): Int =
    context.preferences().getInt(key, defaultValue)

/* Views and intents */

fun Activity.hideSoftKeyboard(view: View) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token of the given view picks which window's keyboard to close; flags 0 asks for
    // no special behaviour.
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity, view: View) = activity.hideSoftKeyboard(view)

fun Intent.putParcelableExtra(key: String, value: Parcelable?): Intent = putExtra(key, value)

fun Intent.putSerializableExtra(key: String, value: Serializable?): Intent = putExtra(key, value)

fun ImageView.bindImageFromUrl(url: String?) {
    // ic_no_player shows while loading and also stands in when the load fails, so a bad url leaves
    // the player icon instead of an empty view.
    Glide.with(context).load(url).placeholder(R.drawable.ic_no_player).error(R.drawable.ic_no_player).into(this)
}

@JvmName("bindImageFromUrlOf")
fun bindImageFromUrl(view: ImageView, url: String?) = view.bindImageFromUrl(url)

fun View.setBackgroundFromUrl(url: String) {
    Glide.with(context).load(url).into(object : CustomViewTarget<View, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // The drawable goes to the background rather than into an ImageView, which is why a
            // CustomViewTarget is used. Each callback assigns whatever drawable it receives, so a
            // null one clears the background.
            view.background = resource
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.background = errorDrawable
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.background = placeholder
        }
    })
}
