/*
 * Mutable court record whose defaults allow it to be built with no arguments.
 */
package com.zalletor.zalletor.model

data class CourtSuscription(
    var id: Int = 0,
    var club_id: Int = 0,
    var provider_court_id: String = "",
    var name: String = "",
    var sport_id: Int = 0,
    var blocked: Int? = 0,
)
