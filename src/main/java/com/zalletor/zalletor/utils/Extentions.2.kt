package com.zalletor.zalletor.utils

import android.content.Context
import com.zalletor.zalletor.R
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.Team
import com.pm.rrss.data.model.TeamGroupPlayer
import java.util.Date
import kotlin.math.abs

/**
 * Always four entries in slot order: team one first and second, then team two first and second. A
 * null marks an empty slot.
 */
val Event.listOfPlayerUuid: List<String?>
    get() {
        val player1 = firstPlayerOfTeamOne
        val player2 = secondPlayerOfTeamOne

        // Registered players use their own uuid, otherwise the unregistered player's uuid
        val teamPlayers = mutableListOf(
            player1.player?.uuid ?: player1.playerUnregistered?.uuid,
            player2?.let { it.player?.uuid ?: it.playerUnregistered?.uuid }
        )

        // A team two with more than two players throws instead of returning a longer list.
        val team2Lists = when (team2.teamGroupPlayers.size) {
            0 -> listOf(null, null)
            1 -> {
                val player1Team2 = firstPlayerOfTeamTwo
                listOf(
                    player1Team2?.let { it.player?.uuid ?: it.playerUnregistered?.uuid },
                    null
                )
            }
            2 -> {
                val player1Team2 = firstPlayerOfTeamTwo
                val player2Team2 = secondPlayerOfTeamTwo
                listOf(
                    player1Team2?.let { it.player?.uuid ?: it.playerUnregistered?.uuid },
                    player2Team2?.let { it.player?.uuid ?: it.playerUnregistered?.uuid }
                )
            }
            else -> throw IllegalStateException("There can only be 2 players in team 2")
        }
        teamPlayers.addAll(team2Lists)

        return teamPlayers
    }

val Event.listOfTeamGroupPlayer: List<TeamGroupPlayer?>
    get() {
        val allPlayers = mutableListOf(firstPlayerOfTeamOne, secondPlayerOfTeamOne)

        val team2Players = when (team2.teamGroupPlayers.size) {
            0 -> listOf(null, null)
            1 -> listOf(firstPlayerOfTeamTwo, null)
            2 -> listOf(firstPlayerOfTeamTwo, secondPlayerOfTeamTwo)
            else -> throw IllegalStateException("There can only be 2 players in team 2")
        }

        allPlayers.addAll(team2Players)
        return allPlayers
    }

val Event.listOfTeamGroupPlayerUuid: List<String?>
    get() {
        val player1Team1 = firstPlayerOfTeamOne
        val player2Team1 = secondPlayerOfTeamOne

        val allPlayersUuid = mutableListOf(
            player1Team1.uuidTeamGroupPlayer,
            player2Team1?.uuidTeamGroupPlayer
        )

        val team2Players = when (team2.teamGroupPlayers.size) {
            0 -> listOf(null, null)
            1 -> listOf(firstPlayerOfTeamTwo?.uuidTeamGroupPlayer, null)
            2 -> listOf(firstPlayerOfTeamTwo?.uuidTeamGroupPlayer, secondPlayerOfTeamTwo?.uuidTeamGroupPlayer)
            else -> throw IllegalStateException("Can't only be 2 players in team 2")
        }

        allPlayersUuid.addAll(team2Players)
        return allPlayersUuid
    }

/**
 * Both teams must have confirmed with the value 1.
 */
val Event.isResultValidated: Boolean
    get() = confirmedResultTeam1 == 1 && confirmedResultTeam2 == 1

val Event.isResultSet: Boolean
    get() = sets.isNotEmpty()

fun Event.isCurrentUserInTeamOne(context: Context): Boolean {
    val currentUser = PlayerDevice.getLoggedUser(context).playerUuid

    // Index 0 is read directly, so an empty team one throws. Only registered players are compared.
    return currentUser == team1.teamGroupPlayers[0]?.player?.uuid || currentUser == team1.teamGroupPlayers.getOrNull(1)?.player?.uuid
}

fun Event.isCurrentUserInTeamTwo(context: Context): Boolean {
    val currentUser = PlayerDevice.getLoggedUser(context).playerUuid

    return currentUser == team2.teamGroupPlayers.getOrNull(0)?.player?.uuid  || currentUser == team2.teamGroupPlayers.getOrNull(1)?.player?.uuid
}

fun Event.getTeamOfCurrentUser(context: Context): Int? {
    return when {
        // Team one is checked first, so a user found in both teams reports 1.
        this.isCurrentUserInTeamOne(context) -> 1
        this.isCurrentUserInTeamTwo(context) -> 2
        else -> null
    }
}

fun Event.getTeamGroupPlayerByUuid(uuid: String): TeamGroupPlayer? {
    val listOfPlayers = this.listOfTeamGroupPlayer

    for (player in listOfPlayers) {
        // This matches the registered player's uuid, not the team group player uuid, and returns
        // the first match.
        if (player?.player?.uuid == uuid) {
            return player
        }
    }

    return null
}

fun Event.didMyTeamValidateTheResult(context: Context): Boolean {
    return when (this.getTeamOfCurrentUser(context)) {
        1 -> if (this.confirmedResultTeam1 == 1) true else false
        2 -> if (this.confirmedResultTeam2 == 1) true else false
        else -> false
    }
}

/**
 * Team one's first slot is never counted, so the result ranges from 0 to 3; a missing or null slot
 * counts as free.
 */
val Event.availablePlaces: Int
    get() {
        var availablePlaces = 0

        if (team1.teamGroupPlayers.getOrNull(1) == null) {
            availablePlaces++
        }

        if (team2.teamGroupPlayers.getOrNull(0) == null) {
            availablePlaces++
        }

        if (team2.teamGroupPlayers.getOrNull(1) == null) {
            availablePlaces++
        }

        return availablePlaces
    }

fun getTimeDifferenceInMinutes(date1: Date, date2: Date): Int {
    // Integer division truncates toward zero, e.g. 90 seconds gives 1. The result is positive when
    // date1 is later.
    return ((date1.time - date2.time) / (1000 * 60)).toInt()
}

val Event.matchDurationInMinutes: Int?
    get() {
        // dateMatch must be set. It is read before the end date, so a null start throws even when
        // there is no end date.
        val beginDate = this.dateMatch!!
        val endDate = this.dateEndMatch ?: return null
        // abs makes the argument order irrelevant, e.g. 19:00 to 20:30 gives 90.
        return abs(getTimeDifferenceInMinutes(beginDate, endDate))
    }

fun Event.isMatchComplete(): Boolean {
    val team1Complete = team1.teamGroupPlayers.getOrNull(0) != null && team1.teamGroupPlayers.getOrNull(1) != null
    val team2Complete = team2.teamGroupPlayers.getOrNull(0) != null && team2.teamGroupPlayers.getOrNull(1) != null

    return team1Complete && team2Complete
}

fun Team.getPlayer1FirstName(context: Context?) = getPlayerFirstName(context, 0)

fun Team.getPlayer2FirstName(context: Context?) = getPlayerFirstName(context, 1)

val Team.firstPlayerNameColor: Int
    get() {
        // An empty slot uses the faded color.
        return if (teamGroupPlayers.getOrNull(0) == null) {
            R.color.secondary_alpha50
        } else {
            R.color.secondary
        }
    }

val Team.secondPlayerNameColor: Int
    get() {
        return if (teamGroupPlayers.getOrNull(1) == null) {
            R.color.secondary_alpha50
        } else {
            R.color.secondary
        }
    }

private fun Team.getPlayerFirstName(context: Context?, playerPosition: Int): String {
    // A position past the list end shows the no-player text. Context must be non-null on every
    // branch that reads a string resource.
    if (this.teamGroupPlayers.size <= playerPosition) {
        return context!!.getString(R.string.no_player)
    }
    return if (this.teamGroupPlayers[playerPosition]?.playerUnregistered != null) {
        // Unregistered players show only the first word of their name.
        this.teamGroupPlayers[playerPosition]?.playerUnregistered?.name?.split(" ")?.first() ?: "UNREGISTERED"
    } else if (PlayerDevice.getLoggedUser(context).idPlayer == this.teamGroupPlayers[playerPosition]?.player?.idPlayer.toString()) {
        context!!.getString(R.string.you)
    } else {
        this.teamGroupPlayers[playerPosition]?.player?.namePlayer?.split(" ")?.first() ?: context!!.getString(R.string.no_player)
    }
}
