/*
 * Holds one player's membership record in a group; the player detail can be attached later.
 */
package com.pm.rrss.data.model

data class GroupPlayer (
    val idGroupRSSPlayer: Int,
    var idgroup: Int?,
    val deleted: Int,
    val muteChallenge: Int,
    val muteGroup: Int,
    val muteMatch: Int,
    val owner: Int,
    val rankingPosition: Int,
    val role: Int,
    val saved: Int,
    val state: Int,
    val uuid: String,
    val idPlayer: Int
) {
    /**
     * Outside the constructor, so equals and copy ignore it; null until assigned.
     */
    var player: Player? = null
}
