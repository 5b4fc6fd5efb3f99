/*
 * Lets Gson turn Date fields into server text and back; each call builds its own UTC formatter
 * with Locale.US.
 */
package com.pm.rrss.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads and writes dates as UTC "yyyy-MM-dd HH:mm:ss" text; empty or unreadable text gives null.
 */
class GsonUTCDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * Locale.US keeps the digits ASCII whatever the device locale; one formatter per call avoids
     * sharing SimpleDateFormat's mutable state.
     */
    private fun formatter() = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(formatter().format(src))

    /**
     * asString throws on a JSON object or array; the catch turns that into null as well.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? =
        try { formatter().parse(json.asString) } catch (e: Exception) { null }
}
