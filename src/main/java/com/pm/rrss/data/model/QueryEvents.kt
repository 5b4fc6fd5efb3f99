/*
 * Holds an events query shaped like the provinces one, plus a helper that formats the device's
 * current UTC offset, DST included, as ±HH:MM.
 */
package com.pm.rrss.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

data class QueryEvents (
    var code : String,
    @Expose
    @SerializedName("id_app")
    var idApp: String,
    var params: QueryEventsParam?
)

fun getTimeZoneOffset(): String {
    val calendar = Calendar.getInstance()
    val tz = calendar.timeZone
    var offset = tz.rawOffset

    // Verificar si el horario de verano está activo
    if (tz.inDaylightTime(Date())) {
        offset += tz.dstSavings
    }

    /**
     * Integer division truncates toward zero, so abs keeps each part positive: -5400000 ms gives 1
     * hour and 30 minutes, formatted as "-01:30".
     */
    val hours = Math.abs(offset / (1000 * 60 * 60))
    val minutes = Math.abs((offset / (1000 * 60)) % 60)

    val sign = if (offset >= 0) "+" else "-"
    return sign + String.format("%02d:%02d", hours, minutes)
}
