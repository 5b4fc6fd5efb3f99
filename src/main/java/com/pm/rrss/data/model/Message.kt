/*
 * Holds one chat message and derives display values from its fields. Text and time come straight
 * from the fields, while event details come from parsing the JSON in extra into an Event with
 * Gson. That parse runs again on each call to getEvent, and getTextMessageHour, getTyeEventText,
 * getMatchDate and getMatchTime each call it. Image URLs need the logged-in device user from
 * PlayerDevice and come back empty when its playerUuid is empty. The companion builds the same
 * path-style image URL from any path and id.
 */
package com.pm.rrss.data.model

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pm.rrss.R
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.util.GsonUTCDateAdapter
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.ncr.IdEncryption
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption
import com.pm.rrss.util.toHourAndMinute
import java.util.ArrayList
import java.util.Date

/**
 * Only idmatchrss and status are mutable, and since this is a data class, changing them also
 * changes equals and hashCode.
 */
data class Message (
    val id : String,
    val textmessage: String?,
    val createAt: Date?,
    val path: String?,
    val pathmin: String?,
    val idgroupPlayer:Int?,
    val idgroup:Int?,
    var idmatchrss:String?,
    val idplayerDevice:Int?,
    val type: Int?,
    val idchallenge: String?,
    var status: Int?,
    val extra: String?,
    val read: Int,
    val idChat: String?,
    val idObjectType: Int?,
    val idObject: Int?,
    val player: Player?
) {
    fun getTextMessageHour(): String {
        // The placeholder becomes the HH:mm time of the event parsed from extra, or empty when
        // that event has no dateMatch.
        return if (!this.textmessage.isNullOrEmpty() && this.textmessage.orEmpty().contains("{{hour}}")) {
            this.textmessage?.replace("{{hour}}", this.getEvent().dateMatch?.formatTo("HH:mm") ?: "") ?: ""
        } else {
            this.textmessage ?: ""
        }
    }

    /**
     * Gives createAt formatted by toHourAndMinute, or empty when createAt is null or the formatter
     * returns null.
     */
    val hour: String
        get() {
            if (this.createAt != null) return this.createAt.time.toHourAndMinute() ?: ""
            return ""
        }


    /**
     * A message with idObject gets the query-style URL keyed by idMessage; otherwise the
     * path-style URL is used. An empty playerUuid makes both forms unavailable, so the result is
     * then empty.
     */
    fun getImageUrl(context: Context) : String {
        if(this.idObject!=null){
            val player = PlayerDevice.getLoggedUser(context)
            if (player.playerUuid.isNotEmpty()) {
                val url = "https://media.clubapp.example/mobile/chat/message/image?code=${PlayerDeviceRequestEncryption(player, context).ncr()}&idMessage=${this.id}"
                return url
            }
        }
        // No path means no image, even for a message with idObject once the first branch has been
        // skipped.
        if (this.path == null || this.path.isEmpty()) {
            return  ""
        }
        val player = PlayerDevice.getLoggedUser(context)
        // The id is encrypted before the user check; the URL is then the encrypted user code, the
        // encrypted id, a fixed 1 and the raw path.
        val idEncrypted = IdEncryption(this.id).ncr()
        return if (player.playerUuid.isNotEmpty()){
            val url = "https://media.clubapp.example/mobile/image-message/${PlayerDeviceRequestEncryption(player, context).ncr()}/${idEncrypted}/1/${this.path}"
            url
        }else{
            ""
        }
    }

    /**
     * Any exception while parsing is logged and replaced by a placeholder Event, so callers never
     * have to handle a parse failure.
     */
    fun getEvent(): Event {
        var event: Event
        try {
            val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
                .create()
            // An empty dateMatch is read as null
            val extraF = this.extra?.replace("\"dateMatch\":\"\"", "\"dateMatch\":null")
            // The replacement matches only the exact text "dateMatch":"" with no spaces, so any
            // other form of empty date reaches the date adapter unchanged.
            event = gson.fromJson(extraF, Event::class.java)
        } catch (e: Exception) {
            Log.e(Message::class.java.name,"Error al parsear el evento", e)
            // The placeholder uses zeros, empty strings, new Team and Club objects and an empty
            // list.
            event = Event(0, 0, 0, "", "", 0f, 0f, 0, 0, 0, 0, 0, 0, 0, 0, null, null, 1, null, 0, 0.0, null, null,
                Team(), Team(), Club(), ArrayList(), null)
        }
        return event
    }

    fun getTyeEventText(context: Context?): String {
        // Type 2 selects the challenge title and any other type selects the event title; a null
        // context yields an empty string.
        return if (getEvent().type == 2) context?.getString(R.string.challenge_match_title) ?: ""
        else context?.getString(R.string.event_match_title) ?: ""
    }

    fun getMatchDate(context: Context?): String {
        val event = getEvent()
        // A missing date shows the no_date text, or an empty string when context is null.
        if(event.dateMatch == null){
            return context?.getString(R.string.no_date) ?: ""
        }
        try {
            // capitalize upper-cases only the first character, so the weekday name at the front
            // starts with a capital.
            return event.dateMatch?.formatTo("EEEE dd MMMM")?.capitalize() ?: ""
        } catch (e: Exception) {
            Log.e(Message::class.java.name,"Error al calcular la fecha del evento", e)
            return ""
        }
    }

    fun getMatchTime(context: Context?): String {
        val event = getEvent()
        // A missing date shows the no_time text, or an empty string when context is null.
        if(event.dateMatch == null){
            return context?.getString(R.string.no_time) ?: ""
        }
        try {
            // An h suffix follows the formatted time; if toHourAndMinute returns null, only "h" is
            // returned.
            return "${event.dateMatch?.time?.toHourAndMinute() ?: ""}h"
        } catch (e: Exception) {
            Log.e(Message::class.java.name,"Error al calcular la hora del evento", e)
            return ""
        }
    }

    /**
     * Lists the fields up to read, with id and extra wrapped in single quotes.
     */
    override fun toString(): String {
        return  "Message(" +
                "id='$id', " +
                "textmessage=$textmessage, " +
                "createAt=$createAt, " +
                "path=$path, " +
                "pathmin=$pathmin, " +
                "idgroupPlayer=$idgroupPlayer, " +
                "idgroup=$idgroup, " +
                "idmatchrss=$idmatchrss, " +
                "idplayerDevice=$idplayerDevice, " +
                "type=$type, " +
                "idchallenge=$idchallenge, " +
                "status=$status, " +
                "extra='$extra', " +
                "read=$read" +
                ")"
    }

    companion object {
        /**
         * Builds the same path-style URL as getImageUrl for any path and id, without the idObject
         * branch.
         */
        fun getImagePath(url:String, id:String, context: Context) : String {
            if (url.isEmpty()) {
                return  ""
            }
            val player = PlayerDevice.getLoggedUser(context)
            val idEncrypted = IdEncryption(id).ncr()
            if (player.playerUuid.isNotEmpty()){
                val url = "https://media.clubapp.example/mobile/image-message/${PlayerDeviceRequestEncryption(player, context).ncr()}/${idEncrypted}/1/${url}"
                return url
            }
            return ""
        }
    }
}
