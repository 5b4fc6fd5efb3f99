/*
 * Holds a mutable, nullable MatchesRankingConfiguration that defaults to a freshly built instance.
 */
package com.pm.rrss.data.response

class MatchRankingConfigurationApiResponse(
    var matchesRankingConfiguration: MatchesRankingConfiguration? = MatchesRankingConfiguration()
) : GenericApiResponse()
