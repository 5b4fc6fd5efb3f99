package com.zalletor.zalletor.utils

import android.content.Context
import com.zalletor.zalletor.R
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Appearance
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.model.Match

/**
 * Get the team player id of the current/logged user
 * @param context The context to get logged user info
 * @return The team player id if found, otherwise null
 */
fun Match.getTeamPlayerIdFromCurrentUser(context: Context?): Long? {
    // Returns null when no logged user is stored. Team one is searched first, so a player listed
    // on both teams resolves to team one's team player id.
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
    return if (team1?.players.orEmpty().any { it.player?.id == user.playerId }) team1.id
    else if (team2?.players.orEmpty().any { it.player?.id == user.playerId }) team2.id
    else null
}

/**
 * Returns false when no logged user is stored.
 */
fun Match.isCurrentUserInTheMatch(context: Context?): Boolean {
    val user = Database.readUser(SharedPreferences(context).userLoginId) ?: return false
    return team1?.players.orEmpty().any { it.player.id == user.playerId }
            || team2?.players.orEmpty().any { it.player.id == user.playerId }
}

/**
 * @param teamPlayerId The team player id
 * @return The id of the team of a given team player id
 */
fun Match.getTeamIdFromTeamPlayerId(teamPlayerId: Long): Long? {
    return if (team1?.players.orEmpty().any { it.player?.team_player_id == teamPlayerId }) team1.id
    else if (team2?.players.orEmpty().any { it.player?.team_player_id == teamPlayerId }) team2.id
    else null
}

/**
 * Only the losing side is dimmed, so with no winner both sides stay white.
 */
val Match.teamOneResultWhiteColorId: Int
    get() = if (winner == 2) R.color.gray_light4 else R.color.white

val Match.teamTwoResultWhiteColorId: Int
    get() = if (winner == 1) R.color.gray_light4 else R.color.white

val Match.teamOneResultSecondaryColorId: Int
    get() = if (winner == 2) R.color.secondary_alpha50 else R.color.secondary_aux_white

val Match.teamTwoResultSecondaryColorId: Int
    get() = if (winner == 1) R.color.secondary_alpha50 else R.color.secondary_aux_white

/**
 * Slots with a null player id are not counted. The counts must equal the maximum exactly, so an
 * overfilled team is not complete, and a maximum of 0 with no players is complete.
 */
fun Match.isMatchComplete(maxPlayerCountPerTeam: Int): Boolean {
    val team1PlayersCount = team1?.players.orEmpty().count { it.player.id != null}
    val team2PlayersCount = team2?.players.orEmpty().count { it.player.id != null}

    return team1PlayersCount == maxPlayerCountPerTeam
            && team2PlayersCount == maxPlayerCountPerTeam
}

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
 * Only codes 2 and 3 count as a no-show. Any other value, including 0, counts as showed up.
 */
val Match.didTeamOneShowUp: Boolean
    get() = team1Presented != 2 && team1Presented != 3

val Match.didTeamTwoShowUp: Boolean
    get() = team2Presented != 2 && team2Presented != 3

val Appearance.didTeamOneShowUp: Boolean
    get() = team1Presented != 2 && team1Presented != 3

val Appearance.didTeamTwoShowUp: Boolean
    get() = team2Presented != 2 && team2Presented != 3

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


/**
 * A W.O overrides every status. Only statuses 1, 2 and 4 show a result, and only when both r1 and
 * r2 are set, e.g. "6-4".
 */
val Match.score: String
    get() {
        if (hasWo) return "W.O"
        return if (status == 0) "-"
        else if (status == 1 || status == 2 || status == 4) {

            return if(r1 != null && r2 != null)
                "$r1-$r2"
            else
                "-"

        } else "-"
    }


/**
 * Unlike Match and Appearance, this has no W.O check and shows a score only for statuses 1 and 2.
 */
val Clash.score: String
    get() {
        return if (status == 0) "-"
        else if (status == 1 || status == 2) {
            "$localScore-$awayScore"
        } else "-"
    }

val Appearance.score: String
    get() {
        if (hasWo) return "W.O"
        return if (status == 0) "-"
        else if (status == 1 || status == 2 || status == 4) {

            return if(r1 != null && r2 != null)
                "$r1-$r2"
            else
                "-"

        } else "-"
    }


/**
 * Check order matters. Team one's own no-show wins, so it stays REGULAR even if team two also
 * failed to appear. Otherwise the opponent's no-show makes team one MEDIUM whatever the winner is,
 * e.g. presented 1 and 3 with winner 2 gives MEDIUM.
 */
private fun getTeamOnePlayerNameFontFamily(
    team1Presented: Int,
    team2Presented: Int,
    winner: Int
) = when {
    team1Presented == 2 || team1Presented == 3 -> FontUtils.Style.REGULAR
    team2Presented == 2 || team2Presented == 3 -> FontUtils.Style.MEDIUM
    winner == 1 -> FontUtils.Style.MEDIUM
    else -> FontUtils.Style.REGULAR
}


private fun getTeamTwoPlayerNameFontFamily(
    team1Presented: Int,
    team2Presented: Int,
    winner: Int
) = when {
    team2Presented == 2 || team2Presented == 3 -> FontUtils.Style.REGULAR
    team1Presented == 2 || team1Presented == 3 -> FontUtils.Style.MEDIUM
    winner == 2 -> FontUtils.Style.MEDIUM
    else -> FontUtils.Style.REGULAR
}

val Match.teamOnePlayerNameFontFamily
    get() = getTeamOnePlayerNameFontFamily(team1Presented, team2Presented, winner)

val Match.teamTwoPlayerNameFontFamily
    get() = getTeamTwoPlayerNameFontFamily(team1Presented, team2Presented, winner)

val Match.teamOnePlayerNameAlpha: Float
    get() = getTeamPlayerNameAlpha(team1Presented)

val Match.teamTwoPlayerNameAlpha: Float
    get() = getTeamPlayerNameAlpha(team2Presented)
