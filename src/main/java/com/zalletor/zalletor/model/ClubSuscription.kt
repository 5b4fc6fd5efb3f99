/*
 * Plain data holder for a club, its provider id, optional location strings and courts.
 */
package com.zalletor.zalletor.model

data class ClubSuscription(
    var name : String = "",
    var uuid : String = "",
    var provider_club_id : String = "",
    var additional_data : String? = "",
    var lat : String? = "",
    var lon : String? = "",
    var courts : List<CourtSuscription> = listOf(),
)
