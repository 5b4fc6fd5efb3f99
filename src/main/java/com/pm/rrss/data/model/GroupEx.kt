/*
 * Wraps a Group with its membership rows and player profiles, and answers membership and display
 * questions for the UI. Most checks compare the logged-in device from PlayerDevice with
 * GroupPlayer rows by uuid, or by idPlayer. Flag values are read as 1: owner==1, role==1 and
 * state==1. The last-message helpers turn missing data into 0, "" or View.GONE, so they never
 * return null.
 */
package com.pm.rrss.data.model

import android.content.Context
import android.view.View

import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.util.toDate
import com.pm.rrss.util.toTimeAgo
import com.pm.rrss.util.toTimeFromServer

class GroupEx{
    var group: Group? = null
    var playersGroup: List<GroupPlayer> =  listOf()
    var players: List<Player> =  listOf()


    fun getPlayersToChallenger(
        context: Context
    ):List<GroupPlayer>{

        val loggedUser = PlayerDevice.getLoggedUser(context)

        //Obtener mi posición en el grupo y descartar desafíos a mi posición o inferiores
        val myPlayerGroup =  playersGroup.firstOrNull{ group ->
            group.idPlayer.toString() == loggedUser.idPlayer}

        val listFilteredPlayers = playersGroup.filter { playerFiltered ->
            playerFiltered.state != 1
                    &&
                    !(
                            myPlayerGroup != null &&
                                    playerFiltered.idPlayer == myPlayerGroup.idPlayer
                            )
                    &&
                    // Selecciono los jugadores con mejor ranking que mi jugador
                    playerFiltered.rankingPosition < (myPlayerGroup?.rankingPosition ?: 1)
        }
        return listFilteredPlayers
    }

    fun getLastMessageText():String{
        return group?.textLastMessage ?: ""
    }

    fun setLastMessageText(
        msg: String
    ){
        group?.textLastMessage = msg
    }

    /**
     * Yields 0 when there is no date or when toTimeFromServer returns null.
     */
    fun getLastMessageDate():Long{
        var dateResult = 0L
        group?.dateLastMessage?.let{
            val date_string = it.toTimeFromServer()
            date_string?.let {
                dateResult = date_string
            }
        }
        return dateResult
    }

    fun getNumMessagesUnread():Int{
        var unread = 0
        group?.unreadMessages?.let{
            unread = it
        }
        return unread
    }

    /**
     * Stays "" if the date is missing or any conversion step returns null.
     */
    fun getLastMessageTimeAgo(context: Context):String{
        var dateTimeAgo = ""
        group?.dateLastMessage?.let() {
            val date = it.toDate()
            date?.let() {
                it.time.toTimeAgo(context)?.let {
                    dateTimeAgo = it
                }
            }

        }
        return dateTimeAgo
    }

    /**
     * Visible only for a positive unread count; null, zero or negative counts give GONE.
     */
    fun messageUnreadVisigility():Int{
        var visibility = View.GONE
        group?.unreadMessages?.let {
            if ( it > 0 ) {
               visibility = View.VISIBLE
            }
        }
        return visibility
    }

    fun isOwnerOfGroup(
        user: Player
    ):Boolean{

        return playersGroup.any { it.owner == 1 && it.uuid == user.uuid}
    }

    fun isPendingOfGroup(
        user: Player
    ):Boolean{

        // Pending means state==1; an empty playersGroup gives false here.
        return playersGroup.any { it.state == 1 && it.uuid == user.uuid}
    }

    fun isOwnerOfGroup(
        user: PlayerDevice
    ):Boolean{

        return playersGroup.any { it.owner == 1
                && it.uuid == user.playerUuid}
    }
    fun isPendingOfGroup(
        user: PlayerDevice
    ):Boolean{
        // Unlike the Player overload, a device user counts as pending when no membership rows are
        // loaded.
        if(playersGroup.isEmpty()) return true
        return playersGroup.any { it.state == 1
                && it.uuid == user.playerUuid}
    }

    /**
     * A null context returns false without reading the logged-in user.
     */
    fun isItMePendingOfGroup(
        context: Context?
    ):Boolean{
        if(context != null){
            val user = PlayerDevice.getLoggedUser(context)
            return isPendingOfGroup(user)
        }
        return false
    }

    fun isItMeAdminOfGroup(
        context: Context
    ):Boolean{
        val user = PlayerDevice.getLoggedUser(context)
        return isAdminOfGroup(user)
    }

    fun getMyselfPlayerGroup(
        context: Context
    ):GroupPlayer?{
        val user = PlayerDevice.getLoggedUser(context)
        val idPlayer = user.idPlayer
        // Null, empty or "0" ids give null; any other id must be numeric text for toInt.
        if(!idPlayer.isNullOrEmpty() && idPlayer != "0"){
            return getPlayerGroup(idPlayer?.toInt() ?: -1)
        }
        else return null

    }

    fun isAdminOfGroup(
        user: PlayerDevice
    ):Boolean{
        // A user absent from playersGroup gives null, which is not equal to 1, so the result is
        // false.
        return playersGroup.find { it.uuid == user.playerUuid }?.role == 1
    }

    fun isAdminOfGroup(
        user: Player
    ):Boolean{
        return playersGroup.find { it.uuid == user.uuid }?.role == 1
    }


    /**
     * Finds the owner row, then the matching Player by idPlayer, and formats the name as "last
     * first". Returns "" if either lookup fails.
     */
    fun getOwnerName():String{
        // Buscar el dueño del grupo
        val groupPlayerMaster = playersGroup.find {it.owner == 1}
        groupPlayerMaster?.let { owner ->
            players.find {it.idPlayer == owner.idPlayer}?.let {
                return "${it.lastNamePlayer} ${it.namePlayer}"
            }
        }
        return ""
    }

    fun getPlayerGroup(idPlayer: Int): GroupPlayer?{
        return playersGroup.find { it.idPlayer ==  idPlayer}
    }

    override fun toString(): String{
        return group?.toString() ?: ""
    }
}
