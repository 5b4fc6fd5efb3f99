/*
 * Date formatting helpers built on ThreeTenBP. formatWithUserConfig picks between two
 * caller-supplied patterns based on the logged-in user's stored date format read from the local
 * database, while the other helpers use fixed patterns.
 */
package com.zalletor.zalletor.v2.util

import android.content.Context
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

// Generic date formatters

val YearMonthDayDashFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
/**
 * Returns an empty string when context is null, the user or its formatDate is missing, or
 * formatting throws; a stored format containing "DD/MM/YYYY" selects dayMonthYearPattern and any
 * other value selects americanPattern.
 */
fun ZonedDateTime.formatWithUserConfig(context: Context?, dayMonthYearPattern: String, americanPattern: String): String = context?.let {
    Database.readUser(SharedPreferences(context).getUserLoginId())
            ?.formatDate
            ?. let {
                return@let if (it.contains("DD/MM/YYYY")) { /*This is dd/mm/yyyy*/
                    DateTimeFormatter.ofPattern(dayMonthYearPattern)
                } else { /*This is mm/dd/yyyy*/
                    DateTimeFormatter.ofPattern(americanPattern)
                }
            }?.let { formatter ->
                runCatching {
                    return@let formatter.format(this@formatWithUserConfig)
                }.getOrNull() ?: ""
            } ?: ""

} ?: ""

val Time24HoursFormatter = DateTimeFormatter.ofPattern("HH:mm")
fun TemporalAccessor.toTime24HoursFormat() = Time24HoursFormatter.format(this)

val ShortMonthNameAndYearFormatter = DateTimeFormatter.ofPattern("MMM yyyy")
/**
 * Month abbreviations that contain periods lose them, and the first letter is capitalized; the
 * result is an empty string if formatting returns null.
 */
fun ZonedDateTime.toShortMonthNameAndYearFormat() =
        ShortMonthNameAndYearFormatter.formatOrNull(this)
            ?.replace(".", "")
            ?.capitalize() ?: ""

/**
 * Gives null for a null input instead of formatting.
 */
fun DateTimeFormatter.formatOrNull(temporalAccessor: TemporalAccessor?) =
        temporalAccessor?.let {  this.format(temporalAccessor) }
