/*
 * Extension properties and helpers used across screens: seat-based queries over an Event's two
 * teams, display values for Match, Clash and Appearance keyed by integer status and presence
 * codes, bracket page and title builders, date and picker helpers, view and adapter conveniences,
 * and copy-on-write updates for lists, maps and MutableStateFlow. Event helpers treat a match as
 * four seats in a fixed order: team one's first and second player, then team two's first and
 * second. Many of them return four-slot lists in that order. Current-user helpers read the logged
 * user on every call, from PlayerDevice for Event code and from SharedPreferences plus Database
 * for Match code, so results follow whoever is logged in at that moment. The flow updaters run the
 * pure list and map updaters inside a compare-and-set retry loop.
 */
@file:JvmMultifileClass
@file:JvmName("ExtentionsKt")

package com.zalletor.zalletor.utils

import android.content.Context
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.TeamGroupPlayer
import com.zalletor.zalletor.R
import com.pm.rrss.data.model.Team
import java.util.Date
import kotlin.math.abs
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Appearance
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.model.Match
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Stage
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.v2.util.CustomTimePickerDialog2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import androidx.navigation.NavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.model.SimpleLocation
import com.wdullaer.materialdatetimepicker.Utils
import java.text.Format
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Throws when team one has no entries (first() on an empty list) or when its first entry is null;
 * every getter that builds seat lists from this one has the same precondition.
 */
val Event.firstPlayerOfTeamOne: TeamGroupPlayer
    get() = team1.teamGroupPlayers.first()!!

val Event.secondPlayerOfTeamOne: TeamGroupPlayer?
    get() = team1.teamGroupPlayers.getOrNull(1)

val Event.firstPlayerOfTeamTwo: TeamGroupPlayer?
    get() = team2.teamGroupPlayers.getOrNull(0)

/**
 * Falls back to index 0 when index 1 is missing or null, so with a single team-two entry this and
 * firstPlayerOfTeamTwo return the same player.
 */
val Event.secondPlayerOfTeamTwo: TeamGroupPlayer?
    get() = team2.teamGroupPlayers.getOrNull(1) ?: team2.teamGroupPlayers.getOrNull(0)

val Event.listOfNotConfirmedPlayers: List<TeamGroupPlayer?>
    get() {
        // Four slots in seat order. Slot 0 is always null because team one's first seat is never
        // checked. A seat is filled only when its entry exists and confirmed equals 0, so empty
        // seats and confirmed players both stay null.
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
        // An empty seat gives a null confirmed value, which is not 1, so any missing player makes
        // this false; team one's first seat is not checked.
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
        // Same four-slot layout as listOfNotConfirmedPlayers, but it holds Player objects and also
        // requires invited == 1. A matching seat with no Player stays null, as does slot 0.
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
        // Counterpart with invited == 0. areThereNotInvitedAndNotConfirmedPlayers and
        // areTherePendingRequests read it to detect seats waiting on the creator.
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
 * Keys are null for empty seats and unregistered players. mapOf keeps the last pair for a repeated
 * key, so several such seats collapse into one null entry. Team one's first entry must be non-null
 * or the !! throws.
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
    // The creator is taken to be team one's first entry, compared by registered uuid, so an
    // unregistered first player never matches.
    return team1.teamGroupPlayers.first()?.player?.uuid == loggedUser.playerUuid
}

fun Event.areTherePendingRequests(context: Context): Boolean {
    val isCurrentUserTheCreator = this.isCurrentUserTheCreator(context)
    val areThereNotInvitedAndNotConfirmedPlayers =
        this.listOfNotInvitedAndNotConfirmedPlayers.any { it != null }

    return isCurrentUserTheCreator && areThereNotInvitedAndNotConfirmedPlayers
}

fun Event.doIHaveAPendingInvitation(context: Context): Boolean {
    // The lookup matches only registered players by player.uuid. The creator is excluded even when
    // their own entry is flagged invited and unconfirmed.
    val loggedUser = PlayerDevice.getLoggedUser(context)
    val tgp = this.getTeamGroupPlayerByUuid(loggedUser.playerUuid)
    return (tgp != null && tgp.invited == 1 && tgp.confirmed == 0) && !isCurrentUserTheCreator(context)
}

val Event.listOfPlayerUuid: List<String?>
    get() {
        // Four entries in seat order, each the registered player's uuid or else the unregistered
        // player's uuid, with null for missing seats. Example: a team two with one entry gives
        // [t1p1, t1p2 or null, t2p1, null].
        val player1 = firstPlayerOfTeamOne
        val player2 = secondPlayerOfTeamOne

        // Registered players use their own uuid, otherwise the unregistered player's uuid
        val teamPlayers = mutableListOf(
            player1.player?.uuid ?: player1.playerUnregistered?.uuid,
            player2?.let { it.player?.uuid ?: it.playerUnregistered?.uuid }
        )

        // Team two's size decides how many of its seats are read. More than two entries throws, so
        // callers must not pass an event with an overfull team two.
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
        // Same seat order as listOfPlayerUuid but returns the entries themselves. It also throws
        // on an empty team one and on more than two team-two entries.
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

        // Holds the uuidTeamGroupPlayer value for each seat, with null for empty seats; the
        // team-two part follows the same size rules as above.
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
 * Both teams must have confirmed the result; one side alone is not enough.
 */
val Event.isResultValidated: Boolean
    get() = confirmedResultTeam1 == 1 && confirmedResultTeam2 == 1

val Event.isResultSet: Boolean
    get() = sets.isNotEmpty()

fun Event.isCurrentUserInTeamOne(context: Context): Boolean {
    val currentUser = PlayerDevice.getLoggedUser(context).playerUuid

    // Compares against registered player uuids only. Team one's index 0 is read with [], so an
    // empty team one throws here.
    return currentUser == team1.teamGroupPlayers[0]?.player?.uuid || currentUser == team1.teamGroupPlayers.getOrNull(1)?.player?.uuid
}

fun Event.isCurrentUserInTeamTwo(context: Context): Boolean {
    val currentUser = PlayerDevice.getLoggedUser(context).playerUuid

    return currentUser == team2.teamGroupPlayers.getOrNull(0)?.player?.uuid  || currentUser == team2.teamGroupPlayers.getOrNull(1)?.player?.uuid
}

fun Event.getTeamOfCurrentUser(context: Context): Int? {
    // Team one is checked first, so a user listed in both teams reports 1; a user in neither gets
    // null.
    return when {
        this.isCurrentUserInTeamOne(context) -> 1
        this.isCurrentUserInTeamTwo(context) -> 2
        else -> null
    }
}

fun Event.getTeamGroupPlayerByUuid(uuid: String): TeamGroupPlayer? {
    // Linear scan over the four seats that returns the first registered player with a matching
    // uuid; unregistered entries and empty seats never match.
    val listOfPlayers = this.listOfTeamGroupPlayer

    for (player in listOfPlayers) {
        if (player?.player?.uuid == uuid) {
            return player
        }
    }

    return null
}

fun Event.didMyTeamValidateTheResult(context: Context): Boolean {
    // Reads the confirmation flag of the current user's own team; a user outside both teams gets
    // false.
    return when (this.getTeamOfCurrentUser(context)) {
        1 -> if (this.confirmedResultTeam1 == 1) true else false
        2 -> if (this.confirmedResultTeam2 == 1) true else false
        else -> false
    }
}

val Event.availablePlaces: Int
    get() {
        // Counts empty seats among the three non-creator positions, so the result ranges from 0 to
        // 3. A null entry counts as empty, the same as a missing index.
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
    // Integer division by 60000 truncates toward zero. Example: date1 90 s after date2 gives 1,
    // and 90 s before gives -1. The result is negative whenever date1 is earlier.
    return ((date1.time - date2.time) / (1000 * 60)).toInt()
}

val Event.matchDurationInMinutes: Int?
    get() {
        // Throws when dateMatch is null and returns null when there is no end date. abs makes the
        // order irrelevant, so a start and end 90 minutes apart give 90.
        val beginDate = this.dateMatch!!
        val endDate = this.dateEndMatch ?: return null
        return abs(getTimeDifferenceInMinutes(beginDate, endDate))
    }

fun Event.isMatchComplete(): Boolean {
    // All four seats must hold a non-null entry; entries beyond index 1 are ignored.
    val team1Complete = team1.teamGroupPlayers.getOrNull(0) != null && team1.teamGroupPlayers.getOrNull(1) != null
    val team2Complete = team2.teamGroupPlayers.getOrNull(0) != null && team2.teamGroupPlayers.getOrNull(1) != null

    return team1Complete && team2Complete
}

fun Team.getPlayer1FirstName(context: Context?) = getPlayerFirstName(context, 0)

fun Team.getPlayer2FirstName(context: Context?) = getPlayerFirstName(context, 1)

/**
 * Returns a color resource id, not a resolved color: the dimmed variant when the seat is missing
 * or null, the full secondary color otherwise.
 */
val Team.firstPlayerNameColor: Int
    get() {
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

/**
 * Checks run in order. An index out of range gives no_player. An unregistered player gives the
 * first word of their name, or "UNREGISTERED" when the name is null. The logged user gives the
 * "you" string. Anyone else gives the first word of their registered name. context must be
 * non-null on every path that reads a string.
 */
private fun Team.getPlayerFirstName(context: Context?, playerPosition: Int): String {
    if (this.teamGroupPlayers.size <= playerPosition) {
        return context!!.getString(R.string.no_player)
    }
    return if (this.teamGroupPlayers[playerPosition]?.playerUnregistered != null) {
        this.teamGroupPlayers[playerPosition]?.playerUnregistered?.name?.split(" ")?.first() ?: "UNREGISTERED"
    } else if (PlayerDevice.getLoggedUser(context).idPlayer == this.teamGroupPlayers[playerPosition]?.player?.idPlayer.toString()) {
        context!!.getString(R.string.you)
    } else {
        this.teamGroupPlayers[playerPosition]?.player?.namePlayer?.split(" ")?.first() ?: context!!.getString(R.string.no_player)
    }
}

/**
 * Get the team player id of the current/logged user
 * @param context The context to get logged user info
 * @return The team player id if found, otherwise null
 */
fun Match.getTeamPlayerIdFromCurrentUser(context: Context?): Long? {
    // Returns null when no logged user is found in the database. Team one is searched before team
    // two, so the first hit wins.
    val user = Database.readUser(SharedPreferences(context).userLoginId) ?: return null
    val playerId = user.playerId
    return team1?.players.orEmpty().find { it.player?.id == playerId }?.player?.team_player_id
        ?: team2?.players.orEmpty().find { it.player?.id == playerId }?.player?.team_player_id
}

/**
 * Get the team id of the current/logged user
 * @param context The context to get logged user info
 * @return The id of the team if found, otherwise null
 */
fun Match.getTeamIdOfCurrentUser(context: Context?): Long? {
    val user = Database.readUser(SharedPreferences(context).userLoginId) ?: return null
    // Same lookup as getTeamPlayerIdFromCurrentUser, but it returns the containing team's id; team
    // one takes priority.
    return if (team1?.players.orEmpty().any { it.player?.id == user.playerId }) team1.id
    else if (team2?.players.orEmpty().any { it.player?.id == user.playerId }) team2.id
    else null
}

fun Match.isCurrentUserInTheMatch(context: Context?): Boolean {
    // Returns false both when no user is stored and when the user plays in neither team.
    val user = Database.readUser(SharedPreferences(context).userLoginId) ?: return false
    return team1?.players.orEmpty().any { it.player.id == user.playerId }
            || team2?.players.orEmpty().any { it.player.id == user.playerId }
}

/**
 * @param teamPlayerId The team player id
 * @return The id of the team of a given team player id
 */
fun Match.getTeamIdFromTeamPlayerId(teamPlayerId: Long): Long? {
    // Matches by team_player_id rather than player id, so it works for any participant, not only
    // the logged user.
    return if (team1?.players.orEmpty().any { it.player?.team_player_id == teamPlayerId }) team1.id
    else if (team2?.players.orEmpty().any { it.player?.team_player_id == teamPlayerId }) team2.id
    else null
}

/**
 * A winner code of 2 dims team one's result, and any other value, including no winner, keeps it
 * white; the team-two getters mirror this with winner == 1.
 */
val Match.teamOneResultWhiteColorId: Int
    get() = if (winner == 2) R.color.gray_light4 else R.color.white

val Match.teamTwoResultWhiteColorId: Int
    get() = if (winner == 1) R.color.gray_light4 else R.color.white

val Match.teamOneResultSecondaryColorId: Int
    get() = if (winner == 2) R.color.secondary_alpha50 else R.color.secondary_aux_white

val Match.teamTwoResultSecondaryColorId: Int
    get() = if (winner == 1) R.color.secondary_alpha50 else R.color.secondary_aux_white

fun Match.isMatchComplete(maxPlayerCountPerTeam: Int): Boolean {
    // Only players with a non-null id are counted, and both counts must equal the limit exactly.
    // Example: a limit of 2 with counts 2 and 1 gives false, and so does a count of 3.
    val team1PlayersCount = team1?.players.orEmpty().count { it.player.id != null}
    val team2PlayersCount = team2?.players.orEmpty().count { it.player.id != null}

    return team1PlayersCount == maxPlayerCountPerTeam
            && team2PlayersCount == maxPlayerCountPerTeam
}

/**
 * Match, Clash and Appearance share the private status tables at the end of the file, so changing
 * a code there changes all three.
 */
val Match.statusNameId: Int
    get() = getStatusNameId(status)

val Clash.statusNameId: Int
    get() = getStatusNameId(status)

val Appearance.statusNameId: Int
    get() = getStatusNameId(status)


val Match.statusColorId: Int
    get() = getStatusColorId(status)


val Clash.statusColorId: Int
    get() = getStatusColorId(status)


val Appearance.statusColorId: Int
    get() = getStatusColorId(status)

val Match.statusLightColorId: Int
    get() = getStatusLightColorId(status)

val Clash.statusLightColorId: Int
    get() = getStatusLightColorId(status)

val Appearance.statusLightColorId: Int
    get() = getStatusLightColorId(status)



/**
 * Presence codes 2 and 3 both mean the team did not show up; any other value, including unknown
 * codes, counts as present. getTeamPlayerNameAlpha dims exactly these two codes.
 */
val Match.didTeamOneShowUp: Boolean
    get() = team1Presented != 2 && team1Presented != 3

val Match.didTeamTwoShowUp: Boolean
    get() = team2Presented != 2 && team2Presented != 3

val Appearance.didTeamOneShowUp: Boolean
    get() = team1Presented != 2 && team1Presented != 3

val Appearance.didTeamTwoShowUp: Boolean
    get() = team2Presented != 2 && team2Presented != 3

/**
 * A walkover is reported when either team is absent.
 */
val Match.hasWo: Boolean
    get() = !didTeamOneShowUp
            || !didTeamTwoShowUp

val Appearance.hasWo: Boolean
    get() = !didTeamOneShowUp
            || !didTeamTwoShowUp


val Match.teamOneWoText: String
    get() = if(didTeamOneShowUp) "-" else "W.O"

val Match.teamTwoWoText: String
    get() = if(didTeamTwoShowUp) "-" else "W.O"


val Match.score: String
    get() {
        // A walkover takes precedence over status. Otherwise only statuses 1, 2 and 4 can show a
        // score, and only when both r1 and r2 are set. Example: status 2 with r1 = 6 and r2 = 3
        // gives "6-3", while status 3 always gives "-".
        if (hasWo) return "W.O"
        return if (status == 0) "-"
        else if (status == 1 || status == 2 || status == 4) {

            return if(r1 != null && r2 != null)
                "$r1-$r2"
            else
                "-"

        } else "-"
    }


val Clash.score: String
    get() {
        // Clash has no walkover check: the score appears for the playing and finished statuses and
        // "-" is shown otherwise.
        return if (status == Clash.STATUS_WITHOUT_STARTING) "-"
        else if (status == Clash.STATUS_PLAYING || status == Clash.STATUS_FINISHED) {
            "$localScore-$awayScore"
        } else "-"
    }

val Appearance.score: String
    get() {
        // Same rules as Match.score, applied to Appearance fields.
        if (hasWo) return "W.O"
        return if (status == 0) "-"
        else if (status == 1 || status == 2 || status == 4) {

            return if(r1 != null && r2 != null)
                "$r1-$r2"
            else
                "-"

        } else "-"
    }


internal fun getTeamOnePlayerNameFontFamily(
    team1Presented: Int,
    team2Presented: Int,
    winner: Int
) = when {
    // Branch order matters. An absent team one is REGULAR even if it is the recorded winner;
    // otherwise an absent opponent makes team one MEDIUM; otherwise team one is MEDIUM only when
    // winner is 1. Example: team1Presented 0, team2Presented 3 and winner 0 give MEDIUM.
    team1Presented == 2 || team1Presented == 3 -> FontUtils.Style.REGULAR
    team2Presented == 2 || team2Presented == 3 -> FontUtils.Style.MEDIUM
    winner == 1 -> FontUtils.Style.MEDIUM
    else -> FontUtils.Style.REGULAR
}


internal fun getTeamTwoPlayerNameFontFamily(
    team1Presented: Int,
    team2Presented: Int,
    winner: Int
) = when {
    // Mirror of the team-one rule with the teams swapped, so an absent team two is REGULAR before
    // any other check.
    team2Presented == 2 || team2Presented == 3 -> FontUtils.Style.REGULAR
    team1Presented == 2 || team1Presented == 3 -> FontUtils.Style.MEDIUM
    winner == 2 -> FontUtils.Style.MEDIUM
    else -> FontUtils.Style.REGULAR
}

val Match.teamOnePlayerNameFontFamily
    get() = getTeamOnePlayerNameFontFamily(team1Presented, team2Presented, winner)

val Match.teamTwoPlayerNameFontFamily
    get() = getTeamTwoPlayerNameFontFamily(team1Presented, team2Presented, winner)

/**
 * Half opacity for an absent team and full opacity otherwise, using the same codes as
 * didTeamOneShowUp.
 */
val Match.teamOnePlayerNameAlpha: Float
    get() = getTeamPlayerNameAlpha(team1Presented)

val Match.teamTwoPlayerNameAlpha: Float
    get() = getTeamPlayerNameAlpha(team2Presented)

/**
 * Returns a paginated list of draws from the given list of stages.
 */
fun List<Stage>.getDrawsPage(index: Int): List<Triple<Match?, Match?, Match?>> {

    // The last stage is dropped when there are at least two, so it never starts a page. index must
    // lie inside the shortened list or [] throws. Example: five stages allow indices 0 to 3.
    val truncatedList = dropLast(1.takeIf { size >= 2 } ?: 0)
    val firstColumnStage = truncatedList[index]
    val secondColumnStage = truncatedList.getOrNull(index + 1)

    // Example: four first-column matches and two second-column matches give four triples,
    // (m0,m1,s0), (m2,m3,s1) and two all-null ones, which the filter removes. The number of
    // triples is capped by the first-column size, so any extra second-column matches are never
    // shown.
    val firstColumnMatchList = firstColumnStage.matches
    val secondColumnMatchList = secondColumnStage?.matches

    // These cursors are shared with the map lambda. Kotlin evaluates Triple's arguments left to
    // right, so each step takes two consecutive first-column matches and then one second-column
    // match.
    var firstColumnIndex = 0
    var secondColumnIndex = 0

    // Each draw pairs two consecutive first-column matches with the next second-column match
    return firstColumnMatchList.map { _ ->
        Triple(
            firstColumnMatchList.getOrNull(firstColumnIndex++),
            firstColumnMatchList.getOrNull(firstColumnIndex++),
            secondColumnMatchList?.getOrNull(secondColumnIndex++)
        )
    }.filter { (first, second, third) ->
        first != null
                || second != null
                || third != null
    }
}

/**
 * Returns a list of lists of matches sorted by date, with each list representing a stage.
 */
fun List<Stage>.getListMatchesSortedByDatePerPage(): List<List<Match>> {
    // One sorted list per stage, in stage order.
    return map { stage ->
        val matches = stage.matches
        getMatchesSortedByDate(matches)
    }
}

fun List<Stage>.getMatchesSortedByDatePage(index: Int): List<Match> {
    // An out-of-range index gives an empty list instead of throwing.
    val matches = getOrNull(index)?.matches ?: return emptyList()
    return getMatchesSortedByDate(matches)
}

/**
 * Sorts the matches by schedule, placing the ones without a schedule at the end.
 */
private fun getMatchesSortedByDate(matches: List<Match?>): List<Match> {
    // Null matches are dropped first. sortedBy places null schedules ahead of non-null ones. The
    // stable partition that follows moves them to the end and keeps the sorted order of the
    // scheduled matches.
    val sorted = matches.filterNotNull().sortedBy {
        it.schedule
    }
    val (scheduled, unscheduled) = sorted.partition { it.schedule != null }
    return scheduled + unscheduled
}

fun BottomSheetDialogFragment.show(supportMapFragmentManager: FragmentManager) {
    // Skips the call when this fragment's dialog is already visible, so repeated calls do not
    // start a second show; the tag passed is empty.
    if (dialog?.isShowing == true) return
    show(supportMapFragmentManager, "")
}

/**
 * Returns the first club whose id matches, or null.
 */
fun League.getClubById(id: Long) = clubs.firstOrNull { club ->
    club.id == id
}

fun destructDateAndTimeString(dateAndTime: String): List<Int>? {

    // Accepts only the "yyyy-MM-dd HH:mm:ss" shape, with each two-digit field inside its range;
    // anything else returns null before parsing, so the toInt calls below cannot fail.
    val regex = ("[0-9]{4}-(0[1-9]|1[0-2])-(0[1-9]|[1-2][0-9]|3[0-1]) " +
            "(2[0-3]|[01][0-9]):[0-5][0-9]:[0-5][0-9]").toRegex()
    if (!dateAndTime.matches(regex)) {
        return null
    }

    val (date, time) = dateAndTime.split(" ")
    val (year, month, day) = date.split("-").map { it.toInt() }
    // Seconds are validated but dropped, so the result always has five entries: year, month
    // (1-based), day, hour and minute.
    val (hour, minute) = time.split(":").map { it.toInt() }

    return listOf(year, month, day, hour, minute)
}

@Throws(ParseException::class)
fun getDateStringFrom(
    dateTimeString: String,
    sourceFormat: String = "yyyy-MM-dd HH:mm:ss",
    targetFormat: String
): String? {
    // Both formatters use the device's default locale. An unparseable input raises ParseException,
    // which this function declares and passes to the caller.
    val sourceFormatter = SimpleDateFormat(sourceFormat, Locale.getDefault())
    val targetFormatter = SimpleDateFormat(targetFormat, Locale.getDefault())
    val date = sourceFormatter.parse(dateTimeString) ?: return null
    return targetFormatter.format(date)
}

val Context.user: User?
    get() {
        // Reads the stored login id on every access and looks the user up in the database; the
        // result is null when no matching user exists.
        val userID = SharedPreferences(this).getUserLoginId()
        val user = Database.readUser(userID)
        return user
    }

/**
 * Sets the OnItemSelectedListener on the Spinner using the provided
 * functions to handle the selection of new items and when nothing is selected.
 */
fun <T> Spinner.setOnItemSelectedListener(
    onNothingSelected: () -> Unit = {},
    onItemSelected: (T, Int) -> Unit = { _, _ -> },
) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            val selectedItem = parent.getItemAtPosition(position)

            // The cast to T is unchecked and erased at runtime, so a wrong element type usually
            // surfaces as ClassCastException inside the callback. Any such exception thrown during
            // onItemSelected is caught and only printed.
            try {
                @Suppress("UNCHECKED_CAST")
                onItemSelected.invoke(selectedItem as T, position)
            } catch (e: ClassCastException) {
                println(e.message)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
            onNothingSelected.invoke()
        }
    }
}

/**
 * A dialog for selecting a time.
 *
 * @param context The context for the dialog.
 * @param themeResId The theme resource ID for the dialog.
 * @param selectedHourOfDay The selected hour of the day. If null, the current hour of the day will be used.
 * @param selectedMinute The selected minute. If null, the current minute will be used.
 * @param is24HourMode Whether the time picker should be in 24-hour mode.
 * @param minuteInterval The step between selectable minutes.
 * @param onTimeSelected The callback function for when a time is selected.
 */
fun PmTimePickerDialog(
    context: Context, themeResId: Int = AlertDialog.THEME_HOLO_LIGHT,
    selectedHourOfDay: Int? = null, selectedMinute: Int? = null,
    is24HourMode: Boolean = true,   minuteInterval: Int = 1,
    onTimeSelected: (hour: Int, minute: Int) -> Unit
) : CustomTimePickerDialog2 {

    // Each default reads its own Calendar instance when the dialog is built, not when it is shown.
    val finalHour = selectedHourOfDay ?: Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    val finalMinute = selectedMinute ?: Calendar.getInstance().get(Calendar.MINUTE)

    // The dialog's view argument is ignored, and only the hour and minute reach the caller.
    return CustomTimePickerDialog2(
        context, themeResId, finalHour, finalMinute,
        is24HourMode, minuteInterval
    ) { _, hour, minute ->
        onTimeSelected(hour, minute)
    }
}

/**
 * A dialog for selecting a date.
 *
 * @param context The context for the dialog.
 * @param themeResId The theme resource ID for the dialog.
 * @param selectedYear The selected year.
 * @param selectedMonth The selected month.
 * @param selectedDayOfMonth The selected day of the month.
 * @param onDateSelected The callback function for when a date is selected.
 */
fun PmDatePickerDialog(
    context: Context, themeResId: Int = AlertDialog.THEME_HOLO_LIGHT,
    selectedYear: Int? = null, selectedMonth: Int? = null, selectedDayOfMonth: Int? = null,
    onDateSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) : DatePickerDialog {

    val finalYear = selectedYear ?: Calendar.getInstance().get(Calendar.YEAR)
    // Callers use 1-based months, which are turned into Calendar's 0-based month here and back
    // again in onDateSet. Example: selectedMonth 12 opens on index 11, and picking it reports 12.
    // The current-month default is already 0-based, so it is not shifted.
    val finalMonth = selectedMonth?.minus(1) ?: Calendar.getInstance().get(Calendar.MONTH)
    val finalDayOfMonth = selectedDayOfMonth ?: Calendar.getInstance().get(Calendar.DATE)
    val callback = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            onDateSelected(year, month + 1, dayOfMonth)
        }
    }

    return DatePickerDialog(context, themeResId, callback, finalYear, finalMonth, finalDayOfMonth)
}

/** Updates the entries in an ArrayAdapter with the given list of items.
 */
fun <T> ArrayAdapter<T>.setList(items: List<T>) {
    // Replaces the whole content with items in their given order.
    clear()
    addAll(items)
}

fun ScrollView.smoothScrollToViewBottom(view: View) {
    // The bottom edge of view in screen coordinates: the y from getLocationOnScreen plus the
    // view's height.
    val bottomCoordinate = IntArray(2).let {
        view.getLocationOnScreen(it)
        it[1] + view.height
    }
    // The offset between that bottom edge and this ScrollView's height. A positive value scrolls
    // down and a negative one scrolls up. Example: a bottom at 1500 px and a height of 1200 px
    // scroll 300 px beyond the current scrollY.
    val dy = bottomCoordinate - this.height
    smoothScrollTo(0, scrollY + dy)
}

fun TextView.setTextIfDistinct(text: CharSequence?) {
    // A null text becomes an empty string. The comparison uses plain text, so a change in spans
    // alone does not update the view.
    val newText = text ?: ""
    val currentText = this.text.toString()
    if (currentText != newText) this.text = newText
}

/** Register a callback to be invoked when page changing events are dispatched
 * to this page change callback.
 */
fun ViewPager2.registerOnPageChangeCallback(
    onPageScrolled: (Int, Float, Int) -> Unit = { _, _, _ -> },
    onPageScrollStateChanged: (Int) -> Unit = { },
    onPageSelected: (Int) -> Unit,
) {
    // Wraps the three lambdas in one callback. onPageSelected is the last parameter, so it can be
    // passed as a trailing lambda, and the other two default to no-ops.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged.invoke(state)
        }
    })
}

fun getBracketPhasesSingleTitles(
    context: Context, hasPreliminary: Boolean,
    pagesCount: Int, hasOnlyOneMatch: Boolean
) : List<String> {

    // A single-match bracket gets only the final title, whatever the page count.
    if (hasOnlyOneMatch) return listOf(context.getString(R.string.title_final))
    val bracketPhasesSingleTitleName = context.resources
        .getStringArray(R.array.bracket_array_text_title_name_short)
    val mutableTitleList = mutableListOf<String>()
    val semiTitle = context.resources.getString(R.string.bracket_text_title_previous)
    var titleIndex = 0

    // Pages are walked from the last to the first, and each title is inserted at the front, so
    // array entry 0 lands on the last page. Example: pagesCount 3 with hasPreliminary gives
    // [previous, array[1], array[0]]. The preliminary page does not consume an array entry.
    for (index in (pagesCount - 1) downTo 0) {
        val singleTitle = if (index == 0 && hasPreliminary) {
            semiTitle
        } else {
            bracketPhasesSingleTitleName[titleIndex++]
        }
        mutableTitleList.apply {
            add(0, singleTitle)
        }
    }
    return mutableTitleList
}

fun getBracketPhasesTitlePairs(
    context: Context,
    hasPreliminary: Boolean,
    pagesCount: Int,
    hasOnlyOneMatch: Boolean,
): List<String> {
    if (hasOnlyOneMatch) {
        return listOf(context.getString(R.string.title_final))
    }

    val titles = context.resources.getStringArray(R.array.bracket_array_text_title_name)
    val previous = context.resources.getString(R.string.bracket_text_title_previous)

    val titlesToShow = mutableListOf<String>()
    // Titles are read from the start of the array while pages are filled from the last one
    var titleIndex = 0
    for (i in pagesCount - 1 downTo 0) {
        // Unlike the single-title version, the preliminary page here consumes an array entry.
        // Example: pagesCount 2 with hasPreliminary and entries "X - Y", "Z - W" gives [previous +
        // " - W", "X - Y"].
        var title = titles[titleIndex++]
        if (i == 0 && hasPreliminary) {
            // Only the part after " - " is kept and prefixed with the previous-round title; a
            // title without " - " stays unchanged.
            title = title.split(" - ").getOrNull(1)?.let { suffix ->
                previous + " - " + suffix
            } ?: title
        }
        titlesToShow.add(0, title)
    }
    return titlesToShow
}

fun getBracketPhasesTitles(
    context: Context,
    hasPreliminary: Boolean,
    pagesCount: Int,
    hasOnlyOneMatch: Boolean,
    isListMode: Boolean,
): List<String> {
    // List mode uses the short single-title array, and any other mode uses the paired-title array.
    return if (isListMode) {
        getBracketPhasesSingleTitles(context, hasPreliminary, pagesCount, hasOnlyOneMatch)
    } else {
        getBracketPhasesTitlePairs(context, hasPreliminary, pagesCount, hasOnlyOneMatch)
    }
}

fun Format.formatOrNull(obj: Any?): String? {
    // A null obj gives null without calling format. Any exception from format, such as an argument
    // of an unsupported type, also becomes null.
    return runCatching { obj?.let { format(it) } }.getOrNull()
}

fun Format.formatWithNoDotsOrNull(obj: Any?): String? {
    // Removes every dot, so a formatted "1.234" becomes "1234".
    return formatOrNull(obj)?.replace(".", "")
}

fun NavController.navigateSafe(
    resId: Int,
    args: Bundle? = null,
) {
    // Any failure from navigate, such as an action that cannot be reached from the current
    // destination, is swallowed and the call does nothing.
    runCatching { navigate(resId, args) }
}

fun TextView.applyFontFamily(fontFamily: FontUtils.Style) {
    FontUtils.setupFonts(fontFamily, this)
}

fun <T> RecyclerView.setAdapterOrSubmitList(
    list: List<T>,
    getAdapter: () -> ListAdapter<T, *>,
) {
    (this.adapter as? ListAdapter<T, *> ?: getAdapter()).apply {
        // getAdapter is called only when the current adapter is not a ListAdapter. The resulting
        // adapter is attached only when none was set, and the list is submitted in either case.
        if (this@setAdapterOrSubmitList.adapter == null) {
            this@setAdapterOrSubmitList.adapter = this
        }
        submitList(list)
    }
}

fun <T> List<T>.updateItem(
    index: Int?,
    function: (T) -> T,
): List<T> {
    // Builds a new list each time. A null or out-of-range index copies every element unchanged.
    // Example: [a, b, c] with index 1 gives [a, f(b), c].
    val list = mutableListOf<T>()
    forEachIndexed { currentIndex, t ->
        if (index != null && currentIndex == index) {
            list.add(function(t))
        } else {
            list.add(t)
        }
    }
    return list
}

fun <K, V> Map<K, V>.updateValue(
    key: K,
    function: (V) -> V,
): Map<K, V> {
    // When the key is absent, an unchanged copy is returned and function is never called.
    return mapValues { if (it.key == key) function(it.value) else it.value }
}

fun <K, V> Map<K, V>.updateOfPut(
    key: K,
    function: (V?) -> V,
): Map<K, V> {
    val mutableMap: Map<K, V>
    // A missing non-null key is inserted with function(null), and a present key is transformed
    // with its current value. An absent null key falls to the second branch and leaves the map
    // unchanged. Example: {x=1} with key y and (v ?: 0) + 1 gives {x=1, y=1}.
    if (!containsKey(key) && key != null) {
        mutableMap = toMutableMap().also { it[key] = function(null) }
    } else {
        mutableMap = mapValues { if (it.key == key) function(it.value) else it.value }
    }
    return mutableMap
}

fun getRoundedCornersForTopBottomOrSingle(
    position: Int,
    size: Int,
    context: Context,
    cornerRadiusInDp: Float = 9f,
): ShapeAppearanceModel {
    // Converts the radius from dp to pixels using the context's resources.
    val cornerRadius = Utils.dpToPx(cornerRadiusInDp, context.resources).toFloat()
    val isFirst = position == 0
    val isLast = position == size - 1

    // size == 1 is checked first because a lone item is both first and last. Example: size 3 gives
    // top-rounded, straight and bottom-rounded shapes for positions 0, 1 and 2.
    return when {
        size == 1 -> getRoundedAllCorners(cornerRadius)
        isFirst -> getRoundedTopCorners(cornerRadius)
        isLast -> getRoundedBottomCorners(cornerRadius)
        else -> getStraightCorners()
    }
}

private fun getStraightCorners(): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setAllCornerSizes(0f)
        .build()
}

private fun getRoundedAllCorners(cornerRadius: Float): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setTopLeftCornerSize(cornerRadius)
        .setTopRightCornerSize(cornerRadius)
        .setBottomLeftCornerSize(cornerRadius)
        .setBottomRightCornerSize(cornerRadius)
        .build()
}

private fun getRoundedTopCorners(cornerRadius: Float): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setTopLeftCornerSize(cornerRadius)
        .setTopRightCornerSize(cornerRadius)
        .setBottomLeftCornerSize(0f)
        .setBottomRightCornerSize(0f)
        .build()
}

private fun getRoundedBottomCorners(cornerRadius: Float): ShapeAppearanceModel {
    return ShapeAppearanceModel.builder()
        .setTopLeftCornerSize(0f)
        .setTopRightCornerSize(0f)
        .setBottomLeftCornerSize(cornerRadius)
        .setBottomRightCornerSize(cornerRadius)
        .build()
}

fun String?.strikeThroughIf(condition: () -> Boolean): SpannedString {
    // A null receiver is treated as empty text; condition is evaluated exactly once.
    val text = this ?: ""
    val str = SpannableStringBuilder()

    if (condition()) {
        val strikethroughSpan = StrikethroughSpan()
        // The builder is empty here, so start is 0 and the span covers the whole text; the result
        // is copied into an immutable SpannedString.
        var start = str.length
        str.append(text)
        str.setSpan(strikethroughSpan, start, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        str.append(text)
    }
    return SpannedString(str)
}

fun ActivityBase.openImageFromUrlInGallery(url: String) {
    // Does nothing for a finishing activity; otherwise the progress dialog is shown before the
    // load starts.
    if (isFinishing) return
    showProgressDialog(true, resources.getString(R.string.generic_please_wait))

    // Glide.with(applicationContext) binds the request to the application rather than this
    // activity. submit() loads off the main thread and reports the outcome through
    // GalleryImageListener.
    Glide.with(applicationContext)
        .load(url)
        .listener(GalleryImageListener(this))
        .submit()
}

fun Context.getUserLocation(): SimpleLocation? {
    val sp = SharedPreferences(this)
    // The coordinates are stored as strings; if either one does not parse as a double, the result
    // is null.
    val latitude = sp.currentLatitude.toDoubleOrNull()
    val longitude = sp.currentLongitude.toDoubleOrNull()

    if (latitude != null && longitude != null) {
        return SimpleLocation(latitude, longitude)
    } else {
        return null
    }
}

fun Match.isEmpty(): Boolean {
    // True when both teams are null, or when neither team has any players; a null team counts as
    // having none.
    return (team1 == null && team2 == null) ||
        ((team1?.players.isNullOrEmpty() && team2?.players.isNullOrEmpty()))
}

fun <T> MutableStateFlow<List<T>>.updateItem(
    index: Int?,
    function: (T) -> T,
) {
    // List.updateItem заменяет только целевой item и сохраняет остальные объекты.
    var previousStateValue: List<T>
    // Compare-and-set retry: if another writer changes value between the read and the write, the
    // loop recomputes from the new value. function can therefore run more than once and should
    // have no side effects.
    do {
        previousStateValue = value
        val newStateValue = previousStateValue.updateItem(index, function)
    } while (!compareAndSet(previousStateValue, newStateValue))
}

fun <K, V> MutableStateFlow<Map<K, V>>.updateValue(
    key: K,
    function: (V) -> V,
) {
    var previousStateValue: Map<K, V>
    // Same retry loop, applied around Map.updateValue for a single key.
    do {
        previousStateValue = value
        val newStateValue = previousStateValue.updateValue(key, function)
    } while (!compareAndSet(previousStateValue, newStateValue))
}

fun <K, V> MutableStateFlow<Map<K, V>>.updateOfPut(
    key: K,
    function: (V?) -> V,
) {
    var previousStateValue: Map<K, V>
    // Same retry loop, applied around Map.updateOfPut; only the attempt that wins the compare is
    // published.
    do {
        previousStateValue = value
        val newStateValue = previousStateValue.updateOfPut(key, function)
    } while (!compareAndSet(previousStateValue, newStateValue))
}

/**
 * Competition codes 0, 1 and 2 map to red, green and blue, and any other code is transparent. This
 * table is separate from getStatusColorId.
 */
fun getCompetitionStatusColorId(status: Int): Int {
    return when (status) {
        0 -> R.color.red_v2
        1 -> R.color.green
        2 -> R.color.blue_v2
        else -> R.color.transparent
    }
}

fun getCompetitionStatusLightColorId(status: Int): Int {
    return when (status) {
        0 -> R.color.red_v2_light
        1 -> R.color.green_light3
        2 -> R.color.blue_v2_light
        else -> R.color.transparent
    }
}

/**
 * Status codes 1 and 4 share the same blue, and unknown codes are transparent.
 */
private fun getStatusColorId(status: Int): Int {
    return when (status) {
        0 -> R.color.color_open_tour
        1, 4 -> R.color.blue_v2
        2 -> R.color.red_v2
        3 -> R.color.gray_dark
        else -> R.color.transparent
    }
}

/**
 * Light variants that use the same code grouping as getStatusColorId.
 */
private fun getStatusLightColorId(status: Int): Int {
    return when (status) {
        0 -> R.color.green_light3
        1, 4 -> R.color.blue_v2_light
        2 -> R.color.red_v2_light
        3 -> R.color.blue_gray_light
        else -> R.color.transparent
    }
}

/**
 * Unknown codes map to the const_EMPTY string resource.
 */
private fun getStatusNameId(status: Int): Int {
    return when (status) {
        0 -> R.string.generic_match_state_noplay
        1 -> R.string.generic_match_state_playing
        2 -> R.string.generic_match_state_play_finished
        3 -> R.string.generic_match_val_deferred
        4 -> R.string.generic_match_val_pending
        else -> R.string.const_EMPTY
    }
}

internal fun getTeamPlayerNameAlpha(teamPresented: Int): Float {
    return when (teamPresented) {
        2 -> 0.5f
        3 -> 0.5f
        else -> 1.0f
    }
}

/**
 * Only 1 is true, so 0, 2 and negative values are all false.
 */
fun Int.toBoolean(): Boolean {
    return this == 1
}

/**
 * Only code 1 maps to the euro sign, and every other code gives "-".
 */
fun Int.toCurrencySymbol(): String {
    return when (this) {
        1 -> "€"
        else -> "-"
    }
}
