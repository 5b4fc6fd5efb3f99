/*
 * Holds a mutable MatchesRankingClassification list, empty by default; equality compares only that
 * list.
 */
package com.pm.rrss.data.response

data class MatchRankingResponse(
    var matchesRankingClassification: List<MatchesRankingClassification> = listOf()
) : GenericApiResponse()
