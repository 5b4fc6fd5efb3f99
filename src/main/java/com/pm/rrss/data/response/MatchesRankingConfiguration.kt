/*
 * Holds mutable integer settings for a matches ranking, each defaulting to zero when not given.
 */
package com.pm.rrss.data.response

data class MatchesRankingConfiguration (
    var id: Int = 0,
    var ptnMatchLost: Int = 0,
    var ptnMatchTied: Int = 0,
    var ptnMatchWO: Int = 0,
    var ptnMatchWon: Int = 0,
    var indRanking: Int = 0,
)
