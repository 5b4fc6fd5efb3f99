/*
 * Acts as the app-wide entry point for session, push and match work, using injected group and
 * event repositories and a local database. Logout wipes the stored tables and then tries to tell
 * the server. Object types are downloaded and replace the stored ones. Each push message is parsed
 * into a Notification, turned into refresh broadcasts and then, unless the matching chat is open
 * or muted, into a single notification plus a per-chat summary. The remaining suspend methods pass
 * match and group operations to the repositories and reload the resulting EventEx with its
 * players.
 */
package com.pm.rrss.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.pm.rrss.R
import com.pm.rrss.activities.MainRRSSSocialActivity
import com.pm.rrss.data.AppDatabase
import com.pm.rrss.data.DaggerViewModelInjector
import com.pm.rrss.data.NetworkModule
import com.pm.rrss.data.PostApi
import com.pm.rrss.data.dto.Notification
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.Message
import com.pm.rrss.data.model.NotificationPush
import com.pm.rrss.data.model.Team
import com.pm.rrss.data.model.TeamGroupPlayer
import com.pm.rrss.data.model.TypesAdapter
import com.pm.rrss.data.repository.EventRepository
import com.pm.rrss.data.repository.GroupRepository
import com.pm.rrss.notifications.AbsPushMessage
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Each instance builds its own injector and injects itself on construction, so the repositories
 * are ready as soon as the constructor returns.
 */
@Singleton
class RRSSCore {

    /**
     * Passed to both notification builders and used as the tag for summary notifications. Both
     * builders later call setChannelId with "default", which replaces it as the channel id.
     */
    private val channelName = "rsspm"
    /**
     * Built once per instance with a new NetworkModule. inject() uses it to fill the two lateinit
     * repositories below.
     */
    private val injector = DaggerViewModelInjector.builder().networkModule(NetworkModule()).build()

    /**
     * Reading either repository before inject() has run throws
     * UninitializedPropertyAccessException. The init block below prevents that.
     */
    @Inject
    lateinit var groupRepository : GroupRepository
    @Inject
    lateinit var eventRepository : EventRepository


    /**
     * Runs on construction, so every public method can rely on groupRepository and eventRepository
     * being set.
     */
    init {
        inject()
    }

    private fun inject() {
        this.injector.inject(this)
    }


    /**
     * The logged user is read first because the server call needs it after the tables are cleared.
     * Local cleanup always happens, even when the network step fails.
     */
    suspend fun logout(context: Context) {
        // Eliminamos los datos de base de datos
        val playerDevice = PlayerDevice.getLoggedUser(context)
        // Each DAO's rows are deleted in turn. The object type table is not cleared here;
        // loadObjectTypes replaces it on its next run.
        val db = AppDatabase.getInstance(context)
        db.groupDao().deleteAll()
        db.groupPlayerDao().deleteAll()
        db.playerDao().deleteAll()
        db.premiumInfoDao().deleteAll()
        db.eventDao().deleteAll()
        db.setMatchDao().deleteAll()
        db.teamGroupPlayerDao().deleteAll()
        db.teamDao().deleteAll()
        db.notificationPushDao().deleteAll()
        db.messageDao().deleteAll()

        // Only the network step is guarded. Any failure is logged and swallowed, so the preference
        // removal at the end still runs and the user is logged out locally even when offline.
        try {
            //Creamos el cliente
            val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            // Five-minute connect, read and write timeouts, with full request and response bodies
            // logged.
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(logging)
                .build()
            // TypesAdapter is registered so Moshi can handle the custom types used in the
            // responses.
            val moshi = Moshi.Builder()
                .add(TypesAdapter())
                .build()
            // The lenient converter tolerates loosely formed JSON. The RxJava2 call adapter
            // subscribes calls on the io scheduler.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.matchapp.example/mobile/")
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
            // The server is only notified when the device has a player UUID. Otherwise logout is
            // purely local.
            if(playerDevice.playerUuid.isNotEmpty()){
                val param = PlayerDeviceRequestEncryption(playerDevice, context).ncr()
                val postApi = retrofit.create(PostApi::class.java)
                // The returned value is not inspected, and any exception thrown here is caught by
                // the handler below.
                postApi.logOut(param)
            }
        } catch (e: Exception) {
            Log.e("javaClass", "Error al deslogear el usuario.", e)
        }

        // Preferences are cleared last, after the database and the server call.
        removePreference(context, "pmId")
        removePreference(context, "user_json")
    }

    /**
     * Obtenemos desde el servicio los tipos de objetos
     */
    suspend fun loadObjectTypes(context: Context) {
        // The whole method is guarded, so any failure only logs and leaves existing object types
        // in place.
        try {
            val playerDevice = PlayerDevice.getLoggedUser(context)
            // Returns without any network call when no player id is stored.
            if(playerDevice.idPlayer.isNullOrBlank()) { return }
            //Creamos el cliente
            val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(logging)
                .build()
            val moshi = Moshi.Builder()
                .add(TypesAdapter())
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.matchapp.example/mobile/")
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
            if(playerDevice.playerUuid.isNotEmpty()){
                val param = PlayerDeviceRequestEncryption(playerDevice, context).ncr()
                val postApi = retrofit.create(PostApi::class.java)
                // The request completes before anything is deleted, so a failing request leaves
                // the stored object types untouched.
                val objectTypesResponse = postApi.getObjectTypes(param)

                val db = AppDatabase.getInstance(context)
                val objectTypeDao = db.objectTypeDao()
                // The table is fully cleared and refilled item by item, which makes the stored set
                // mirror the latest response.
                objectTypeDao.deleteAll()
                objectTypesResponse.objectTypes.forEach {
                    objectTypeDao.insert(it)
                }
            }
        } catch (e: Exception) {
            // Errors are logged only; the caller gets no signal that the refresh failed.
            Log.e("javaClass", "Error obtener los tipos de objetos.", e)
        }
    }

    /**
     * A null pmId removes the key instead of storing a null value.
     */
    fun putPmId(context: Context, pmId : String?) {
        if (pmId != null) {
            putPreference(context, "pmId", pmId)
        }
        else {
            removePreference(context, "pmId")
        }
    }

    /**
     * Returns at once; the work runs on the IO dispatcher in GlobalScope. Any exception, including
     * number parsing of ids, is caught by the outer handler and ends processing of that push.
     */
    fun didReceiveRemoteNotification(context: Context, pushMessage : AbsPushMessage) {
        GlobalScope.launch(Dispatchers.IO){
            try{
            // Parsing may already have copied a challenge id into matchId and set typeEvent, which
            // the branches below depend on.
            val notification = createNotificationFromData(pushMessage)

            var group : GroupEx? = null
            val db = AppDatabase.getInstance(context)
                // Existe el grupo? (No borrado)
                if(notification.groupId.isNotEmpty()){
                    // The group is only loaded when the count is above zero. A null count counts
                    // as zero, which leaves group null so the mute checks below are skipped.
                    val nGroups = db.groupDao().getGroupCount(notification.groupId.toInt())
                    if((nGroups ?: 0) > 0) {
                        // Deleted groups are included, so mute settings still apply to groups
                        // marked as deleted.
                        group = db.groupDao().getGroupExIncludeDeleted(notification.groupId.toInt())
                    }
                }

                // Exactly one branch runs, chosen by type. Types not listed here are ignored.
                if (notification.type == Notification.TYPE_NOTIFICATION_GROUP_REQUEST) {
                    // Notificación de grupo - Refrescamos grupos
                    sendUpdateGroupInformation(notification.groupId, context)
                }
                else if (notification.type == Notification.TYPE_NOTIFICATION_MATCH_REQUEST) {
                    // Notificación de grupo - Refrescamos partidos
                    sendUpdateGroupMatchesInformation(notification.groupId, notification.matchId, context)
                }
                else if(notification.type == Notification.TYPE_NOTIFICATION_CHALLENGER_REQUEST) {
                    // Notificación de grupo - Refrescamos retos
                    sendUpdateGroupChallengersInformation(notification.groupId, notification.matchId, context)
                }
                else if (notification.type == Notification.TYPE_NOTIFICATION_PUBLIC_PRIVATE_MATCH) {
                    // Notificación de partido público - Refrescamos el partido concreto si procede
                    notification.uuIdObject?.let {
                        // A blank UUID skips the match refresh broadcast, but the notification
                        // step below still runs.
                        if (it.isNotEmpty()) {
                            sendUpdatePublicPrivateMatch(it, context)
                        }
                    }

                    // Mostramos notificación push si corresponde
                    val imPublicMessage = notification.textMessageType == 1.toString() || notification.textMessageType == 2.toString()
                    // Suppressed when the open event chat equals idObject. For example, idObject
                    // 42 with "current_event_chat" at 42 shows nothing, while the default of -1
                    // never matches.
                    var showNotification = true
                    try {
                        notification.idObject?.let {
                            val idChat = getIntPreference(context, "current_event_chat", -1)
                            if (idChat == it) { showNotification = false }
                        }
                    }
                    catch (e : Exception) {
                        Log.e("javaClass", "Error al consultar sobre si tengo que mostrar la notificación", e)
                    }
                    if (showNotification) {
                        // An empty small image path gives an empty URL, so
                        // createSingleNotification skips loading a picture.
                        val imagePath = if(notification.smallImagePath.isNotEmpty()) Message.getImagePath(notification.smallImagePath, notification.uid, context) else ""
                        // A missing idObject is sent as match id "0", which showNotification
                        // treats like no match and groups under groupId. imPublicMessage is true
                        // for textMessageType "1" or "2".
                        showNotification(notification.title, notification.text, notification.groupId, (notification.idObject ?: 0).toString(), notification.challengeId, imPublicMessage, imagePath, notification.uuIdObject, notification.isPublicPrivateMatch,context)
                    }
                }
                else if (notification.type == Notification.TYPE_NOTIFICATION_MESSAGE_PUBLIC_PRIVATE_MATCH) {
                    // Notificación de partido público - Refrescamos el partido concreto si procede
                    notification.uuIdObject?.let {
                        if (it.isNotEmpty()) {
                            sendUpdatePublicPrivateMatch(it, context)
                        }
                    }

                    // Mostramos notificación push si corresponde
                    var showNotification = true
                    try {
                        notification.idObject?.let {
                            val idChat = getIntPreference(context, "current_event_chat", -1)
                            if (idChat == it) { showNotification = false }
                        }
                    }
                    catch (e : Exception) {
                        Log.e("javaClass", "Error al consultar sobre si tengo que mostrar la notificación", e)
                    }
                    if (showNotification) {
                        val imagePath = if(notification.smallImagePath.isNotEmpty()) Message.getImagePath(notification.smallImagePath, notification.uid, context) else ""
                        // The isMessage flag is always true for this type.
                        showNotification(notification.title, notification.text, notification.groupId, (notification.idObject ?: 0).toString(), notification.challengeId, true, imagePath, notification.uuIdObject, notification.isPublicPrivateMatch,context)
                    }
                    else {
                        // When the chat is already open, the screen is told to reload the message
                        // by its uid instead of being shown a notification.
                        sendUpdateMessagePublicPrivateMatch(notification.uid, context)
                    }
                }
                else if (notification.type == Notification.TYPE_NOTIFICATION_MESSAGE) {
                    // Notificación de mensaje - Refrescamos mensajes
                    // Si el mensaje viene de partido o reto refrescamos primero el partido o reto
                    if(notification.groupId.isNotEmpty() && notification.groupId != "0" && notification.matchId.isNotEmpty() && notification.matchId != "0") {
                        // Both ids must be present and not "0". Parsing sets typeEvent to 2
                        // whenever a valid challengeId exists, so challenge messages take the
                        // first path.
                        if(notification.typeEvent == 2) {
                            // Es un desafío
                            sendUpdateGroupChallengersInformation(notification.groupId, notification.matchId, context)
                        } else {
                            // Es partido
                            sendUpdateGroupMatchesInformation(notification.groupId, notification.matchId, context)
                        }
                    }
                    // The group and its messages are refreshed for every message notification,
                    // after any match or challenge refresh.
                    sendUpdateGroupInformation(notification.groupId, context)
                    sendUpdateGroupMessageInformation(notification.groupId, context)

                    // Mostramos notificación push si corresponde
                    val imPublicMessage = notification.textMessageType == 1.toString()
                    var showNotification = true
                    try {
                        // Three checks run in order, and a later one overrides an earlier one.
                        // With groupId "5", matchId "0" and empty challengeId, only the group
                        // check runs and compares "current_group_chat" with 5. With challengeId
                        // "-1", all three are skipped and the notification shows.
                        if(notification.groupId.isNotEmpty() && !(notification.matchId.isNotEmpty() && notification.matchId != "0") && !(notification.challengeId.isNotEmpty() && notification.challengeId != "0")) {
                            // El mensaje es de un grupo
                            val idChat = getIntPreference(context, "current_group_chat", -1)
                            // toInt throws for a non-numeric id. The catch below then keeps the
                            // value reached so far, which is true unless an earlier check changed
                            // it.
                            showNotification = idChat != notification.groupId.toInt()

                            // A mute flag of 1 hides the notification even when the chat is not
                            // open.
                            if(group?.group?.muteGroup == 1){
                                showNotification = false
                            }
                        }

                        if(notification.groupId.isNotEmpty() && notification.matchId.isNotEmpty() && notification.matchId != "0" &&
                            !(notification.challengeId.isNotEmpty() && notification.challengeId != "0")){
                            // El mensaje es de un partido
                            val idChat = getIntPreference(context, "current_event_chat", -1)
                            // For a challenge, parsing has already copied challengeId into
                            // matchId, but this block is skipped and the next one decides.
                            showNotification = idChat != notification.matchId.toInt()

                            if(group?.group?.muteMatch == 1){
                                showNotification = false
                            }
                        }

                        if(notification.groupId.isNotEmpty() && notification.challengeId.isNotEmpty() && notification.challengeId != "0" && notification.challengeId != "-1") {
                            // El mensaje es de un reto
                            val idChat = getIntPreference(context, "current_event_chat", -1)
                            // "current_event_chat" holds both match and challenge chat ids, so
                            // challenges compare against the same preference as matches.
                            showNotification = idChat != notification.challengeId.toInt()

                            if(group?.group?.muteChallenge == 1){
                                showNotification = false
                            }
                        }
                    }
                    catch (e : Exception) {
                        Log.e("javaClass", "Error al consultar sobre si tengo que mostrar la notificación", e)
                    }
                    if (showNotification) {
                        val imagePath = if(notification.smallImagePath.isNotEmpty()) Message.getImagePath(notification.smallImagePath, notification.uid, context) else ""
                        // matchId may hold the challenge id here. showNotification then groups by
                        // it and adds the challenge title prefix.
                        showNotification(notification.title, notification.text, notification.groupId, notification.matchId, notification.challengeId, imPublicMessage, imagePath, notification.uuIdObject, notification.isPublicPrivateMatch,context)
                    }
                }
                else if (notification.type == Notification.TYPE_NOTIFICATION_NO_CONTENT) {
                    // Sirve para forzar un refresco de los mensajes del grupo
                    sendUpdateGroupMessageInformation(notification.groupId, context)
                } else if (notification.type == Notification.TYPE_NOTIFICATION_UPDATE_MATCHES) {
                    // Unlike the message path, these refresh types never show a notification.
                    sendUpdateGroupMatchesInformation(notification.groupId, notification.matchId, context)
                } else if (notification.type == Notification.TYPE_NOTIFICATION_UPDATE_CHELLENGES) {
                    sendUpdateGroupChallengersInformation(notification.groupId, notification.matchId, context)
                }
            }
            catch(e: Exception) {
                // Logs any parse, database or broadcast failure for this push; nothing is retried.
                Log.e("javaClass", "Error al procesar notificación. ", e)
            }
        }
    }

    /**
     * Broadcasts without a target component. Receivers must register the same action string and
     * read the "idGroup" extra.
     */
    private fun sendUpdateGroupInformation(idGroup : String, context: Context) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_GROUP"
        intent.putExtra("idGroup",idGroup)
        context.sendBroadcast(intent)
    }

    /**
     * Receivers read the match UUID from the "uuid_match" extra.
     */
    private fun sendUpdatePublicPrivateMatch(uuidMatch : String, context: Context) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_PRIVATE_PUBLIC_MATCH"
        intent.putExtra("uuid_match", uuidMatch)
        context.sendBroadcast(intent)
    }

    /**
     * Carries the message uid, which is sent only when the message chat is already open.
     */
    private fun sendUpdateMessagePublicPrivateMatch(idMessage : String, context: Context) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_MESSAGE_PRIVATE_PUBLIC_MATCH"
        intent.putExtra("idMessage", idMessage)
        context.sendBroadcast(intent)
    }

    /**
     * A null context makes this a no-op, because the send is skipped.
     */
    fun sendUpdateGroupMessageInformation(idGroup : String, context: Context?) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_GROUP_MESSAGES"
        intent.putExtra("idGroup",idGroup)
        context?.sendBroadcast(intent)
    }

    /**
     * The "eventId" extra carries the match id, or the challenge id for challenge messages.
     */
    fun sendUpdateGroupMatchesInformation(idGroup : String, idMatch:String, context: Context?) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_GROUP_MATCHES"
        intent.putExtra("idGroup",idGroup)
        intent.putExtra("eventId",idMatch)
        context?.sendBroadcast(intent)
    }

    /**
     * Same extras as the match broadcast but a separate action, so receivers can tell challenges
     * apart.
     */
    fun sendUpdateGroupChallengersInformation(idGroup : String, idMatch : String, context: Context?) {
        val intent = Intent()
        intent.action = "BROADCAST_UPDATE_GROUP_CHALLENGERS"
        intent.putExtra("idGroup",idGroup)
        intent.putExtra("eventId",idMatch)
        context?.sendBroadcast(intent)
    }

    /**
     * Does its work on IO because the single notification may block while loading an image. Only
     * the final notify calls are switched to Main.
     */
    private fun showNotification(title:String, text:String,  groupId: String, matchId : String = "", challengeId : String = "", isMessage : Boolean?, imageUrl: String = "", uuidMatch : String? = "", isPublicPrivateMatch: Boolean, context : Context) {
        GlobalScope.launch(Dispatchers.IO) {

            // A match id of "", "0" or "-1" means no match. For example, matchId "0" with groupId
            // "12" gives chatId "12".
            val chatId = if (matchId.isNotEmpty() && matchId != "0" && matchId != "-1") matchId else groupId
            // The challenge prefix takes priority over the match prefix. Only the summary gets the
            // prefixed title; the single notification keeps the raw title.
            val singleTitle = if (challengeId.isNotEmpty() && challengeId != "0" && challengeId != "-1") {
                "${context.getString(R.string.challenge_match_title)}: $title"
            } else if (matchId.isNotEmpty() && matchId != "0" && matchId != "-1") {
                "${context.getString(R.string.event_match_title)}: $title"
            } else title

            val notificationManager = NotificationManagerCompat.from(context)
            // Each shown notification is recorded as a row. The row id returned by insert becomes
            // its notification id.
            val notificationPush = NotificationPush(
                0,
                groupId,
                matchId,
                challengeId,
                title,
                text,
                0,
                1
            )

            // Built before the insert, so any image download finishes before the row is written.
            val singleNotification = createSingleNotification(title, text, groupId, matchId, challengeId, isMessage, isPublicPrivateMatch, uuidMatch, imageUrl, context)
            val summaryNotification =
                createSummary(singleTitle, context.getString(R.string.social), chatId, context)
            val db = AppDatabase.getInstance(context)
            // Converting the returned row id gives each single notification a separate id, so
            // earlier ones stay visible.
            val num = db.notificationPushDao().insert(notificationPush)
            var numId = 0
            try{
                // A non-numeric chatId gives 0, so every such chat shares summary id 0 under the
                // channelName tag.
                numId = chatId.toIntOrNull() ?: 0
            }
            catch(e: Exception){ }
            // The single notification is posted under the row id, and the summary under the tag
            // plus chat id. A later summary for the same chat replaces the earlier one.
            GlobalScope.launch(Dispatchers.Main) {
                notificationManager.notify(num.toInt(), singleNotification)
                notificationManager.notify(channelName, numId, summaryNotification)
            }
        }
    }

    /**
     * Marked as group summary with the same group key as the single notifications, so the system
     * bundles them per chat.
     */
    private fun createSummary(title: String, content: String, group: String, context: Context): android.app.Notification {
        val icon = R.drawable.ic_notification
        return NotificationCompat.Builder(context, channelName)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(icon)
            .setAutoCancel(true)
            .setGroup(group)
            .setChannelId("default")
            .setGroupSummary(true)
            .build()
    }

    /**
     * Non-numeric idObjectType or idObject values make toInt throw, which escapes to
     * didReceiveRemoteNotification and drops the push.
     */
    private fun createNotificationFromData(pushMessage : AbsPushMessage) : Notification {
        val idObjectType = if (pushMessage.contains("idObjectType")) pushMessage.getData("idObjectType").toInt() else null
        val idObject = if (pushMessage.contains("idObject")) pushMessage.getData("idObject").toInt() else null
        val uuidObject = if (pushMessage.contains("uuidObject")) pushMessage.getData("uuidObject") else null

        val notification = Notification(pushMessage.getData("id"),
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
            idObjectType,
            idObject,
            uuidObject)

        // The match id falls back to "idMatchRSS" in the extra JSON only when the direct field is
        // empty, "0" or "-1". An extra of {"idMatchRSS":"77","type":2} gives matchId "77" and
        // typeEvent 2.
        if(notification.matchId.isEmpty() || notification.matchId == "0" || notification.matchId == "-1") {
            if(pushMessage.contains("extra")) {
                try {
                    if (pushMessage.getData("extra").isNotEmpty()) {
                        val extra = JSONObject(pushMessage.getData("extra"))
                        if(extra.has("idMatchRSS")) {
                            notification.matchId = extra.getString("idMatchRSS")
                        }
                        if(extra.has("type")) {
                            notification.typeEvent = extra.getInt("type")
                        }
                    }
                }
                catch (e : Exception) {
                    // A malformed extra is logged and ignored, so the notification keeps its
                    // original matchId.
                    Log.e(RRSSCore::class.java.name, "Error en el parseo del extra ", e)
                }
            }
        }

        // A valid challenge id always wins: typeEvent becomes 2 and matchId is overwritten, even
        // when a match id was already present.
        if (notification.challengeId.isNotEmpty() && notification.challengeId != "0" && notification.challengeId != "-1") {
            notification.typeEvent = 2
            notification.matchId = notification.challengeId
        }

        return notification
    }

    /**
     * Only the {{hour}} placeholder is filled in, using the time part of dateMatch. For example, a
     * value whose time is 18:30:00 becomes "18:30". The extra check is a substring test, so
     * malformed JSON or dates throw to the caller.
     */
    private fun getNotificationText(pushMessage: AbsPushMessage): String {
        val text = pushMessage.getData("textmessage")
        if (text.contains("{{") && pushMessage.getData("extra").contains("dateMatch")) {
            val json = JSONObject(pushMessage.getData("extra"))
            val date = json.getString("dateMatch")
            val date2 = date.toDate(dateFormat = "yyyy-MM-dd HH:mm:ss").formatTo(dateFormat = "HH:mm")
            return text.replace("{{hour}}", date2)
        }
        return text
    }

    /**
     * The picture download blocks the calling thread, so this must not run on the main thread. A
     * failed load is logged and the big-text style is kept.
     */
    private fun createSingleNotification(title: String, text: String, groupId: String, matchId : String, challengeId:String, isMessage : Boolean? = false, isPublicPrivateMatch: Boolean, uuidMatch : String?, imageUrl: String = "", context : Context): android.app.Notification {
        val icon = R.drawable.ic_notification
        val notVibrate = longArrayOf(0, 500)
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Uses the same rule as showNotification, so single notifications share a group key with
        // their summary.
        val chatId = if (matchId.isNotEmpty() && matchId != "0" && matchId != "-1") matchId else groupId

        // The vibration pattern waits 0 ms and then vibrates for 500 ms. The LED blinks red, 3000
        // ms on and 3000 ms off.
        val notification = NotificationCompat.Builder(context, channelName)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setGroup(chatId)
            .setSound(alarmSound)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setChannelId("default")
            .setVibrate(notVibrate)
            .setLights(Color.RED, 3000, 3000)
        if (imageUrl.isNotEmpty()) {
            try {
               // submit() followed by get() waits for the bitmap. The picture then replaces the
               // big-text style and also becomes the large icon.
               val futureTarget: FutureTarget<Bitmap> = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                val image = futureTarget.get()

                notification
                    .setLargeIcon(futureTarget.get())
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(
                                image
                            ).bigLargeIcon(null)
                    )
            } catch (e: Exception) {
                Log.e("javaClass", "Error al cargar la imagen de la notificación", e)
            }
        }

        // Wear devices get the notification icon as the background.
        val bitmap = BitmapFactory.decodeResource(context.resources, icon)
        val wearableExtender = NotificationCompat.WearableExtender()
            .setBackground(bitmap)
        notification.extend(wearableExtender)

        // MainRRSSSocialActivity reads these extra names. Missing values are sent as "" or false,
        // never null.
        val intent = Intent(context, MainRRSSSocialActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("idGroup", groupId)
        intent.putExtra("eventId", matchId)
        intent.putExtra("challengeId", challengeId)
        intent.putExtra("isMatchPublic", isPublicPrivateMatch)
        intent.putExtra("uuid_match", uuidMatch ?: "")
        intent.putExtra("isMessage", isMessage ?: false)

        // The request code is chatId.hashCode(), so notifications for the same chat share one
        // PendingIntent. FLAG_CANCEL_CURRENT replaces it with the latest extras.
        val pIntent = PendingIntent.getActivity(context, chatId.hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT)
        notification.setContentIntent(pIntent)
        return notification.build()
    }

    /**
     * Returns null when the repository creates no event. Otherwise it reloads the full EventEx by
     * the new idMatchRSS.
     */
    suspend fun createPublicMatchFromBooking(uuidBooking : String, date : String, idClub : Int, context: Context): EventEx? {
        val playerDevice = PlayerDevice.getLoggedUser(context)
        val event = eventRepository.createPublicMatchBooking(uuidBooking, date, idClub, playerDevice, context)
        return if (event != null) {
            eventRepository.getEventEx(event.idMatchRSS, null, context)
        } else null
    }

    /**
     * Pulls the match from the server, reads the local copy and attaches player data. Any failure
     * is logged and returns null.
     */
    suspend fun refreshPublicMatch(uuidMatch : String, context: Context): EventEx? {
        return try {
            val playerDevice = PlayerDevice.getLoggedUser(context)
            eventRepository.refreshMatch(uuidMatch, playerDevice, context)
            val eventEx = eventRepository.getEventEx(uuidMatch)
            eventRepository.loadPlayer(eventEx)
            eventEx?.loadPlayerIntoTeamEvent()
            eventEx
        } catch (e: Exception) {
            Log.e("javaClass", "Error refrescando partido público ", e)
            null
        }
    }

    /**
     * Same refresh as refreshPublicMatch, but it also attaches the group when idGroupRSS is set. A
     * missing event or group id of -1 leaves the group unset.
     */
    suspend fun getMatch(uuidMatch : String, context: Context): EventEx? {
        return try {
            val playerDevice = PlayerDevice.getLoggedUser(context)
            eventRepository.refreshMatch(uuidMatch, playerDevice, context)
            val eventEx = eventRepository.getEventEx(uuidMatch)
            eventRepository.loadPlayer(eventEx)
            eventEx?.loadPlayerIntoTeamEvent()
            val idGroupRSS = eventEx?.event?.idGroupRSS ?: -1
            if (idGroupRSS != -1) {
                val group = groupRepository.getGroupEx(idGroupRSS, playerDevice, context)
                eventEx?.event?.group = group
            }
            eventEx
        } catch (e: Exception) {
            Log.e("javaClass", "Error refrescando partido público ", e)
            null
        }
    }

    /**
     * Toggles automatic acceptance on the server, then returns the reloaded match. Errors give
     * null.
     */
    suspend fun toogleAutomaticMatch(uuidMatch : String, context: Context): EventEx? {
        return try {
            val playerDevice = PlayerDevice.getLoggedUser(context)
            eventRepository.toogleAutoAcceptMatchBooking(uuidMatch, playerDevice, context)
            val eventEx = eventRepository.getEventEx(uuidMatch)
            eventRepository.loadPlayer(eventEx)
            eventEx?.loadPlayerIntoTeamEvent()
            eventEx
        } catch (e: Exception) {
            Log.e("javaClass", "Error refrescando partido público ", e)
            null
        }
    }

    /**
     * Returns the repository's LiveData of the logged user's groups.
     */
    fun getMyGroups(context: Context): LiveData<List<GroupEx>> {
        val  playerDevice = PlayerDevice.getLoggedUser(context)
        return groupRepository.getGroups(playerDevice, context)
    }

    /**
     * The creator becomes the only player of team1. The player id is null when the group or the
     * user's membership is not found. Type 2 marks a challenge and 1 a match.
     */
    suspend fun createMatchIntoGroup(idGroup : Int, date: Date, isChallenge : Boolean, uuidBooking : String, idClub: Int, context: Context) : Event? {
        val playerDevice = PlayerDevice.getLoggedUser(context)
        val event = Event()
        val group = groupRepository.getGroupEx(idGroup, playerDevice, context)
        val playerGroup = group?.getMyselfPlayerGroup(context)
        event.idGroupRSS = idGroup
        event.idPlayer = playerGroup?.idGroupRSSPlayer
        event.team1 = Team()
        event.team1?.teamGroupPlayers = arrayListOf(TeamGroupPlayer(idGroupRssPlayer = event.idPlayer))
        event.dateMatch = date
        event.type = if(isChallenge) 2 else 1
        event.uuidBooking = uuidBooking
        event.idClub = idClub
        val playerDevice1 = PlayerDevice.getLoggedUser(context)
        val newEvent = eventRepository.createMatch(event, playerDevice1, context)
        return newEvent
    }

    /**
     * Returns the repository's result unchanged; exceptions are not caught here.
     */
    suspend fun unlinkBookingMatch(uuidMatch : String, context: Context) : Boolean {
        val playerDevice = PlayerDevice.getLoggedUser(context)
        return eventRepository.unlinkBookingMatch(uuidMatch, playerDevice, context)
    }
}
