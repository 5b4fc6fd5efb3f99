/*
 * Team models a match side as an ordered list of group-player slots, where slot 0 is team 1 and
 * slot 1 is team 2. The name methods pick a display label for a slot in a fixed order: the
 * unregistered player's name, then a localized "you" for the logged-in player, then the stored
 * player name, then a fallback string. The avatar and unregistered helpers read the same two
 * slots. It is sent through a Parcel, and the Parcel constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package com.pm.rrss.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.pm.rrss.R
import com.pm.rrss.data.dto.PlayerDevice

data class Team(
    var idTeam: Int = 0,
    var uuidTeam: String = "",
    var idMatch: Int = 0,
    var teamGroupPlayers: ArrayList<TeamGroupPlayer?> = ArrayList()) : Parcelable {

    /**
     * Reads idTeam, uuidTeam, idMatch, the entry count, and then one marker per entry, matching
     * writeToParcel. If either side changes its order, the restored fields are misaligned.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        ArrayList<TeamGroupPlayer?>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // each entry is preceded by a marker: 0 for null, otherwise the player follows
                val isNotNull = parcel.readInt()
                if (isNotNull == 0)
                    add(null)
                else
                    add(TeamGroupPlayer.CREATOR.createFromParcel(parcel))
            }
        }
    )
    
    /**
     * An unregistered entry wins even when showMe is true. For example, a slot holding
     * unregistered "Ana" returns "Ana" before the logged-user check runs.
     */
    fun getTeam1UserName(showMe: Boolean = true, context: Context): String {
        if (teamGroupPlayers.size > 0){
            if (teamGroupPlayers[0]?.playerUnregistered != null)
                return teamGroupPlayers[0]?.playerUnregistered?.name ?: "UNREGISTERED"

            if(showMe) {
                // Ids are compared as strings, so the player's Int id is converted before it is
                // matched against the logged user's id.
                if(PlayerDevice.getLoggedUser(context).idPlayer == teamGroupPlayers[0]?.player?.idPlayer.toString()){
                    val you = context.getString(R.string.you)
                    // If the "you" resource is empty, the method falls through to the stored
                    // player name.
                    if (you.isNotEmpty()) return you
                }
            }
            teamGroupPlayers[0]?.player?.let {
                it.namePlayer?.let {name ->
                    return name
                }
            }
            return context.getString(R.string.player_two)
        } else {
            return context.getString(R.string.player_two)?: ""
        }
    }
    
    /**
     * This mirrors getTeam1UserName for slot 1. With a null context, the "you" check is skipped
     * and both fallbacks return "".
     */
    fun getTeam2UserName(showMe: Boolean = true, context: Context?): String {
        if (teamGroupPlayers.size > 1){
            if (teamGroupPlayers[1]?.playerUnregistered != null)
                return teamGroupPlayers[1]?.playerUnregistered?.name ?: "UNREGISTERED"

            if(showMe && context != null) {
                if(PlayerDevice.getLoggedUser(context).idPlayer == teamGroupPlayers[1]?.player?.idPlayer.toString()){
                    val you = context.getString(R.string.you)
                    if (you.isNotEmpty()) return you
                }
            }
            teamGroupPlayers[1]?.player?.let {
                it.namePlayer?.let {name ->
                    return name
                }
            }
            return context?.getString(R.string.player_two) ?: ""
        } else {
            return context?.getString(R.string.player_two) ?: ""
        }
    }
    
    /** The same tests and avatars read as properties. */
    val isTeam1Unregistered: Boolean
        /**
         * The JvmName avoids a JVM signature clash with the function of the same name. The avatar
         * getters below rename theirs for the same reason.
         */
        @JvmName("isTeam1UnregisteredValue") get() = isTeam1Unregistered()

    val isTeam2Unregistered: Boolean
        @JvmName("isTeam2UnregisteredValue") get() = isTeam2Unregistered()

    val player1Avatar: String
        @JvmName("player1AvatarValue") get() = getPlayer1Avatar()

    val player2Avatar: String
        @JvmName("player2AvatarValue") get() = getPlayer2Avatar()

    fun isTeam1Unregistered(): Boolean {
        return teamGroupPlayers.firstOrNull()?.playerUnregistered != null
    }

    fun isTeam2Unregistered(): Boolean {
        // The size check comes before indexing, so a one-entry list returns false instead of
        // throwing.
        return teamGroupPlayers.size > 1 && teamGroupPlayers[1]?.playerUnregistered != null
    }
    /**
     * Returns "" when the slot is absent, the entry or player is null, or the path is null.
     */
    fun getPlayer1Avatar(): String {
        return if (teamGroupPlayers.size > 0)
                    teamGroupPlayers[0]?.player?.path ?: ""
               else ""
    }
    
    fun getPlayer2Avatar(): String {
        return if (teamGroupPlayers.size > 1)
                    teamGroupPlayers[1]?.player?.path ?: ""
               else ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idTeam)
        parcel.writeString(uuidTeam)
        parcel.writeInt(idMatch)
        // The count goes first so the reader knows how many 0/1 markers and players follow.
        parcel.writeInt(teamGroupPlayers.size)
        teamGroupPlayers.forEach {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild Team instances.
     */
    companion object CREATOR : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            return Team(parcel)
        }
    
        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }
}
