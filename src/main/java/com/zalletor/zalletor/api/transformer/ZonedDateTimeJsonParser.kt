/*
 * Gson deserializer that reads a date-time string by trying four formatters in order and keeping
 * the first that parses. A blank string, or one no formatter accepts, gives null. The three
 * pattern formatters find no zone in the text, so withZone makes them read it as time in the
 * device zone.
 */
package com.zalletor.zalletor.api.transformer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

private val YearFirstDashFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.systemDefault())
private val DayFirstDashFormatter =
    DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss").withZone(ZoneOffset.systemDefault())
private val DayFirstSlashFormatter =
    DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss").withZone(ZoneOffset.systemDefault())

private val DateFormatters: List<DateTimeFormatter> = listOf(
    DateTimeFormatter.ISO_ZONED_DATE_TIME,
    YearFirstDashFormatter,
    DayFirstDashFormatter,
    DayFirstSlashFormatter,
)

class ZonedDateTimeJsonParser : JsonDeserializer<ZonedDateTime> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ZonedDateTime? {
        return json.asString.orEmpty()
            .ifBlank { return null }
            .let { data ->
                DateFormatters.firstNotNullOfOrNull { formatter ->
                    runCatching { formatter to ZonedDateTime.parse(data, formatter) }
                        .fold(
                            onSuccess = { it },
                            onFailure = { null }
                        )
                }
            }
            ?.let { (formatter, dateTime) ->
                if (formatter == DateTimeFormatter.ISO_ZONED_DATE_TIME)
                    dateTime.withZoneSameInstant(ZoneId.systemDefault())
                else
                    dateTime
            }
    }
}
