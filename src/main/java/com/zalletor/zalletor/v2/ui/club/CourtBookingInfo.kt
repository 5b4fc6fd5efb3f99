/*
 * Holds a court id with a booking's start and end time.
 */
package com.zalletor.zalletor.v2.ui.club

import org.threeten.bp.ZonedDateTime

data class CourtBookingInfo(
      val courtId: Long,
      val startTime: ZonedDateTime,
      val endTime: ZonedDateTime
)
