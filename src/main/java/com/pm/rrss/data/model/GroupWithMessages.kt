/*
 * Bundles a group with its membership records, messages and player details, and answers role
 * questions by matching a player's uuid against the membership records.
 */
package com.pm.rrss.data.model

class GroupWithMessages {
    var group: Group? = null

    var playersGroup = listOf<GroupPlayer>()
    var messages = listOf<Message>()
    var players = listOf<Player>()

    fun isOwnerOfGroup(user: Player): Boolean {
        return playersGroup.any { it.owner == 1 && it.uuid == user.uuid }
    }

    fun isPendingOfGroup(user: Player): Boolean {
        return playersGroup.any { it.state == 1 && it.uuid == user.uuid }
    }

    fun isAdminOfGroup(user: Player): Boolean {
        // Only the first record with the user's uuid counts; no match gives null, which never
        // equals 1.
        return playersGroup.firstOrNull { it.uuid == user.uuid }?.role == 1
    }

    fun getOwnerName(): String {
        val player = this.playersGroup.firstOrNull { it.owner == 1}

        if (player != null) {
            // Joins membership to detail by idPlayer; a missing owner or detail returns an empty
            // string.
            val playerDetail = this.players.firstOrNull { it.idPlayer == player.idPlayer }

            if (playerDetail != null) {
                return "${playerDetail?.namePlayer} ${playerDetail?.lastNamePlayer}"
            }
        }

        return ""
    }
}
