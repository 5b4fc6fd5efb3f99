/*
 * Room type converters that store Calendar as epoch milliseconds and Date as a UTC string in
 * SERVER_DATE_FORMAT.
 */
package com.pm.rrss.data

import androidx.room.TypeConverter
import com.pm.rrss.util.SERVER_DATE_FORMAT

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class Converters {
    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar {
        // The returned Calendar uses the device's default time zone; only the instant comes from
        // the stored value.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = value
        return calendar
    }

    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long {
        return calendar.timeInMillis
    }

    @TypeConverter
    fun dateFromString(value: String?): Date? {
        // Null and empty strings both read back as null; text that does not match the pattern
        // makes parse throw ParseException.
        if (value.isNullOrEmpty()) return null
        val format = SimpleDateFormat(SERVER_DATE_FORMAT)
        format.timeZone = TimeZone.getTimeZone("UTC")

        return format.parse(value)
    }

    @TypeConverter
    fun stringFromDate(value: Date?): String? {
        if (value == null) return null;
        val format = SimpleDateFormat(SERVER_DATE_FORMAT)
        format.timeZone = TimeZone.getTimeZone("UTC")

        return format.format(value)
    }
}
