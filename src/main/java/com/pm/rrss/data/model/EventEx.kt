/*
 * Wraps one Event together with the flat list of its team-player entries, its messages and its
 * sets, so that list screens can show it as an event row. The permission checks (edit, delete,
 * owner, admin, player) compare the logged-in user from PlayerDevice.getLoggedUser against the
 * event fields and the teamGroupPlayer list. Team membership is found by matching each entry's
 * idTeam to team1 or team2, and the name and avatar getters pick entries by their position within
 * that filtered list. loadPlayerIntoTeamEvent copies those entries into the teams' own lists,
 * which the first-player and second-player checks read, so it must run after teamGroupPlayer is
 * set and before those checks.
 */
package com.pm.rrss.data.model

import android.content.Context
import com.pm.rrss.R
import com.pm.rrss.data.dto.PlayerDevice

class EventEx : EventList(TypeListEvent.event) {

    var event: Event? = null
    var isOpen = false
    /**
     * Holds the entries for both teams in one list; each entry belongs to team1 or team2 by its
     * idTeam, and the order within a team decides who counts as the first or second player.
     */
    var teamGroupPlayer: List<TeamGroupPlayer> = emptyList()
    var messages: List<Message> = emptyList()
    var setsMatch: List<SetMatch> = emptyList()

    override fun getIdList(): String {
        // If there is no event or the event has no uuid, the id is an empty string.
        return event?.uuid?: ""
    }

    /**
     * Returns true when a team the user plays for has its confirmed-result flag at 1. Team1 is
     * checked first, and team2 is tried only if that gives false, so a user listed on both teams
     * counts if either flag is 1; a user on neither team gets false.
     */
    fun ownResultProposed(user: PlayerDevice): Boolean {
        var result = false

        val teamGroupPlayer1 = teamGroupPlayer.filter { e ->
            e.idPlayer.toString() == user.idPlayer && e.idTeam == event?.team1?.idTeam
        }
        if(teamGroupPlayer1.isNotEmpty()){
            result = event?.confirmedResultTeam1 == 1
        }
        if(!result){
            val teamGroupPlayer2 = teamGroupPlayer.filter { e ->
                e.idPlayer.toString() == user.idPlayer && e.idTeam == event?.team2?.idTeam
            }
            if(teamGroupPlayer2.isNotEmpty()) {
                result = event?.confirmedResultTeam2 == 1
            }
        }
        return result
    }

    /**
     * The order of the checks matters. Public matches, states 3 and 4 and booked events are locked
     * even for admins. After that a group admin may edit anything, a challenger event may be
     * edited only by its owner, and otherwise the owner or a player with a confirmed entry may
     * edit. For example, a confirmed player who is not the owner, on an unbooked, non-challenger
     * event in state 1, gets true.
     */
    fun canBeEdited(context: Context): Boolean {
        if (event?.isPublicMatch == true)
            return false
        if (event?.state == 4 || event?.state == 3 || event?.uuidBooking?.isNotEmpty() == true) {
            return false
        }

        if (isMeAdminOfGroup(context))
            return true
        if (event?.isChallenger == true)
            if (isMeOwner(PlayerDevice.getLoggedUser(context)))
                return true
            else
                return false

        if (isMeOwner(PlayerDevice.getLoggedUser(context)))
            return true

        return if (isMePlayer(PlayerDevice.getLoggedUser(context)))
            isMePlayerConfirmed(PlayerDevice.getLoggedUser(context))
        else {
            false
        }
    }

    fun isMeAdminOfGroup(context: Context): Boolean {
        // A type 3 event with an idPlayer treats that player as the admin; any other event asks
        // its group, and a missing group gives false.
        return if (event?.type == 3 && event?.idPlayer != null) {
            event?.idPlayer?.toString() == PlayerDevice.getLoggedUser(context).idPlayer
        } else
            event?.group?.isItMeAdminOfGroup(context) == true
    }

    /**
     * Rebuilds each team's list from teamGroupPlayer, skipping a null team or a null list; because
     * the list is cleared first, calling this again gives the same result.
     */
    fun loadPlayerIntoTeamEvent() {
        event?.team1?.teamGroupPlayers?.clear()
        event?.team1?.teamGroupPlayers?.addAll(teamGroupPlayer.filter { e -> e.idTeam == event?.team1?.idTeam })

        event?.team2?.teamGroupPlayers?.clear()
        event?.team2?.teamGroupPlayers?.addAll(teamGroupPlayer.filter { e -> e.idTeam == event?.team2?.idTeam })
    }


    /**
     * This check is not tied to a team: any confirmed entry for the user counts.
     */
    fun isMePlayerConfirmed(user: PlayerDevice): Boolean {
        return teamGroupPlayer.any { e -> e.idPlayer.toString() == user.idPlayer && e.confirmed == 1 }
    }

    fun isMePlayer(user: PlayerDevice): Boolean {
        return teamGroupPlayer.any { e -> e.idPlayer.toString() == user.idPlayer }
    }

    /**
     * Returns 0 when the user has no entry; if the user has several entries, the first in list
     * order wins.
     */
    fun myTeamPlayerId(user: PlayerDevice): Int {
        return teamGroupPlayer.firstOrNull { e -> e.idPlayer.toString() == user.idPlayer }?.idTeamGroupPlayer
            ?: 0
    }

    /**
     * Booked events and events in state 4 can never be deleted. For a challenger event, an admin
     * who is not the owner is refused, and the owner may delete only while the sets list is empty;
     * a null sets list gives false. For other events the type 3 player may delete; once any other
     * player has confirmed, only an admin may, and before that the owner or an admin may.
     */
    fun canBeDeleted(context: Context): Boolean {
        if (event?.state == 4) return false
        if (event?.uuidBooking?.isNotEmpty() == true) return false
        if (event?.isChallenger == true) {
            if (isMeAdminOfGroup(context) && !isMeOwner(PlayerDevice.getLoggedUser(context))) {
                return false
            }
            return isMeOwner(PlayerDevice.getLoggedUser(context)) && event?.sets?.isEmpty() == true
        }

        val user = PlayerDevice.getLoggedUser(context)

        if (event?.type == 3 && event?.idPlayer != null) {
            if (event?.idPlayer?.toString() == user.idPlayer)
                return true
        }

        return if (teamGroupPlayer.any { l -> l.confirmed == 1 && l.idPlayer.toString()!= user.idPlayer }) {
            isMeAdminOfGroup(context)
        } else
            isMeOwner(user) || isMeAdminOfGroup(context)

    }

    /**
     * For a type 3 event, idPlayer is compared directly with the user's id read as an Int.
     */
    fun isMeOwner(user: PlayerDevice): Boolean {
        if (event?.type == 3 && event?.idPlayer != null) {
            return event?.idPlayer == user.idPlayer?.toInt()
        }

        // Otherwise the owner is the group player whose id matches the event's group player id
        return event != null && event!!.group != null
                && event!!.group!!.playersGroup != null
                && event!!.idGroupRssPlayer != null
                && event!!.group!!.playersGroup!!.firstOrNull { e -> e.idPlayer.toString() == user.idPlayer } != null
                && event!!.idGroupRssPlayer == event!!.group!!.playersGroup!!.firstOrNull { f -> f.idPlayer.toString() == user.idPlayer }!!.idGroupRSSPlayer
    }

    /**
     * Reads the team lists filled by loadPlayerIntoTeamEvent rather than teamGroupPlayer, so it
     * gives false until that method has run; the first element of the team list counts as the
     * first player.
     */
    fun isMeFirstLocalPlayer(user: PlayerDevice): Boolean {
        return (event?.team1?.teamGroupPlayers?.firstOrNull{_e -> true} != null
                && event?.team1?.teamGroupPlayers?.firstOrNull{_e -> true}?.idPlayer.toString() == user.idPlayer)
    }
    fun isMeFirstVisitorPlayer(user: PlayerDevice): Boolean {
        return (event?.team2?.teamGroupPlayers?.firstOrNull{_e -> true} != null
                && event?.team2?.teamGroupPlayers?.firstOrNull{_e -> true}?.idPlayer.toString() == user.idPlayer)
    }

    /**
     * Requires exactly two entries, so a team with three entries also gives false.
     */
    fun isSecondVisitorPlayerPresent(): Boolean {
        return (event?.team2?.teamGroupPlayers?.size == 2)
    }
    fun isSecondLocalPlayerPresent(): Boolean {
        return (event?.team1?.teamGroupPlayers?.size == 2)
    }

    /**
     * If the entry has a playerUnregistered record, that record's name is shown, or UNREGISTERED.
     * Otherwise the logged-in user sees the R.string.you text unless it is empty, and others see
     * the player's name, falling back to the player_two string, or to an empty string when no
     * context is given.
     */
    fun getTeam1FirstPlayerName(context: Context?): String {
        val player = teamGroupPlayer.firstOrNull{ e-> e.idTeam == event?.team1?.idTeam }
        val playerUserRegistered = player?.playerUnregistered
        return if (playerUserRegistered == null){
            if (context != null &&
                PlayerDevice.getLoggedUser(context).idPlayer == player?.player?.idPlayer.toString()) {
                val you = context.getString(R.string.you)
                if(you.isNotEmpty())
                    you
                else player?.player?.namePlayer ?: (context.getString(R.string.player_two))
            }
            else
                player?.player?.namePlayer ?: (context?.getString(R.string.player_two) ?: "")
        } else
            playerUserRegistered.name ?: "UNREGISTERED"
    }
    /**
     * Uses the second team1 entry in list order; with fewer than two entries it shows the
     * player_two string, or an empty string when no context is given.
     */
    fun getTeam1SecondPlayerName(context: Context?): String {
        val players = teamGroupPlayer.filter{ e-> e.idTeam == event?.team1?.idTeam}
        return if(players.size > 1) {
            val playerUserRegistered = players[1].playerUnregistered
            if (playerUserRegistered == null){
                if (context != null &&
                    PlayerDevice.getLoggedUser(context).idPlayer == players[1].player?.idPlayer.toString()) {
                    val you = context.getString(R.string.you)
                    if(you.isNotEmpty())
                        you
                    else
                        players[1].player?.namePlayer  ?: ""
                } else {
                    players[1].player?.namePlayer ?: ""
                }
            }
            else
                playerUserRegistered.name ?: "UNREGISTERED"
        }
        else context?.getString(R.string.player_two)?: ""
    }
    /**
     * Returns the path of the first team1 entry's player, or an empty string when the entry, the
     * player or the path is missing.
     */
    fun getTeam1Avatar(): String {
        return teamGroupPlayer.firstOrNull { e-> e.idTeam == event?.team1?.idTeam}?.player?.path ?: ""
    }
    fun getTeam1SecondAvatar(): String {
        val players = teamGroupPlayer.filter{ e-> e.idTeam == event?.team1?.idTeam}
        return players.getOrNull(1)?.player?.path ?: ""
    }
    /**
     * Follows the same rules as getTeam1FirstPlayerName, applied to team2 entries.
     */
    fun getTeam2FirstPlayerName(context: Context?): String {
        val player = teamGroupPlayer.firstOrNull{ e-> e.idTeam == event?.team2?.idTeam}
        val playerUserRegistered = player?.playerUnregistered
        return if (playerUserRegistered == null){
            if (context != null &&
                PlayerDevice.getLoggedUser(context).idPlayer == player?.player?.idPlayer.toString()) {
                val you = context.getString(R.string.you)
                if(you.isNotEmpty())
                    you
                else
                    player?.player?.namePlayer ?: (context.getString(R.string.player_two))
            }
            else
                player?.player?.namePlayer ?: (context?.getString(R.string.player_two) ?: "")
        } else
            playerUserRegistered.name ?: "UNREGISTERED"
    }
    /**
     * Follows the same rules as getTeam1SecondPlayerName, using the second team2 entry.
     */
    fun getTeam2SecondPlayerName(context: Context?): String {
        val players = teamGroupPlayer.filter{ e-> e.idTeam == event?.team2?.idTeam}
        return if(players.size > 1) {
            val playerUserRegistered = players[1].playerUnregistered
            if (playerUserRegistered == null){
                if (context != null &&
                    PlayerDevice.getLoggedUser(context).idPlayer == players[1].player?.idPlayer.toString()) {
                    val you = context.getString(R.string.you)
                    if(you.isNotEmpty())
                        you
                    else
                        players[1].player?.namePlayer  ?: ""
                } else {
                    players[1].player?.namePlayer ?: ""
                }
            }
            else
                playerUserRegistered.name ?: "UNREGISTERED"
        }
        else context?.getString(R.string.player_two)?: ""
    }
    fun getTeam2Avatar(): String {
        return teamGroupPlayer.firstOrNull { e-> e.idTeam == event?.team2?.idTeam}?.player?.path ?: ""
    }
    /**
     * Uses the second team2 entry's avatar path, or an empty string when the team has fewer than
     * two entries.
     */
    fun getTeam2SecondAvatar(): String {
        val players = teamGroupPlayer.filter{ e-> e.idTeam == event?.team2?.idTeam}
        return players.getOrNull(1)?.player?.path ?: ""
    }
}
