/*
 * Syncs one fetched event into the local database through the repository's DAOs: the event row,
 * both teams, their team-group players and players, and the event's sets. Before any write it
 * flags whether the current user takes part, and for events not theirs it marks that event's
 * unread messages read. Rows are written only when no stored row exists or the stored one is not
 * equal, and stored players or sets absent from the incoming event are deleted. Any exception is
 * logged and swallowed, leaving earlier writes in place.
 */
package com.pm.rrss.data.repository

import android.util.Log
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.Team
import com.pm.rrss.data.model.TeamGroupPlayer

internal class ProcessEventsLambda(
    private val event: Event?,
    private val currUser: PlayerDevice,
    private val repository: EventRepository,
) {
    suspend operator fun invoke() {
        try {
            val currEvent = event?.let { repository.eventDao.getEvent(it.idMatchRSS) }
            if (event != null) {
                // Ids are compared as strings; for example, a team player with idPlayer 42 matches
                // a user idPlayer of "42" and sets mine to 1.
                event.mine = if (event.team1?.teamGroupPlayers?.any { t1 ->
                        t1 != null && (t1.idPlayer?.toString() == currUser.idPlayer || t1.player?.toString() == currUser.idPlayer)
                    } == true
                            || event.team2?.teamGroupPlayers?.any { t2 ->
                        t2 != null && (t2.idPlayer?.toString() == currUser.idPlayer || t2.player?.toString() == currUser.idPlayer)
                    } == true
                            || event.idGroupRssPlayer?.toString() == currUser.idPlayer
                ) 1
                else 0
                if (event.mine == 0) {
                    val unreadMatchesMessagesCount = when {
                        // A null idGroupRSS throws here, and the outer catch then skips all
                        // remaining team, player and set sync.
                        event.type == 2 -> repository.messageDao.getCountChallengerMessagesUnread(event.idGroupRSS!!) // idGroupRSS is Challenger Id
                        event.type == 3 || event.type == 4 || event.type == 5 -> 0
                        else -> event.idGroupRSS?.let { repository.messageDao.getCountMatchesMessagesUnread(it) } // idGroupRSS is Group Id
                    }
                    if ((unreadMatchesMessagesCount ?: 0) > 0) {
                        val idGroup = event.idGroupRSS
                        idGroup?.let { repository.messageDao.setMessagesOfEventRead(it, event.idMatchRSS) }
                    }
                }
            }
            if (event != null && currEvent != event) repository.eventDao.insert(event)
            // A null or non-positive team id skips team and player sync for that side.
            if ((event?.team1?.idTeam ?: 0) > 0) {
                val currTeam1 = repository.teamDao.getTeam(event?.team1?.idTeam ?: 0)
                // Insert when no row exists, or when the stored row differs from this team.
                if(event?.team1 != null && (currTeam1 == null || currTeam1 != event?.team1)) repository.teamDao.insert(event?.team1!!)
                if(event?.team1 != null) {
                    // Stale rows are removed before the upsert, so only players in the incoming
                    // list remain stored for this team.
                    deleteStalePlayers(event?.team1!!)
                    upsertPlayers(event?.team1!!)
                }
            }
            if ((event?.team2?.idTeam ?: 0) > 0) {
                val currTeam2 = repository.teamDao.getTeam(event?.team2?.idTeam ?: 0)
                if(event?.team2 != null && (currTeam2 == null || currTeam2 != event?.team2)) repository.teamDao.insert(event?.team2!!)
                event?.team2?.let { deleteStalePlayers(it) }
                if(event?.team2 != null) upsertPlayers(event?.team2!!)
            }
            // A null sets list deletes no stored sets, because any on null yields null rather than
            // false.
            event?.let { event ->
                repository.setMatchDao.getSetsEvent(event.idMatchRSS)?.forEach { currSet ->
                    if (event.sets?.any { it.id == currSet.id } == false) repository.setMatchDao.delete(currSet)
                }
                event.sets?.forEach { currSet ->
                    repository.setMatchDao.getSet(currSet.id)?.let {
                        if (currSet != it) repository.setMatchDao.insert(currSet)
                    } ?: repository.setMatchDao.insert(currSet)
                }
            }
            if (event == null && currEvent != null) repository.eventDao.delete(currEvent!!)

        } catch (e: Exception) {
            // The failure is only logged, so callers cannot tell that the sync stopped partway.
            Log.e("javaClass", "Error: ", e)
        }
    }

    /**
     * Matching is by idTeamGroupPlayer; a null incoming list deletes nothing, for the same
     * null-versus-false reason as the sets.
     */
    private suspend fun deleteStalePlayers(team: Team) {
        repository.teamGroupPlayerDao.getTeamGroupPlayersOfTeam(team.idTeam)
            ?.forEach { player ->
                if (team.teamGroupPlayers?.any { it?.idTeamGroupPlayer == player.idTeamGroupPlayer } == false) repository.teamGroupPlayerDao.delete(
                    player
                )
            }
    }

    private suspend fun upsertPlayers(team: Team) {
        team.teamGroupPlayers?.forEach { player ->
            val currPlayer =
                player?.idTeamGroupPlayer?.let { repository.teamGroupPlayerDao.getTeamGroupPlayer(it) }
            player?.let { if (it != currPlayer) repository.teamGroupPlayerDao.insert(it) }
            player?.player?.let {
                // Throws when a nested player object is present but idPlayer is null.
                if (repository.playerDao.getPlayerByIdPlayer(player.idPlayer!!) !=
                    player.player
                ) repository.playerDao.insert(player.player!!) }
        }
    }

}
