package com.pm.rrss.data.model

import com.pm.rrss.util.SERVER_DATE_FORMAT
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Moshi adapter for the server's date text, "yyyy-MM-dd HH:mm:ss" in UTC as GsonUTCDateAdapter
 * reads it; an empty or unreadable text gives null. Also reads a team's player list, which Team
 * keeps in an ArrayList (Moshi adapts List only).
 */
class TypesAdapter {

    private fun formatter() = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @FromJson
    fun dateFromJson(value: String): Date? =
        try { if (value.isEmpty()) null else formatter().parse(value) } catch (e: Exception) { null }

    @ToJson
    fun dateToJson(value: Date): String = formatter().format(value)

    @FromJson
    fun teamPlayersFromJson(value: List<TeamGroupPlayer?>): ArrayList<TeamGroupPlayer?> = ArrayList(value)

    @ToJson
    fun teamPlayersToJson(value: ArrayList<TeamGroupPlayer?>): List<TeamGroupPlayer?> = value
}
