package com.pm.rrss.data.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Moshi adapters for the types of the models that Moshi has none for: the server's date text,
 * "yyyy-MM-dd HH:mm:ss" in UTC as GsonUTCDateAdapter reads it (an empty or unreadable text gives
 * null), and a team's player list, which the model declares as an ArrayList.
 */
class TypesAdapter {

    private fun formatter() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @FromJson
    fun dateFromJson(value: String): Date? =
        try { if (value.isEmpty()) null else formatter().parse(value) } catch (e: Exception) { null }

    @ToJson
    fun dateToJson(value: Date): String = formatter().format(value)

    @FromJson
    fun teamGroupPlayersFromJson(value: List<TeamGroupPlayer?>): ArrayList<TeamGroupPlayer?> = ArrayList(value)

    @ToJson
    fun teamGroupPlayersToJson(value: ArrayList<TeamGroupPlayer?>): List<TeamGroupPlayer?> = value
}
