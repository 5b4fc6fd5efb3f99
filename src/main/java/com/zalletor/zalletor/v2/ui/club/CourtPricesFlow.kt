/*
 * Turns a stream of selected start times into lists of courts with their duration prices. For each
 * time, it picks the availability slot whose converted start time matches, then joins that slot's
 * court ids to the courts in the loaded club details. It emits once per upstream time.
 */
package com.zalletor.zalletor.v2.ui.club

import com.zalletor.zalletor.model.AvailabilityCourts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class CourtPricesFlow(
    private val upstream: Flow<LocalTime>,
    private val viewModel: ClubDetailsViewModel
) : Flow<List<CourtAndPrices>> {
    override suspend fun collect(collector: FlowCollector<List<CourtAndPrices>>) {
        upstream.collect(object : FlowCollector<LocalTime> {
            override suspend fun emit(value: LocalTime) {
                // The start time is read as UTC and shown in the device's time zone
                val courtsByTime = viewModel.clubAvailability.find {
                    // The offset in start_time is ignored: 10:00+02:00 is taken as 10:00 UTC, so
                    // on a device in UTC+1 it matches a selected time of 11:00.
                    value == LocalTime.parse(
                        it.start_time,
                        DateTimeFormatter.ISO_ZONED_DATE_TIME
                    ).atDate(
                        ZonedDateTime.parse(it.start_time).run {
                            withZoneSameInstant(zone)
                        }.toLocalDate()
                    ).atZone(ZoneOffset.UTC)
                        .withZoneSameInstant(ZoneId.systemDefault())
                        .toLocalTime()
                }
                // A time with no matching slot still emits, as an empty list.
                val courtsAvailability = courtsByTime?.courts ?: emptyList()
                collector.emit(
                    value = getCourtsAndPrices(courtsAvailability)
                )
            }

            private fun getCourtsAndPrices(availabilityCourts: List<AvailabilityCourts>) =
                availabilityCourts.mapNotNull { availabilityCourt ->
                    viewModel._clubDetails.value?.courts?.firstOrNull {
                        it.id == availabilityCourt.court_id
                    }?.let { court ->
                        CourtAndPrices(
                            court = court,
                            durationPrices = availabilityCourt.duration_prices ?: emptyList()
                        )
                    }
                }
        })
    }

}
