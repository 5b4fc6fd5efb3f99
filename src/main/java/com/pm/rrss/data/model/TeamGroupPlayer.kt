/*
 * Models one player's entry in a team, with integer status fields, optional links to a Player or
 * PlayerUnregistered, and Android Parcel support. writeToParcel writes the fields in a fixed
 * order, putting a 0/1 presence marker before each nullable int and before the nested Player.
 * CREATOR reads them back in exactly that order, so any field added, removed or reordered must
 * change in both places. getColorInTeam picks a color resource from the confirmed value.
 */
package com.pm.rrss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.pm.rrss.R
import com.pm.rrss.util.toBoolean
import kotlinx.parcelize.parcelableCreator

data class TeamGroupPlayer(
    var idTeamGroupPlayer: Int = 0,
    var idTeam: Int = 0,
    var idGroupRssPlayer: Int? = 0,
    var idPlayer: Int? = 0,
    var confirmed: Int = 0,
    var invited: Int? = null,
    var challenged: Int = 0,
    var couple: Int = 0,
    var idMatch: Int = 0,
    var uuidTeamGroupPlayer: String = "",
    var playerUnregistered: PlayerUnregistered? = null,
    var player: Player? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idTeamGroupPlayer)
        parcel.writeInt(idTeam)
        // Nullable values are preceded by a 0/1 presence marker
        if (idGroupRssPlayer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The null branch above handles the missing case, so idGroupRssPlayer = 7 is written
            // as 1 then 7, while null is written as a lone 0.
            parcel.writeInt(idGroupRssPlayer!!)
        }
        if (idPlayer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idPlayer!!)
        }
        parcel.writeInt(confirmed)
        if (invited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(invited!!)
        }
        parcel.writeInt(challenged)
        parcel.writeInt(couple)
        parcel.writeInt(idMatch)
        parcel.writeString(uuidTeamGroupPlayer)
        // No presence marker is written here; the value is stored through Java serialization and
        // is cast back to PlayerUnregistered? on read.
        parcel.writeSerializable(playerUnregistered)
        if (player == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Player writes its fields inline, so the reader must call Player's creator at this
            // exact position after reading the 1 marker.
            player!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamGroupPlayer> {
        override fun createFromParcel(parcel: Parcel): TeamGroupPlayer {
            return TeamGroupPlayer(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as PlayerUnregistered?,
                if (parcel.readInt() == 0) null else parcelableCreator<Player>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TeamGroupPlayer?> {
            return arrayOfNulls(size)
        }
    }

    fun getColorInTeam(): Int {
        // The result is a color resource id, not a resolved color value.
        return if (confirmed.toBoolean()) R.color.state_playing else R.color.state_pending
    }

}
