/*
 * Holds one mutable row of a matches ranking; every field has a default, and wo starts as a
 * non-null Any() instead of null.
 */
package com.pm.rrss.data.response

data class MatchesRankingClassification (
    var avg: Int? = null,
    var lost: Int = 0,
    var name: String = "",
    var photoUrl: String = "",
    var played: Int = 0,
    var position: Int = 0,
    var pts: Int = 0,
    var wins: Int = 0,
    var wo: Any? = Any(),
)
