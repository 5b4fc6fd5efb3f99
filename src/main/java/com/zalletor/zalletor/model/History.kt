/*
 * Holds a club, a from–to time span, a status, a court name and a uuid, each defaulted so an empty
 * instance can be built.
 */
package com.zalletor.zalletor.model

import java.util.Date

data class History(
    var club: ClubHistory = ClubHistory(),
    var from: Date = Date(),
    var status: String = "",
    var court_name: String = "",
    var to: Date = Date(),
    var uuid: String = "",
) {
    companion object {
        const val ACCEPTED = "accepted"
    }
}
