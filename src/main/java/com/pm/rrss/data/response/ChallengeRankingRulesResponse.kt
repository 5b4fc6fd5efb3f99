/*
 * Carries one required url String plus the inherited error code, message and openPremium.
 */
package com.pm.rrss.data.response

class ChallengeRankingRulesResponse(
    val url:String
) : GenericApiResponse()
