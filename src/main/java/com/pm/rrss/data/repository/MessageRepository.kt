/*
 * Keeps a local message table in step with the web service for group chats and for public and
 * private match chats. Reads return LiveData straight from the DAO, either unread counters or
 * paged lists, while server fetches run alongside and insert what they receive, so screens update
 * through the table rather than through return values. Every server call carries a token encrypted
 * from the player device, and sends go out as multipart form parts with an optional image.
 * subscriteToBroadcast registers the match receiver, which is handed this repository, and only the
 * first successful call registers it.
 */
package com.pm.rrss.data.repository

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.pm.rrss.RRSSAplication
import com.pm.rrss.data.PostApi
import com.pm.rrss.data.dao.MessageDao
import com.pm.rrss.data.dao.ObjectTypeDao
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Message
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption
import java.io.File
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Chat messages of groups, group matches and public or private matches: sent to and read from the
 * web service, kept in the local message table that the chat screens page through.
 */
@Singleton
class MessageRepository @Inject constructor(
    private val webservice: PostApi,
    private val messageDao: MessageDao,
    private val objectTypeDao: ObjectTypeDao
) {

    /**
     * Built once per repository and registered at most once, since isFirstTime guards the
     * registration.
     */
    private val broadcastUpdateMessages = BroadcastUpdateMessagesPublicPrivateMatch(this)
    /**
     * Cleared only after registration succeeds, so a null context or a thrown error leaves it true
     * and a later call tries again.
     */
    private var isFirstTime = true

    fun subscriteToBroadcast(context: Context?) {
        try {
            if (isFirstTime && context != null) {
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this
                // receiver.
                ContextCompat.registerReceiver(context, broadcastUpdateMessages, PrivatePublicMatchMessageBroadcastFilter(), ContextCompat.RECEIVER_NOT_EXPORTED)
                isFirstTime = false
            }
        } catch (exe: Exception) {
            Log.e("javaClass", "Error al registrar el broadcast", exe)
        }
    }

    /**
     * Falls back to the application context when none is given, and the !! throws if that is null
     * too.
     */
    private fun code(user: PlayerDevice, context: Context?): String =
        PlayerDeviceRequestEncryption(user, context ?: RRSSAplication.applicationContext()!!).ncr()

    /**
     * Every text field of a send becomes a multipart/form-data part.
     */
    private fun String.toPart(): RequestBody = toRequestBody("multipart/form-data".toMediaTypeOrNull())

    /** Object type of the public and private match chats. */
    private suspend fun matchObjectType(): Int = objectTypeDao.getObjectTypeByAlias(MATCH_OBJECT_ALIAS)?.idObjectType ?: 0

    /**
     * A null or empty path gives no image part. The type is chosen by a substring of the
     * lowercased name: "Photo.JPEG" gives image/jpg, "a.gif" gives image/png, and "x.jpg.png" also
     * gives image/jpg.
     */
    private fun imageParts(path: String?): List<MultipartBody.Part> {
        if (path.isNullOrEmpty()) return listOf()
        val file = File(path)
        val lower = file.name.lowercase(Locale.ROOT)
        val mime = if (lower.contains(".jpg") || lower.contains(".jpeg")) "image/jpg" else "image/png"
        return listOf(MultipartBody.Part.createFormData("image", file.name, file.asRequestBody(mime.toMediaTypeOrNull())))
    }

    /* Counters */

    fun getMatchUnreadMessagesCount(idGroup: Int, idEvent: String): LiveData<Int> =
        messageDao.getCountMatcheMessagesUnreadLiveData(idGroup, idEvent)

    fun getMatchesUnreadMessagesCount(idGroup: Int): LiveData<Int> =
        messageDao.getCountMatchesMessagesUnreadLiveData(idGroup)

    /**
     * The default empty idEvent selects the count over all challengers of the group instead of one
     * event.
     */
    fun getChallengersUnreadMessagesCount(idGroup: Int, idEvent: String = ""): LiveData<Int> =
        if (idEvent.isEmpty()) messageDao.getCountChallengersMessagesUnreadLiveData(idGroup)
        else messageDao.getCountChallengerMessagesUnreadLiveData(idGroup, idEvent)

    /**
     * An idPlayer that is null or not numeric is counted as player 0.
     */
    fun getMyEventsUnreadMessages(user: PlayerDevice): LiveData<Int> =
        messageDao.getCountMyEventsMessagesUnread(user.idPlayer?.toIntOrNull() ?: 0)

    /* Group and group match chats */

    /** The stored messages of the chat, newest first; the unread ones are fetched meanwhile. */
    fun getMessages(idGroup: Int, idMatch: Int, user: PlayerDevice, context: Context?): LiveData<PagedList<Message>> {
        // Runs in the background without blocking: the paged list below is returned at once, and
        // fetched rows reach it through the DAO source. Errors are logged and dropped.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (user.playerUuid.isNotEmpty()) {
                    webservice.getUnreadMessagesGroup(code(user, context), idGroup.toString())
                        .amessages?.forEach { messageDao.insert(it) }
                }
            } catch (e: Exception) {
                Log.e("javaClass", "Error al refrescar los mensajes", e)
            }
        }
        // Pages hold PAGE_SIZE rows, 20 at a time.
        return LivePagedListBuilder(messageDao.getMessagesOfGroupPagginated(idGroup, idMatch), PAGE_SIZE).build()
    }

    /**
     * Shows the message at once, sends it and replaces it with the server's copy; false when the
     * server refuses it.
     */
    suspend fun insertMessage(user: PlayerDevice, message: Message, context: Context?): Boolean = withContext(Dispatchers.IO) {
        // The local copy is stored first so the chat shows it before the server answers.
        messageDao.insert(message)
        // execute() blocks, which is why the whole send runs on the IO dispatcher. Exceptions from
        // it propagate to the caller.
        val response = webservice.sendMessage(
            code(user, context).toPart(),
            (message.textmessage ?: "").toPart(),
            (message.idgroup?.toString() ?: "").toPart(),
            (message.idmatchrss ?: "").toPart(),
            (message.idchallenge ?: "").toPart(),
            message.id.toPart(),
            imageParts(message.path)
        ).execute().body()
        // When the server refuses, the unsent local copy stays in the table.
        if (response == null || !response.isSuccesful()) return@withContext false
        // Deleting before inserting swaps the local row for the server's version.
        messageDao.delete(message)
        messageDao.insert(response.messageGroupPlayer)
        true
    }

    suspend fun setMessagesRead(user: PlayerDevice, idGroup: Int, idEvent: Int?, isChallenge: Boolean, context: Context?) {
        // A null or 0 idEvent means the whole group, so 7 becomes "7" and null becomes "".
        val event = if (idEvent == null || idEvent == 0) "" else idEvent.toString()
        try {
            // The event id goes into the match field or the challenge field according to
            // isChallenge, and the other field is sent empty.
            webservice.readMessages(
                code(user, context).toPart(),
                idGroup.toString().toPart(),
                (if (isChallenge) "" else event).toPart(),
                (if (isChallenge) event else "").toPart(),
                Date().formatTo().toPart()
            )
        } catch (e: Exception) {
            Log.e("javaClass", "Error al marcar los mensajes como leídos", e)
        }
        // Local rows are marked read even when the server call failed. event is non-empty only for
        // a non-null, non-zero idEvent, so the !! holds.
        if (event.isEmpty()) messageDao.setMessagesOfGroupRead(idGroup)
        else messageDao.setMessagesOfEventRead(idGroup, idEvent!!)
    }

    /* Public and private match chats */

    fun getMessagesPublicPrivateMatch(idMatch: Int, user: PlayerDevice, context: Context?): LiveData<PagedList<Message>> =
        liveData(Dispatchers.IO) {
            // The object type is looked up on IO before the paged source is built. A missing alias
            // yields type 0.
            emitSource(
                LivePagedListBuilder(messageDao.getMessagesOfPrivateMatchPagginated(idMatch, matchObjectType()), PAGE_SIZE).build()
            )
        }

    /** Stores one page of the match chat. */
    suspend fun refreshMessagesPublicPrivateMatch(idMatch: Int, page: Int, user: PlayerDevice, context: Context?) {
        val objectType = matchObjectType()
        // Requests one page of PAGE_SIZE rows. Unlike getMessages, errors propagate to the caller.
        webservice.getMessagesChatsPaginates(code(user, context), objectType, idMatch, page, PAGE_SIZE)
            .data?.forEach { messageDao.insert(it) }
    }

    /** Stores the message named by a push. */
    suspend fun refreshMessagePublicPrivateMatch(idMessage: String, user: PlayerDevice, context: Context?) {
        webservice.getMessagePublicPrivateMatch(code(user, context), idMessage).data?.let { messageDao.insert(it) }
    }

    /**
     * Unlike insertMessage, nothing is stored before the server accepts. A null message type is
     * sent as 1.
     */
    suspend fun insertMessagePublicPrivateMatch(user: PlayerDevice, message: Message, context: Context?): Boolean {
        val objectType = matchObjectType()
        val response = webservice.sendMessagePublicPrivateMatch(
            code(user, context).toPart(),
            objectType.toString().toPart(),
            (message.idmatchrss ?: "").toPart(),
            (message.textmessage ?: "").toPart(),
            (message.type ?: 1).toString().toPart(),
            imageParts(message.path)
        )
        // A refused send leaves the table unchanged.
        if (!response.isSuccesful()) return false
        messageDao.insert(response.data)
        return true
    }

    companion object {
        /**
         * Shared by local paging and by server page requests.
         */
        private const val PAGE_SIZE = 20
        /**
         * Alias whose object type tags public and private match chats.
         */
        private const val MATCH_OBJECT_ALIAS = "match"
    }
}
