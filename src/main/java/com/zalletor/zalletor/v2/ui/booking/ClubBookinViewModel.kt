/*
 * Holds the booking screen's selections as LiveData and fetches court availability for one day.
 * init seeds both the hour and the day with the current time. getAvailabilityBooking sends a UTC
 * window to the API, running from the given time up to the next local midnight, and returns only
 * the response's data list.
 */
package com.zalletor.zalletor.v2.ui.booking

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData

import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.AvailabilityCourt
import com.zalletor.zalletor.model.ClubAvailabilityBooking
import com.zalletor.zalletor.model.ClubBookingDetails

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ClubBookinViewModel(val app: Application) : AndroidViewModel(app) {

    var clubSelected: MediatorLiveData<ClubBookingDetails> = MediatorLiveData()
    var availableSelected: MediatorLiveData<AvailabilityCourt> = MediatorLiveData()
    var messageError: MediatorLiveData<String> = MediatorLiveData()
    var hourSelected: MediatorLiveData<ZonedDateTime> = MediatorLiveData()
    var daySelected: MediatorLiveData<ZonedDateTime> = MediatorLiveData()
    var hasAvailability: MediatorLiveData<Boolean> = MediatorLiveData()

    fun init(){
        hourSelected.value = ZonedDateTime.now()
        daySelected.value = ZonedDateTime.now()
    }

    suspend fun getAvailabilityBooking(clubIds: List<Long>, date: ZonedDateTime): List<ClubAvailabilityBooking>{
        // The start is cut to the whole minute, so 10:15:42.5 becomes 10:15:00.0.
        val fromZoneDateTime = date
            .minusSeconds(date.second.toLong())
            .minusNanos(date.nano.toLong())
        val utcZone = ZoneId.of("UTC")
        // Start of the following day, in UTC
        val toZoneDateTime = date.toLocalDate().plusDays(1).atStartOfDay(date.zone)
            .withZoneSameInstant(utcZone)
        // ISO_INSTANT prints the instant in UTC with a Z suffix, so 10:15 at +02:00 is sent as
        // 08:15:00Z.
        val utcFromDate: String = fromZoneDateTime.format(DateTimeFormatter.ISO_INSTANT)
        val utcToDate: String = toZoneDateTime.format(DateTimeFormatter.ISO_INSTANT)
        return API.getAvailability(clubIds, utcFromDate, utcToDate, 1).data
    }
}
