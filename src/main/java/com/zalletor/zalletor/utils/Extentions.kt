package com.zalletor.zalletor.utils

import android.content.Context
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.TeamGroupPlayer

/**
 * Throws if team 1 has no players or its first entry is null; the other accessors return null
 * instead.
 */
val Event.firstPlayerOfTeamOne: TeamGroupPlayer
    get() = team1.teamGroupPlayers.first()!!

val Event.secondPlayerOfTeamOne: TeamGroupPlayer?
    get() = team1.teamGroupPlayers.getOrNull(1)

val Event.firstPlayerOfTeamTwo: TeamGroupPlayer?
    get() = team2.teamGroupPlayers.getOrNull(0)

/**
 * With only one player in team 2 this falls back to index 0, so it can return the same entry as
 * firstPlayerOfTeamTwo.
 */
val Event.secondPlayerOfTeamTwo: TeamGroupPlayer?
    get() = team2.teamGroupPlayers.getOrNull(1) ?: team2.teamGroupPlayers.getOrNull(0)

val Event.listOfNotConfirmedPlayers: List<TeamGroupPlayer?>
    get() {
        // Slots mirror court positions: 0 and 1 are team 1, 2 and 3 are team 2. Slot 0, the
        // creator's, is never checked and stays null, so callers can index by position.
        val notConfirmed = mutableListOf<TeamGroupPlayer?>(null, null, null, null)
        if (team1.teamGroupPlayers.getOrNull(1)?.confirmed == 0) {
            notConfirmed[1] = team1.teamGroupPlayers.getOrNull(1)
        }
        if (team2.teamGroupPlayers.getOrNull(0)?.confirmed == 0) {
            notConfirmed[2] = team2.teamGroupPlayers.getOrNull(0)
        }
        if (team2.teamGroupPlayers.getOrNull(1)?.confirmed == 0) {
            notConfirmed[3] = team2.teamGroupPlayers.getOrNull(1)
        }

        return notConfirmed
    }

val Event.areAllPlayersConfirmed: Boolean
    get() {
        // The creator's slot is not checked. A missing player counts as unconfirmed because null
        // != 1.
        if (team1.teamGroupPlayers.getOrNull(1)?.confirmed != 1) {
            return false
        }
        if (team2.teamGroupPlayers.getOrNull(0)?.confirmed != 1) {
            return false
        }
        if (team2.teamGroupPlayers.getOrNull(1)?.confirmed != 1) {
            return false
        }
        return true
    }

val Event.listOfInvitedAndNotConfirmedPlayers: List<Player?>
    get() {
        val invitedAndNotConfirmed = mutableListOf<Player?>(null, null, null, null)
        // Verificar y añadir al segundo jugador del equipo 1
        if (team1.teamGroupPlayers.getOrNull(1)?.let { it.invited == 1 && it.confirmed == 0 } == true) {
            invitedAndNotConfirmed[1] = team1.teamGroupPlayers.getOrNull(1)?.player
        }
        // Verificar y añadir al primer jugador del equipo 2
        if (team2.teamGroupPlayers.getOrNull(0)?.let { it.invited == 1 && it.confirmed == 0 } == true) {
            invitedAndNotConfirmed[2] = team2.teamGroupPlayers.getOrNull(0)?.player
        }
        // Verificar y añadir al segundo jugador del equipo 2
        if (team2.teamGroupPlayers.getOrNull(1)?.let { it.invited == 1 && it.confirmed == 0 } == true) {
            invitedAndNotConfirmed[3] = team2.teamGroupPlayers.getOrNull(1)?.player
        }

        return invitedAndNotConfirmed
    }

val Event.listOfNotInvitedAndNotConfirmedPlayers: List<TeamGroupPlayer?>
    get() {
        val notInvitedAndNotConfirmed = mutableListOf<TeamGroupPlayer?>(null, null, null, null)
        // Verificar y añadir al segundo jugador del equipo 1
        if (team1.teamGroupPlayers.getOrNull(1)?.let { it.invited == 0 && it.confirmed == 0 } == true) {
            notInvitedAndNotConfirmed[1] = team1.teamGroupPlayers.getOrNull(1)
        }
        // Verificar y añadir al primer jugador del equipo 2
        if (team2.teamGroupPlayers.getOrNull(0)?.let { it.invited == 0 && it.confirmed == 0 } == true) {
            notInvitedAndNotConfirmed[2] = team2.teamGroupPlayers.getOrNull(0)
        }
        // Verificar y añadir al segundo jugador del equipo 2
        if (team2.teamGroupPlayers.getOrNull(1)?.let { it.invited == 0 && it.confirmed == 0 } == true) {
            notInvitedAndNotConfirmed[3] = team2.teamGroupPlayers.getOrNull(1)
        }

        return notInvitedAndNotConfirmed
    }

/**
 * Empty slots all produce a null key, and mapOf keeps the last entry for a duplicate key, so they
 * collapse into one null to null entry. Throws if team 1 is empty or its first entry is null.
 */
val Event.playerUuidToTeamGroupPlayer: Map<String?, String?>
    get() = mapOf(
        team1.teamGroupPlayers[0]!!.player?.uuid to team1.teamGroupPlayers[0]!!.uuidTeamGroupPlayer,
        team1.teamGroupPlayers.getOrNull(1)?.player?.uuid to team1.teamGroupPlayers.getOrNull(1)?.uuidTeamGroupPlayer,
        team2.teamGroupPlayers.getOrNull(0)?.player?.uuid to team2.teamGroupPlayers.getOrNull(0)?.uuidTeamGroupPlayer,
        team2.teamGroupPlayers.getOrNull(1)?.player?.uuid to team2.teamGroupPlayers.getOrNull(1)?.uuidTeamGroupPlayer
    )


val Event.areThereNotInvitedAndNotConfirmedPlayers: Boolean
    get() {
        return listOfNotInvitedAndNotConfirmedPlayers.any { it != null }
    }

fun Event.isCurrentUserTheCreator(context: Context): Boolean {
    val loggedUser = PlayerDevice.getLoggedUser(context)
    // first() throws on an empty team 1, unlike the getOrNull lookups.
    return team1.teamGroupPlayers.first()?.player?.uuid == loggedUser.playerUuid
}

fun Event.areTherePendingRequests(context: Context): Boolean {
    val isCurrentUserTheCreator = this.isCurrentUserTheCreator(context)
    val areThereNotInvitedAndNotConfirmedPlayers =
        this.listOfNotInvitedAndNotConfirmedPlayers.any { it != null }

    return isCurrentUserTheCreator && areThereNotInvitedAndNotConfirmedPlayers
}

fun Event.doIHaveAPendingInvitation(context: Context): Boolean {
    val loggedUser = PlayerDevice.getLoggedUser(context)
    val tgp = this.getTeamGroupPlayerByUuid(loggedUser.playerUuid)
    // The creator is excluded even if their own entry reads invited and unconfirmed.
    return (tgp != null && tgp.invited == 1 && tgp.confirmed == 0) && !isCurrentUserTheCreator(context)
}
