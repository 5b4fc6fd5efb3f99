/*
 * Turns an incoming push payload into a Notification record, sends broadcasts so other screens can
 * refresh group, match, challenge, message or public/private match data, and decides whether to
 * post a system notification. didReceiveRemoteNotification runs on an IO coroutine: it builds the
 * record with createNotificationFromData, loads the group from the Room database for its mute
 * flags, then branches on the notification type. For the visible types, showNotification stores a
 * NotificationPush row and builds the single notification with createSingleNotification and a
 * group summary with createSummary, then posts both on the main dispatcher. The int preferences
 * "current_event_chat" and "current_group_chat" suppress notifications for a chat that is open.
 */
package com.pm.rrss.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.pm.rrss.R
import com.pm.rrss.data.AppDatabase
import com.pm.rrss.data.dto.Notification
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.Message
import com.pm.rrss.data.model.NotificationPush
import com.pm.rrss.notifications.AbsPushMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class NotificationModule {
    /**
     * Given to each builder as its channel, though each builder then sets the channel id to
     * "default"; it is also the tag when the summary is posted, so the summary's tag and id pair
     * never collides with the untagged single notifications.
     */
    private val channelName: String = "rsspm"
    /**
     * Returns at once and does all work on an IO coroutine; any exception, such as a non-numeric
     * groupId reaching toInt, lands in the outer catch, is logged, and nothing is posted.
     */
    fun didReceiveRemoteNotification(context: Context, pushMessage: AbsPushMessage) {
        GlobalScope.launch(Dispatchers.IO) {
            val mRoomDB = AppDatabase.getInstance(context)
            var id: Int?

            try {
                val notification: Notification = createNotificationFromData(pushMessage)
                var groupEx: GroupEx? = null
                id = 0
                if(notification.groupId.isNotEmpty()){
                    // The group is only loaded when its count is above zero, so for an unknown
                    // group groupEx stays null and every mute check below reads as not muted.
                    id = mRoomDB.groupDao().getGroupCount(notification.groupId.toInt())
                    if(((id ?: 0) > 0)){
                        groupEx = mRoomDB.groupDao().getGroupExIncludeDeleted(notification.groupId.toInt())
                    }
                }

                // Types not listed here fall through and do nothing.
                when (notification.type) {
                    Notification.TYPE_NOTIFICATION_GROUP_REQUEST -> {
                        sendUpdateGroupInformation(notification.groupId,context)
                    }
                    Notification.TYPE_NOTIFICATION_MATCH_REQUEST -> {
                        sendUpdateGroupMatchesInformation(notification.groupId,notification.matchId,context)
                    }
                    Notification.TYPE_NOTIFICATION_CHALLENGER_REQUEST -> {
                        sendUpdateGroupChallengersInformation(notification.groupId,notification.matchId,context)
                    }
                    Notification.TYPE_NOTIFICATION_PUBLIC_PRIVATE_MATCH -> {
                        // The match refresh is broadcast before deciding whether to show anything,
                        // so open screens update even when the notification is suppressed.
                        if(!notification.uuIdObject.isNullOrEmpty()){
                            sendUpdatePublicPrivateMatch(notification.uuIdObject!!,context)
                        }
                        var sendNotification: Boolean
                        // Both message subtypes "1" and "2" count as messages, which only affects
                        // the isMessage extra on the tap intent.
                        val isMessage = notification.textMessageType == "1" || notification.textMessageType == "2"
                        try {
                            sendNotification = false
                            if (notification.idObject != null) {
                                // The -1 default stands for no chat open; suppression happens only
                                // when the open event chat equals idObject, e.g. open chat 57 and
                                // idObject 57 hides it, idObject 58 shows it.
                                if(getIntPreference(context,"current_event_chat", -1) != notification.idObject) {
                                    sendNotification = true
                                }
                            }else{ sendNotification = true}
                        } catch (e: Exception) {
                            Log.e("javaClass", "Error al consultar sobre si tengo que mostrar la notificación", e)
                            // A failed preference read falls back to showing the notification.
                            sendNotification = true
                        }
                        if(sendNotification) {
                            val imagePath = if (notification.smallImagePath.isNotEmpty()) Message.getImagePath(notification.smallImagePath,notification.uid,context) else ""
                            // A null idObject becomes "0" as the match id, which showNotification
                            // treats as no match, so the notification is grouped under groupId.
                            showNotification(notification.title, notification.text, notification.groupId, (notification.idObject ?: 0).toString(), notification.challengeId, if(isMessage) true else false, imagePath, notification.uuIdObject, notification.isPublicPrivateMatch, context)
                        }

                    }
                    // Same flow as the branch above, except isMessage is always true and a
                    // suppressed notification triggers a message refresh instead.
                    Notification.TYPE_NOTIFICATION_MESSAGE_PUBLIC_PRIVATE_MATCH -> {
                        if(!notification.uuIdObject.isNullOrEmpty()){
                            sendUpdatePublicPrivateMatch(notification.uuIdObject!!,context)
                        }
                        var sendNotification: Boolean
                        try {
                            sendNotification = false
                            if (notification.idObject != null) {
                                if(getIntPreference(context,"current_event_chat", -1) != notification.idObject) {
                                    sendNotification = true
                                }
                            }else{ sendNotification = true}
                        } catch (e: Exception) {
                            Log.e("javaClass", "Error al consultar sobre si tengo que mostrar la notificación", e)
                            sendNotification = true
                        }

                        if(sendNotification) {
                            val imagePath = if (notification.smallImagePath.isNotEmpty()) Message.getImagePath(notification.smallImagePath,notification.uid,context) else ""
                            showNotification(notification.title, notification.text, notification.groupId, (notification.idObject ?: 0).toString(), notification.challengeId, true, imagePath, notification.uuIdObject, notification.isPublicPrivateMatch, context)
                        }else{
                            // Only reached when the matching chat is open, so that chat can reload
                            // the new message identified by notification.uid.
                            sendUpdateMessagePublicPrivateMatch(notification.uid,context)
                        }

                    }
                    Notification.TYPE_NOTIFICATION_MESSAGE -> {
                        // Requires real group and match ids; typeEvent 2, set by
                        // createNotificationFromData for challenges or from the extra JSON, routes
                        // to the challengers refresh, anything else to matches.
                        if ((notification.groupId.isNotEmpty() && notification.groupId != "0") && (notification.matchId.isNotEmpty() && notification.matchId != "0")) {
                            if (notification.typeEvent == 2 )
                                sendUpdateGroupChallengersInformation(notification.groupId, notification.matchId, context)
                            else
                                sendUpdateGroupMatchesInformation(notification.groupId, notification.matchId, context)
                        }
                        // Group and message refreshes are sent for every message push, whether or
                        // not it ends up shown.
                        sendUpdateGroupInformation(notification.groupId,context)
                        sendUpdateGroupMessageInformation(notification.groupId,context)

                        val isMessage = notification.textMessageType == "1"
                        // Shown unless the chat it belongs to is open or muted
                        var sendNotification = true
                        try {
                            // The three checks run in order and a later match overwrites
                            // sendNotification. Group chat means no match and no challenge. For
                            // example, groupId "4", matchId "0" and challengeId "" compare the
                            // open group chat with 4, and muteGroup 1 hides it.
                            if (notification.groupId.isNotEmpty() && (notification.matchId.isEmpty() || notification.matchId == "0") && (notification.challengeId.isEmpty() || notification.challengeId == "0")) {
                                sendNotification = getIntPreference(context,"current_group_chat", -1) != notification.groupId.toInt()
                                val isMuted = groupEx?.group?.muteGroup == 1
                                if(isMuted)  sendNotification = false
                           }
                            // Event chat: a real match id and no challenge. Because
                            // createNotificationFromData copies a real challengeId into matchId,
                            // challenge pushes fail this check on challengeId and are handled by
                            // the next block instead.
                            if (notification.groupId.isNotEmpty() && notification.matchId.isNotEmpty() && (notification.matchId != "0") && (notification.challengeId.isEmpty() || notification.challengeId == "0")) {
                                sendNotification = getIntPreference(context,"current_event_chat", -1) != notification.matchId.toInt()
                                val isMuted = groupEx?.group?.muteMatch == 1
                                if(isMuted) sendNotification = false
                            }
                            // Challenge chat: compared against the same "current_event_chat"
                            // preference as events, with muteChallenge as the mute flag.
                            if (notification.groupId.isNotEmpty() && notification.challengeId.isNotEmpty() && (notification.challengeId != "0" && notification.challengeId != "-1")) {
                                sendNotification = getIntPreference(context,"current_event_chat", -1) != notification.challengeId.toInt()

                                val isMuted = groupEx?.group?.muteChallenge == 1
                                if(isMuted) sendNotification = false
                            }
                        } catch (e: Exception) {
                            Log.e("javaClass", "Error al consultar sobre si tengo que mostrar la notificación", e)
                        }

                        if(sendNotification) {
                            val imagePath = if (notification.smallImagePath.isNotEmpty()) Message.getImagePath(notification.smallImagePath,notification.uid,context) else ""
                            showNotification(notification.title, notification.text, notification.groupId, notification.matchId, notification.challengeId, isMessage, imagePath, notification.uuIdObject, notification.isPublicPrivateMatch, context)
                        }
                    }
                    // Refresh-only types: nothing is shown.
                    Notification.TYPE_NOTIFICATION_NO_CONTENT ->{
                        sendUpdateGroupMessageInformation(notification.groupId,context)
                    }
                    Notification.TYPE_NOTIFICATION_UPDATE_MATCHES ->{
                        sendUpdateGroupMatchesInformation(notification.groupId,notification.matchId,context)
                    }
                    Notification.TYPE_NOTIFICATION_UPDATE_CHELLENGES ->{
                        sendUpdateGroupChallengersInformation(notification.groupId,notification.matchId,context)
                    }
                }
            } catch (e: Exception) {
                Log.e("javaClass", "Error al procesar notificación. ", e)
            }
        }
    }

    /**
     * Each send helper builds an implicit broadcast whose action string receivers must register
     * for, with the ids passed through as received strings, empty ones included.
     */
    private fun sendUpdateGroupInformation(idGroup: String,context: Context) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_GROUP"
        intent.putExtra("idGroup",idGroup)
        context.sendBroadcast(intent)
    }

    private fun sendUpdatePublicPrivateMatch(uuidMatch: String, context: Context) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_PRIVATE_PUBLIC_MATCH"
        intent.putExtra("uuid_match",uuidMatch)
        context.sendBroadcast(intent)
    }

    private fun sendUpdateMessagePublicPrivateMatch(idMessage: String, context: Context) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_MESSAGE_PRIVATE_PUBLIC_MATCH"
        intent.putExtra("idMessage",idMessage)
        context.sendBroadcast(intent)
    }

    /**
     * Public variants take a nullable context and send nothing when it is null.
     */
    fun sendUpdateGroupMessageInformation(idGroup: String,context: Context?) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_GROUP_MESSAGES"
        intent.putExtra("idGroup",idGroup)
        context?.sendBroadcast(intent)
    }

    fun sendUpdateGroupMatchesInformation(idGroup: String, idMatch: String, context: Context?) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_GROUP_MATCHES"
        intent.putExtra("idGroup",idGroup)
        intent.putExtra("eventId",idMatch)
        context?.sendBroadcast(intent)
    }

    fun sendUpdateGroupChallengersInformation(idGroup: String, idMatch: String, context: Context?) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_GROUP_CHALLENGERS"
        intent.putExtra("idGroup",idGroup)
        intent.putExtra("eventId",idMatch)
        context?.sendBroadcast(intent)
    }

    /**
     * Runs in its own IO coroutine because the Room insert and the Glide load in
     * createSingleNotification both block.
     */
    private fun showNotification(title: String,text: String,groupId: String,matchId:String = "",challengeId:String = "", isMessage:Boolean?,imageUrl: String = "", uuidMatch: String? = "",isPublicPrivateMatch: Boolean, context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            // Group key: a real match id wins, otherwise the group id. For example matchId "12"
            // and groupId "4" give "12", while matchId "0" gives "4". createSingleNotification
            // uses the same rule, so child and summary share one group.
            val idGrupalNotify = if (matchId.isNotEmpty() && matchId != "0" && matchId != "-1") matchId else groupId

            // The challenge prefix takes precedence over the event prefix; this prefixed title is
            // only used for the summary.
            val title2: String =
                if (challengeId.isNotEmpty() && challengeId != "0" && challengeId != "-1") "${context.getString(R.string.challenge_match_title)}: $title"
                else if (matchId.isNotEmpty() && matchId != "0" && matchId != "-1") "${context.getString(R.string.event_match_title)}: $title"
                else title

            val notificationManager = NotificationManagerCompat.from(context)
            // Stored in the database; the row id returned by the insert becomes the notification
            // id, so each push gets its own slot instead of replacing the last one.
            val notiPush = NotificationPush(0, groupId, matchId, challengeId, title,
                text, 0, 1)

            val notification = createSingleNotification(title, text, groupId, matchId, challengeId, isMessage, isPublicPrivateMatch,
                uuidMatch, imageUrl, context)

            val summaryNotification =
                createSummary(title2, context.getString(R.string.social), idGrupalNotify, context)
            val mRoomDB = AppDatabase.getInstance(context)
            val id = mRoomDB.notificationPushDao().insert(notiPush)

            // A non-numeric group key gives summary id 0.
            val idNotify = idGrupalNotify.toIntOrNull() ?: 0
            // Posting is switched to the main dispatcher after the blocking work is done.
            GlobalScope.launch(Dispatchers.Main) {
                notificationManager.notify(id.toInt(), notification)

                // Group summaries are only posted from API 24, where the system bundles grouped
                // notifications; below that only the single notification appears.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    notificationManager.notify(channelName, idNotify, summaryNotification)
                }
            }

        }
    }

    /**
     * Builds the bundle header: setGroupSummary with the same group key as the children makes the
     * system collapse them under it, and setAutoCancel dismisses it on tap.
     */
    fun createSummary(title: String, content: String, group: String, context: Context) : android.app.Notification {
        val smallIcon = R.drawable.ic_notification
        val notification: android.app.Notification =
            NotificationCompat.Builder(context, channelName)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)
                .setGroup(group)
                .setChannelId("default")
                .setGroupSummary(true)
                .build()

        return notification
    }

    /**
     * Optional keys idObjectType, idObject and uuidObject become null when absent; the other
     * fields are read directly with getData.
     */
    private fun createNotificationFromData(pushMessage: AbsPushMessage) : Notification {

        // toInt() throws on a non-numeric value; the try in didReceiveRemoteNotification logs it.
        var type = if(pushMessage.contains("idObjectType")){pushMessage.getData("idObjectType").toInt()}else{null}
        var id = if(pushMessage.contains("idObject")){pushMessage.getData("idObject").toInt()}else{null}
        var uid = if(pushMessage.contains("uuidObject")){pushMessage.getData("uuidObject")}else{null}

        var notification = Notification(
            pushMessage.getData("id"),
            pushMessage.getData("title"),
            getNotificationText(pushMessage),
            pushMessage.getData("notificationtype"),
            pushMessage.getData("path"),
            pushMessage.getData("pathmin"),
            pushMessage.getData("idplayerDevice"),
            pushMessage.getData("idgroupPlayer"),
            pushMessage.getData("idmatchrss"),
            pushMessage.getData("idgroup"),
            pushMessage.getData("type"),
            pushMessage.getData("idchallenge"),
            pushMessage.getData("extra"),
            1,
            type,
            id,
            uid)

        // When the match id is blank, "0" or "-1", the extra JSON is parsed for idMatchRSS and
        // type. A malformed extra is only logged, and the record keeps its original values.
        if((notification.matchId.isEmpty() || notification.matchId == "0" || notification.matchId == "-1") && pushMessage.contains("extra")) {
            //si el id del partido viene en blanco se intenta recuperar del evento
            try {
                if (pushMessage.getData("extra").isNotEmpty()) {
                    val objectExtra = JSONObject(pushMessage.getData("extra"))
                    if (objectExtra.has("idMatchRSS")) {
                        notification.matchId = objectExtra.getString("idMatchRSS")
                    }
                    if (objectExtra.has("type")) {
                        notification.typeEvent = objectExtra.getInt("type")
                    }
                }
            } catch (e: Exception) {
                Log.e(this.javaClass.name, "Error en el parseo del extra ", e)
            }
        }

        //se asigna desafío en caso de que tenga un challengeId
        if((notification.challengeId.isNotEmpty() && notification.challengeId != "0" && notification.challengeId != "-1")){
            // A real challenge overrides both fields. For example challengeId "33" gives matchId
            // "33" and typeEvent 2, so the message branch broadcasts a challengers refresh for
            // event "33".
            notification.typeEvent = 2
            notification.matchId = notification.challengeId
        }

        return notification
    }

    /**
     * Only "{{hour}}" is replaced, with the HH:mm part of dateMatch from the extra, so a dateMatch
     * whose time is 18:30:00 yields "18:30". Other placeholders stay as sent. A parse error here
     * propagates through createNotificationFromData and drops the whole push.
     */
    private fun getNotificationText(pushMessage: AbsPushMessage) : String {
        val textoPorAplicar = pushMessage.getData("textmessage")

        if(textoPorAplicar.contains("{{") && pushMessage.getData("extra").contains("dateMatch")){
            val objectExtra = JSONObject(pushMessage.getData("extra"))
            val data = objectExtra.getString("dateMatch")

            return textoPorAplicar.replace("{{hour}}",data.toDate(dateFormat = "yyyy-MM-dd HH:mm:ss").formatTo(dateFormat = "HH:mm"))
        }
        return textoPorAplicar
    }

    /**
     * Builds the visible child notification; it blocks while an image loads, so it is called from
     * showNotification's IO coroutine.
     */
    fun createSingleNotification(title: String, text: String, groupId: String, matchId: String, challengeId: String, isMessage:Boolean? = false,isPublicPrivateMatch: Boolean, uuidMatch: String?, imageUrl: String = "", context: Context) : android.app.Notification {

        val smallIcon = R.drawable.ic_notification
        // Used as the vibration pattern: no initial delay, then 500 ms of vibration.
        val LED_OFF = 0L; // milliseconds
        val LED_ON = 500L; // milliseconds
        val LED_RED = Color.RED; // or another color
        // Passed to setLights as both the on and off duration, so the red light blinks 3000 ms on
        // and 3000 ms off.
        val BLINK_USING_SYSTEM_TIMINGS = 3000; // milliseconds
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        val idGrupalNotify = if (matchId.isNotEmpty() && matchId != "0" && matchId != "-1") matchId else groupId

        val notificationBuilder = NotificationCompat.Builder(context, channelName)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setGroup(idGrupalNotify)
            .setSound(defaultSound)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setChannelId("default")
            .setVibrate(longArrayOf(LED_OFF, LED_ON))
            .setLights(LED_RED, BLINK_USING_SYSTEM_TIMINGS, BLINK_USING_SYSTEM_TIMINGS)


        // submit().get() waits for Glide to finish loading. On failure the error is logged and the
        // text-only BigTextStyle is kept without a large icon.
        if (imageUrl.isNotEmpty()) {
            try {
            val loadBitmap = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .submit()

            val b = loadBitmap.get()
            // BigPictureStyle replaces the BigTextStyle set above; bigLargeIcon(null) hides the
            // large icon while the notification is expanded.
            notificationBuilder
                .setLargeIcon(loadBitmap.get())
                .setStyle(NotificationCompat.BigPictureStyle()
                    .bigPicture(b)
                    .bigLargeIcon(null))
            } catch (e: Exception) {
                Log.e("javaClass", "Error al cargar la imagen de la notificación", e)
            }
        }


        // The notification icon resource doubles as the wearable background.
        val bitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification)
        notificationBuilder
            .extend(NotificationCompat.WearableExtender().setBackground(bitmap))

        // Tapping opens the home activity looked up by class name. FLAG_ACTIVITY_CLEAR_TOP reuses
        // an existing instance, and the extras carry the ids so it can open the right chat. A null
        // isMessage becomes false and a null uuid becomes an empty string.
        val resultIntent = Intent(context, Class.forName("com.zalletor.zalletor.activity.HomeActivity"))
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        resultIntent.putExtra("idGroup", groupId)
        resultIntent.putExtra("eventId",matchId)
        resultIntent.putExtra("challengeId",challengeId)
        resultIntent.putExtra("isMatchPublic",isPublicPrivateMatch)
        resultIntent.putExtra("uuid_match",uuidMatch ?: "")
        resultIntent.putExtra("isMessage",isMessage ?: false)

        // Each PendingIntent gets its own request code, so it does not match an earlier one.
        // CANCEL_CURRENT only replaces one created with the same code.
        var flag = PendingIntent.FLAG_CANCEL_CURRENT
        // FLAG_IMMUTABLE is only available from API 23, and newer Android releases require a
        // mutability flag on every PendingIntent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            flag = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
        // toInt keeps only the low 32 bits of the millisecond clock to form the request code.
        val resultPendingIntent = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), resultIntent, flag)

        notificationBuilder.setContentIntent(resultPendingIntent)
        return notificationBuilder.build()
    }
}
