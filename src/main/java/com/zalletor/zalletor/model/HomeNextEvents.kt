/*
 * Groups competitions and player lists with an optional next match, which may be null.
 */
package com.zalletor.zalletor.model

data class HomeNextEvents(
    var myCompetitions: List<Competition> = emptyList<Competition>(),
    var playerMates: List<User> = emptyList<User>(),
    var nextMatch: Match?
)
