/*
 * Premium status and limits for a player identified by a string id; each numeric field may be
 * null.
 */
package com.pm.rrss.data.model

data class PremiumInfo(
        val idPlayer: String,
        val isPremium: Int?,
        val groupsLeft: Int?,
        val maxMessageLength: Int?
)
