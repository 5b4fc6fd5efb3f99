/*
 * Groups a player id with two Short flags and an optional Long.
 */
package com.zalletor.zalletor.model

data class PlayerInscription(
    var idPlayer: Long,
    var isClubMember: Short,
    var isGoingToPay: Short,
    var welcome_pack_player_invited:Long?
)
