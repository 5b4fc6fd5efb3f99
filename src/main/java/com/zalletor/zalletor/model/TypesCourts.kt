package com.zalletor.zalletor.model

/**
 * Court types of the booking system; a court's club_court_type_id names one of them.
 */
data class TypesCourts(
    val club_court_type: List<CourtType> = emptyList()
) {
    data class CourtType(
        val id: Long,
        val name: String?
    )
}
