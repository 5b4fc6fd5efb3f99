/*
 * Event is a match record that Gson fills from JSON, and a Parcelable that Android can pass
 * between components. Display code reads its derived values: hour and date strings, localized
 * status text, and status drawables chosen from the numeric state code. The type checks sort the
 * numeric type into challenger, private and public matches. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, so any change to one
 * must be mirrored in the other.
 */
package com.pm.rrss.data.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pm.rrss.R
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.toHourAndMinute
import com.pm.rrss.util.toLineString
import java.util.Date

data class Event(
    var idMatchRSS: Int = 0,
    var idGroupRSS: Int? = null,
    var idGroupRssPlayer: Int? = 0,
    @SerializedName(value = "uuid") var uuid: String = "",
    var address: String = "",
    var latitude: Float = 0f,
    var longitude: Float = 0f,
    var cancel: Int = 0,
    var type: Int = 0,
    var teamWon: Int = 0,
    var state: Int = 0,
    var presentedTeam1: Int = 0,
    var presentedTeam2: Int = 0,
    @SerializedName(value = "confirmedResultTeam1", alternate = ["confirmed_resultTeam1"])
    var confirmedResultTeam1: Int = 0,
    @SerializedName(value = "confirmedResultTeam2", alternate = ["confirmed_resultTeam2"])
    var confirmedResultTeam2: Int = 0,
    var dateMatch: Date? = null,
    @Expose(serialize = false, deserialize = false)
    var dateEndMatch: Date? = null,
    var mine: Int = 0,
    var idPlayer: Int? = 0,
    var autoInscription: Int = 0,
    var distance: Double? = 0.0,
    var uuidBooking: String? = null,
    var idClub: Int? = null,
    var team1: Team = Team(),
    var team2: Team = Team(),
    var club: Club? = Club(),
    var sets: List<SetMatch> = emptyList(),
    var group: GroupEx? = null,
    var category: Category? = null,
    var unreadMessages: Int = 0,
    var blockedInscription: Int = 0
) : Parcelable {
    val hour: String
        get() {
            // Returns an empty string when dateMatch is null; otherwise the date's epoch
            // milliseconds are passed to toHourAndMinute.
            return dateMatch?.let { toHourAndMinute(it.time) } ?: ""
        }

    val matchDate: String
        get() {
            // Any exception from formatting is logged and turns into an empty string, as does a
            // null date or a null result from formatTo.
            return try {
                dateMatch?.let { date ->
                    date.formatTo(dateFormat = "dd/MM/yyyy")?.capitalize()
                } ?: ""
            } catch (ex: Exception) {
                Log.e(Message::class.java.name, "Error al calcular la fecha del evento", ex)
                ""
            }
        }

    fun isPublicMatch(): Boolean {
        // Types 4 and 5 both count as public; isPrivateMatch and isChallenger test for 3 and 2.
        return type == 4 || type == 5
    }

    fun isPrivateMatch(): Boolean {
        return type == 3
    }

    fun getStatusText(context: Context?): String {
        // A null context gives an empty string, and any state outside 1 to 4 shows the same text
        // as state 1.
        return when (state) {
            1 -> context?.getString(R.string.opened) ?: ""
            2 -> context?.getString(R.string.state_confirmed) ?: ""
            3 -> context?.getString(R.string.played) ?: ""
            4 -> context?.getString(R.string.canceled) ?: ""
            else -> context?.getString(R.string.opened) ?: ""
        }
    }

    fun getStatusGeneralBackground(context: Context?): Drawable? {
        return context?.let {
            when (state) {
                1 -> ContextCompat.getDrawable(it, R.drawable.oval_match_status_pending)
                2 -> ContextCompat.getDrawable(it, R.drawable.oval_match_status_confirm)
                // States 3 and 4 share one drawable, and unknown states fall back to the state 1
                // drawable. A null context returns null instead of a drawable.
                3, 4 -> ContextCompat.getDrawable(it, R.drawable.oval_match_status_played)
                else -> ContextCompat.getDrawable(it, R.drawable.oval_match_status_pending)
            }
        }
    }

    fun getStatusBorder(context: Context?): Drawable? {
        return context?.let {
            when (state) {
                // Same state mapping as getStatusGeneralBackground, but it uses the player-border
                // drawables.
                1 -> ContextCompat.getDrawable(it, R.drawable.oval_match_players_pending)
                2 -> ContextCompat.getDrawable(it, R.drawable.oval_match_players_confirmed)
                3, 4 -> ContextCompat.getDrawable(it, R.drawable.oval_match_players_played)
                else -> ContextCompat.getDrawable(it, R.drawable.oval_match_players_pending)
            }
        }
    }

    fun getSetsToString(): String {
        return when {
            // With no sets the score area shows "VS". With five sets, only the first three are
            // passed to toLineString and "\n..." is added after them.
            sets.isEmpty() -> "VS"
            sets.size > 3 ->
                toLineString(sets.take(3).toMutableList()) + "\n..."
            else ->
                toLineString(sets)
        }
    }

    /**
     * Builds an address line and a date line. With a null context it returns an empty string.
     */
    fun getEventDescription(context: Context?): String {
        var result = ""
        context?.let {
            result = StringBuilder().apply {
                  append(it.getString(R.string.address_ph_address))
                    .append(" ")
                    .append(":")
                    .append(" ")
                    .append(if (address.isEmpty()) it.getString(R.string.sin_direccion) else address)
            }.toString()
            // The first line always holds at least the label and the colon, so the date always
            // starts on a new line.
            if (result.isNotEmpty()) {
                result += "\n"
            }
            result += StringBuilder().apply {
                append(it.getString(R.string.date))
                    .append(" ")
                    .append(":")
                    .append(" ")
                    .append(
                        if (dateMatch != null) {
                            // Day-month-two-digit-year plus 24-hour time; this format differs from
                            // the one matchDate uses.
                            dateMatch?.formatTo(dateFormat = "dd-MM-yy HH:mm")
                        } else {
                            it.getString(R.string.address_empty)
                        }
                    )
            }
        }
        return result
    }

    fun isChallenger(): Boolean {
        return type == 2
    }

    /** The type tests read as properties. */
    val isPublicMatch: Boolean
        /**
         * The property getter would get the same JVM signature as the isPublicMatch() function, so
         * JvmName gives it a different JVM name to avoid the clash.
         */
        @JvmName("isPublicMatchValue") get() = isPublicMatch()

    val isChallenger: Boolean
        @JvmName("isChallengerValue") get() = isChallenger()

    val isPrivateMatch: Boolean
        @JvmName("isPrivateMatchValue") get() = isPrivateMatch()

    /**
     * 0 means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker: 0 for null, 1 when a value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of writes here is the contract that createFromParcel reads back, one value at
        // a time.
        parcel.writeInt(idMatchRSS)
        if (idGroupRSS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idGroupRSS!!)
        }
        if (idGroupRssPlayer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idGroupRssPlayer!!)
        }
        // uuid and address are non-null and are written without a marker; the reader asserts them
        // with !!.
        parcel.writeString(uuid)
        parcel.writeString(address)
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
        parcel.writeInt(cancel)
        parcel.writeInt(type)
        parcel.writeInt(teamWon)
        parcel.writeInt(state)
        parcel.writeInt(presentedTeam1)
        parcel.writeInt(presentedTeam2)
        parcel.writeInt(confirmedResultTeam1)
        parcel.writeInt(confirmedResultTeam2)
        // writeSerializable records null by itself, so the dates need no marker.
        parcel.writeSerializable(dateMatch)
        parcel.writeSerializable(dateEndMatch)
        parcel.writeInt(mine)
        if (idPlayer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idPlayer!!)
        }
        parcel.writeInt(autoInscription)
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance!!)
        }
        // uuidBooking is nullable but is read back with plain readString, which accepts null.
        parcel.writeString(uuidBooking)
        if (idClub == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idClub!!)
        }
        // Both teams are non-null and are written inline with no marker, so the reader calls
        // Team.CREATOR directly.
        team1.writeToParcel(parcel, flags)
        team2.writeToParcel(parcel, flags)
        if (club == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            club!!.writeToParcel(parcel, flags)
        }
        // The count comes first so the reader knows how many SetMatch entries follow.
        parcel.writeInt(sets.size)
        sets.forEach {
            it.writeToParcel(parcel, flags)
        }
        // writeValue stores a type tag with the value. The reader must pass a class loader, and
        // GroupEx must be a type that writeValue can handle.
        parcel.writeValue(group)
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(unreadMessages)
        parcel.writeInt(blockedInscription)
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // Kotlin evaluates named arguments in the order they are written, so this list must
            // keep the exact write order. Each marker int is read before its value, and a 0 marker
            // skips the value read.
            return Event(
                idMatchRSS = parcel.readInt(),
                idGroupRSS = if (parcel.readInt() == 0) null else parcel.readInt(),
                idGroupRssPlayer = if (parcel.readInt() == 0) null else parcel.readInt(),
                uuid = parcel.readString()!!,
                address = parcel.readString()!!,
                latitude = parcel.readFloat(),
                longitude = parcel.readFloat(),
                cancel = parcel.readInt(),
                type = parcel.readInt(),
                teamWon = parcel.readInt(),
                state = parcel.readInt(),
                presentedTeam1 = parcel.readInt(),
                presentedTeam2 = parcel.readInt(),
                confirmedResultTeam1 = parcel.readInt(),
                confirmedResultTeam2 = parcel.readInt(),
                dateMatch = parcel.readSerializable() as Date?,
                dateEndMatch = parcel.readSerializable() as Date?,
                mine = parcel.readInt(),
                idPlayer = if (parcel.readInt() == 0) null else parcel.readInt(),
                autoInscription = parcel.readInt(),
                distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                uuidBooking = parcel.readString(),
                idClub = if (parcel.readInt() == 0) null else parcel.readInt(),
                team1 = Team.CREATOR.createFromParcel(parcel),
                team2 = Team.CREATOR.createFromParcel(parcel),
                club = if (parcel.readInt() == 0) null else Club.CREATOR.createFromParcel(parcel),
                sets = mutableListOf<SetMatch>().apply {
                    // Reads the count written before the sets and rebuilds each entry in order.
                    repeat(parcel.readInt()) {
                        add(
                            SetMatch.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                group = parcel.readValue(Event::class.java.classLoader) as GroupEx?,
                category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                unreadMessages = parcel.readInt(),
                blockedInscription = parcel.readInt()
            )
        }
        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
    }
}
