/*
 * Keeps the local group, membership, player, message, event and object-type tables in step with
 * the remote group service, and exposes groups to the UI as LiveData or suspend results. Each
 * remote call is authorised by a request code built from the logged-in PlayerDevice through
 * PlayerDeviceRequestEncryption, passed either as a plain string or as a multipart body. Every
 * group payload that comes back is written into groupDao, and its players go into playerDao and
 * groupPlayerDao, so observers of the DAO LiveData see the change. Groups flagged deleted are
 * purged together with their messages, memberships and, through clearGroupData, their events. A
 * broadcast receiver, registered once through subscriteToBroadcast, triggers a single-group
 * refresh in the background whenever a group id is announced.
 */
package com.pm.rrss.data.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pm.rrss.data.PostApi
import com.pm.rrss.data.dao.EventDao
import com.pm.rrss.data.dao.GroupDao
import com.pm.rrss.data.dao.GroupPlayerDao
import com.pm.rrss.data.dao.MessageDao
import com.pm.rrss.data.dao.ObjectTypeDao
import com.pm.rrss.data.dao.PlayerDao
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Group
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.GroupPlayer
import com.pm.rrss.data.response.GenericApiResponse
import com.pm.rrss.data.response.MatchRankingConfigurationApiResponse
import com.pm.rrss.data.response.MatchesRankingClassification
import com.pm.rrss.util.EDITING_FIELD_DESCRIPTION
import com.pm.rrss.util.EDITING_FIELD_NAME
import com.pm.rrss.util.ncr.BanUserRequestEncryption
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption
import com.pm.rrss.util.ncr.UserRoleRequestEncryption
import java.io.File
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Singleton, so the receiver, its registration flag and the DAOs are shared by every caller;
 * registering the receiver twice is avoided through isFirstTime.
 */
@Singleton
class GroupRepository @Inject constructor(private val webservice: PostApi,
                                          private val groupDao: GroupDao,
                                          private val groupPlayerDao: GroupPlayerDao,
                                          private val playerDao: PlayerDao,
                                          private val messageDao: MessageDao,
                                          private val objectTypeDao: ObjectTypeDao,
                                          private val eventDao: EventDao) {

    // broadcast receiver para notificar cambios que afecten a los grupos
    private val broadcastUpdateGroups = BroadcastUpdateGroups(this)
    /**
     * Starts true and is set to false by the first call to subscriteToBroadcast, so the receiver
     * is registered at most once for the life of this instance.
     */
    var isFirstTime = true
        set(value) {
            field = value
        }


    /**
     * Registers broadcastUpdateGroups only on the first call; the flag is cleared even when
     * context is null, so a later call with a real context will not register. Registration errors
     * are logged and not rethrown.
     */
    fun subscriteToBroadcast(context : Context?) {
        try {
            if (isFirstTime) {
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts coming from this app, which
                // is where the group-update intents come from.
                if (context != null) ContextCompat.registerReceiver(
                    context, broadcastUpdateGroups,
                    GroupBroadcastFilter(), ContextCompat.RECEIVER_NOT_EXPORTED
                )
                isFirstTime = false
            }
        }
        catch (exe:Exception) {
            Log.e("javaClass", "Error al registrar el broadcast", exe)
        }
    }

    /**
     * Replaces the whole object-type table with the list from the service, but only for a
     * logged-in user with a non-blank idPlayer and a non-empty playerUuid. Any failure is logged
     * and swallowed, so callers never see an exception.
     */
    suspend fun loadObjectTypes(context: Context) {
        try {
            val user = PlayerDevice.getLoggedUser(context)
            if (!user.idPlayer.isNullOrBlank()) {
                if (user.playerUuid.length > 0) {
                    val oldNcr = PlayerDeviceRequestEncryption(user, context)
                    val response =
                        webservice.getObjectTypes(oldNcr.ncr())

                    val objectTypes =
                        response.objectTypes
                    // The delete runs only after the response has arrived, so a network failure
                    // leaves the previously stored object types in place.
                    objectTypeDao.deleteAll()
                    objectTypeDao.insertAll(objectTypes)
                }
            }
        } catch (exception: Exception) {
            Log.e("javaClass", "Error obtener los tipos de objetos.", exception)
        }
    }

    /**
     * Cache-first lookup: the network is hit only when the group is missing locally and a user is
     * supplied; without a user a miss simply returns null. Exceptions from the refresh reach the
     * caller.
     */
    suspend fun getGroupEx(idGroup: Int, user:PlayerDevice? = null, context: Context): GroupEx? {
        var ge = groupDao.getGroupEx(idGroup)

        if ((ge == null) && (user != null)){
            val oldNcr = PlayerDeviceRequestEncryption(user, context)
            refreshSingleGroupFromService(oldNcr.ncr(), idGroup)

            ge = groupDao.getGroupEx(idGroup)
        }
        return ge
    }

    /**
     * Unlike getGroupEx, this always refreshes from the service when a user is given and then
     * reads the local row, which may still be null if the service returned nothing.
     */
    suspend fun getGroupExAndRefresh(idGroup: Int, user:PlayerDevice? = null, context: Context): GroupEx? {

        if  (user != null){
            val oldNcr = PlayerDeviceRequestEncryption(user, context)
            refreshSingleGroupFromService(oldNcr.ncr(), idGroup)
        }

        return groupDao.getGroupEx(idGroup)
    }

    suspend fun getGroup(idGroup: Int): Group? {
        return groupDao.getGroup(idGroup)
    }

    /**
     * Hands the DAO LiveData through on the IO dispatcher, so the value updates whenever the
     * stored group or its related rows change.
     */
    fun getGroupExLiveData(idGroup: Int): LiveData<GroupEx> = liveData(Dispatchers.IO)
    {
        emitSource(
            groupDao.getGroupExLiveData(idGroup)
        )
    }

    fun getGroupLiveData(idGroup: Int): LiveData<Group> = liveData(Dispatchers.IO) {
        emitSource(
            groupDao.getGroupLiveData(idGroup)
        )
    }

    /**
     * Emits the cached group list at once, then refreshes from the service and switches to a fresh
     * DAO source. If the refresh throws, the error is logged and the list is still re-emitted from
     * the database, so observers always end up with local data.
     */
    fun getGroups(user: PlayerDevice, context: Context): LiveData<List<GroupEx>> = liveData(Dispatchers.IO) {
        val resultadoGroupDb = groupDao.getGroups()
        // The handle is kept so the first source can be detached before the post-refresh source is
        // attached.
        val resultadoDbHandler = emitSource(resultadoGroupDb)
        try {
            val oldNcr = PlayerDeviceRequestEncryption(user, context)
            refreshGroupsFromService(oldNcr.ncr())
            // Detaches the pre-refresh source explicitly before emitting the new one, so only one
            // database source feeds the LiveData.
            resultadoDbHandler?.dispose()
            emitSource(
                groupDao.getGroups()
            )
        }
        catch (e: Exception) {
            Log.e(GroupRepository::class.java.name,">>>>>> Exception: ",e)
            emitSource(
                groupDao.getGroups()
            )
        }
    }

    /**
     * Clears the unread counter of a locally stored group; an unknown id is ignored.
     */
    suspend fun resetMessageUnreadGrupo(idGroup: Int) {
        val group = groupDao.getGroup(idGroup)
        if (group != null) {
            group.unreadMessages = 0
            groupDao.update(group)
        }
    }

    /**
     * Full sync of the user's groups: it upserts every group returned, purges groups marked
     * deleted, then removes local groups whose ids were not in the response. A missing body or an
     * unsuccessful flag only logs and leaves the tables untouched.
     */
    @Throws(IOException::class)
    private suspend fun refreshGroupsFromService(oldNcr:String) {

        // execute() is the blocking Retrofit call, so this must run off the main thread; the
        // liveData builder above uses Dispatchers.IO for that reason.
        val response = webservice.getGroups(oldNcr, 1).execute()
        val apiResponse = response.body()
        if (apiResponse == null || !apiResponse.isSuccesful) {
            Log.e(this.javaClass.name, ">>>>>> Error al refrescar los grupos")
        } else {
            val groups = apiResponse.groups
            if (groups != null) {
                for (group in groups) {
                    procesaGrupo(group)
                }
            }

            // Eliminamos los grupos descargados a Deleted
            val deletedGroups = groupDao.getGroupDeleted()
            // The group's messages and memberships are removed before the group row itself.
            if (deletedGroups != null)
                for (deleted in deletedGroups) {
                    deleted?.let {
                        messageDao.deleteAllFromGroup(it.idGroup)
                        groupPlayerDao.deleteAllFromGrom(it.idGroup)
                        groupDao.delete(it)
                    }
                }

            // Eliminamos los grupos que no nos vienen en la response
            val listIdGroups = mutableListOf<Int>()
            // When the response has no group list, listIdGroups stays empty and is passed to
            // deleteWhereNotIn as it is.
            groups?.let {
                for (grupo:Group in it) {
                    listIdGroups.add(grupo.idGroup)
                }
            }
            // Runs after the per-group upserts, so groups that were just written are kept; for
            // example, if the response holds ids 3 and 8, a locally stored group 5 is removed.
            groupDao.deleteWhereNotIn(listIdGroups)
        }
    }

    /**
     * Single-group refresh taking the id as a string; after processing the group it purges every
     * group marked deleted, returning early when the DAO gives no list.
     */
    suspend fun refreshGroupFromService(code:String, idGroup: String) {

        val response = webservice.getGroup(code, idGroup)
        if (!response.isSuccesful) {
            Log.e(this.javaClass.name, ">>>>>> Error al refrescar el grupos")
        } else {
            response.group?.let {
                procesaGrupo(response.group)
            }

            // Eliminamos los grupos descargados a Deleted
            val deletedGroups = groupDao.getGroupDeleted() ?: return
            for (deleted in deletedGroups)
                deleted?.let {
                    messageDao.deleteAllFromGroup(it.idGroup)
                    groupPlayerDao.deleteAllFromGrom(it.idGroup)
                    groupDao.delete(it)
                }
        }
    }

    /**
     * Refresh used by the getters and the broadcast receiver; procesaGrupo also receives a null
     * group and then writes nothing but still runs its purge of deleted groups.
     */
    private suspend fun refreshSingleGroupFromService(oldNcr:String, idGroup: Int) {

        val response = webservice.getGroup(oldNcr, idGroup.toString())
        if (!response.isSuccesful) {
            Log.e(this.javaClass.name, ">>>>>> Error al refrescar los grupos")
        } else {
            val group = response.group
            procesaGrupo(group)
        }
    }

    /**
     * Upserts one group payload, its players and its memberships, writing a row only when it
     * differs from the stored copy, and finally clears every group flagged deleted.
     */
    private suspend fun procesaGrupo(group: Group?) {

        // select grupo
        val dbGroup = if (group != null) groupDao.getGroup(group.idGroup) else null
        if (group != null) {
            if (dbGroup != group) {
                // A deleted group is written only when it already exists locally, so its deletion
                // can then be applied by the purge at the end; a deleted group never seen before
                // is not stored at all.
                if (group.deleted == 0 || (dbGroup != null && group.deleted == 1)) {
                    // update table group
                    groupDao.insert(group)
                }
            }
        } else if (dbGroup != null) {
            // delete group in local db (Group)
            groupDao.delete(dbGroup)
        }
        // insert el group player
        group?.players?.let { it ->

            for (apiPlayer in it) {

                // select player in local db
                val dbPlayer = playerDao.getPlayerByUId(apiPlayer.uuid)
                // update table player
                if (dbPlayer != apiPlayer.toPlayer()) {
                    // Writes the player only when the mapped value differs from the stored row,
                    // which avoids needless writes that would re-notify LiveData observers.
                    playerDao.insert(apiPlayer.toPlayer())
                }

                // update group player
                val groupPlayer = apiPlayer.toGroupPlayer().also { playerGroupApi ->
                    playerGroupApi.idgroup = group.idGroup
                }

                // select group player in local db
                val dbGroupPlayer = groupPlayerDao.getGroupPlayer(groupPlayer.idGroupRSSPlayer)
                // Membership rows are matched by idGroupRSSPlayer, with idgroup forced to the
                // payload's group before the comparison.
                if (dbGroupPlayer != groupPlayer) {
                    // group player in db (GroupPlayer)
                    groupPlayerDao.insert(groupPlayer)
                }
            }
        }
        // delete all grDeleted (Deleted=1)
        var deletedGroups = groupDao.getGroupDeleted()
        // This purge also catches the group just processed: a group arriving with deleted = 1 and
        // present locally is first written, then removed with all its data here.
        deletedGroups?.filterNotNull()?.forEach { grDeleted ->
                clearGroupData(grDeleted)
        }
    }

    /**
     * Deletes a group's messages, memberships, row and events, in that order; the surrounding let
     * does not change what the calls do.
     */
    private suspend fun clearGroupData(
        grDeleted: Group
    ) {
        groupDao.let {
            messageDao.deleteAllFromGroup(grDeleted.idGroup)
            groupPlayerDao.deleteAllFromGrom(grDeleted.idGroup)
            groupDao.delete(grDeleted)
            eventDao.deleteEventOfGroup(grDeleted.idGroup)
        }
    }

    /**
     * Sends a multipart create request and stores the returned group, its players and memberships;
     * the image is optional and an empty urlImage sends no image part.
     */
    suspend fun createGroup(
        user: PlayerDevice,
        name: String,
        description: String,
        urlImage: String,
        playersId: MutableList<Int>,
        context: Context
    ): Group {
        val oldNcr = PlayerDeviceRequestEncryption(user, context)
        val mediaTypeStringData = "multipart/form-data".toMediaTypeOrNull()
        // Every text field is sent as a multipart form-data body, which editGroupImage and
        // addMembersToGroup use in the same way.
        val ncr = oldNcr.ncr().toRequestBody(mediaTypeStringData)
        val nameRequestBody = name.toRequestBody(mediaTypeStringData)
        val description = description.toRequestBody(mediaTypeStringData)

        // An empty list when urlImage is empty, otherwise one "image" part.
        val attachment: List<MultipartBody.Part> = createImageAttachment(urlImage)
        // Player ids become indexed parts; for example, ids [7, 12] produce idsPlayers[0] = "7"
        // and idsPlayers[1] = "12".
        val parameterPlayers = createPlayerIdAttachments(playersId)

        val response =
            webservice.createGroup(
                ncr,
                nameRequestBody,
                description,
                attachment,
                parameterPlayers
            )

        val group = response.group
        groupDao.insert(group)

        for (apiPlayer in group.players) {
            playerDao.insert(apiPlayer.toPlayer())
            val groupPlayer = apiPlayer.toGroupPlayer()
            // A membership that arrives without a group id inherits the new group's id, so it
            // links to the group row written above.
            if (groupPlayer.idgroup == null) groupPlayer.idgroup = group.idGroup
            groupPlayerDao.insert(groupPlayer)
        }

        return group
    }

    /**
     * Accepts an invitation by sending 1 to joinGroup; returns true only when the call succeeds
     * and carries a group, which is then stored with its memberships.
     */
    suspend fun confirmGroup(idGroup: Int, user: PlayerDevice, context: Context): Boolean {
        val oldNcr = PlayerDeviceRequestEncryption(user, context)
        // The same endpoint handles rejection with 0, as in rejectGroup below.
        val response = webservice.joinGroup(oldNcr.ncr(), idGroup.toString(), 1)

        if (response.isSuccesful) {

            if (response.group != null) {
                groupDao.insert(response.group)

                for (apiPlayer in response.group.players) {
                    val groupPlayer = apiPlayer.toGroupPlayer()
                    if (groupPlayer.idgroup == null)
                        groupPlayer.idgroup = response.group.idGroup

                    groupPlayerDao.insert(groupPlayer)
                }
                return true
            }
        }

        return false
    }

    /**
     * Declines an invitation by sending 0 to joinGroup; it stores the returned group and
     * memberships exactly like confirmGroup.
     */
    suspend fun rejectGroup(idGroup: Int, user: PlayerDevice, context: Context): Boolean {
        val oldNcr = PlayerDeviceRequestEncryption(user, context)
        val response = webservice.joinGroup(oldNcr.ncr(), idGroup.toString(), 0)

        if (response.isSuccesful) {

            if (response.group != null) {
                groupDao.insert(response.group)

                for (apiPlayer in response.group.players) {
                    val groupPlayer = apiPlayer.toGroupPlayer()
                    if (groupPlayer.idgroup == null)
                        groupPlayer.idgroup = response.group.idGroup
                    groupPlayerDao.insert(groupPlayer)
                }
                return true
            }
        }
        return false
    }

    /**
     * Leaves a group and stores the returned state. Success returns true even when the response
     * carries no group.
     */
    suspend fun leaveGroup(idGroup: Int, user: PlayerDevice, context: Context): Boolean {
        val oldNcr = PlayerDeviceRequestEncryption(user, context)
        val response = webservice.leaveGroup(oldNcr.ncr(), idGroup.toString())

        if (response.isSuccesful) {
            if (response.group != null) {
                groupDao.insert(response.group)

                // Delete group
                if (response.group.deleted == 1) {
                    // When the service reports the group as deleted, the row just written is
                    // removed again together with its messages, memberships and events.
                    groupDao.delete(response.group)
                    clearGroupData(response.group)
                }
            }

            return true

        } else {
            return false
        }
    }

    /**
     * Each boolean is sent as 1 or 0. The service receives the challenge flag before the matches
     * flag, the reverse of the parameter order here.
     */
    suspend fun muteGroup(
        idGroupPlayer: String,
        isMuteGroup: Boolean,
        isMuteMatches: Boolean,
        isMuteChallenge: Boolean,
        user: PlayerDevice,
        context: Context
    ): Boolean {
        val oldNcr = PlayerDeviceRequestEncryption(user, context)
        val response = webservice.muteGroupNotifications(
            oldNcr.ncr(), idGroupPlayer,
            if (isMuteGroup) 1 else 0,
            if (isMuteChallenge) 1 else 0,
            if (isMuteMatches) 1 else 0
        )
        if (!response.isSuccesful)
            return false

        groupDao.insert(response.group)

        return true
    }

    /**
     * Sends both name and description but marks the name as the edited field; true only when the
     * service succeeds and returns the updated group, which is stored.
     */
    suspend fun updateNameGroup(group: Group, user: PlayerDevice, context: Context): Boolean {
        val oldNcr = PlayerDeviceRequestEncryption(user, context)
        val response = webservice.updateGroupFields(
            oldNcr.ncr(),
            group.idGroup.toString(),
            EDITING_FIELD_NAME,
            group.nameGroup,
            group.descriptionGroup,
        )
        if (response.isSuccesful) {
            if (response.group != null) {
                groupDao.insert(response.group)
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * Same request as updateNameGroup, except the edited field is the description.
     */
    suspend fun updateDescriptionGroup(
        group: Group,
        user: PlayerDevice,
        context: Context
    ): Boolean {
        val oldNcr = PlayerDeviceRequestEncryption(user, context)
        val response = webservice.updateGroupFields(
            oldNcr.ncr(),
            group.idGroup.toString(),
            EDITING_FIELD_DESCRIPTION,
            group.nameGroup,
            group.descriptionGroup,
        )
        if (response.isSuccesful) {
            if (response.group != null) {
                groupDao.insert(response.group)
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * Adds players to an existing group and returns the group from the response, or null when the
     * response has none.
     */
    suspend fun addMembersGroup(
        group: Group,
        playersId: MutableList<Int>,
        user: PlayerDevice,
        context: Context
    ): Group? {
        val oldNcr = PlayerDeviceRequestEncryption(user, context)

        val mediaTypeStringData = "multipart/form-data".toMediaTypeOrNull()
        val ncr = oldNcr.ncr().toRequestBody(mediaTypeStringData)
        val idGroup = group.idGroup.toString().toRequestBody(mediaTypeStringData)
        val parameterPlayers = createPlayerIdAttachments(playersId)

        val response =
            webservice.addMembersToGroup(
                ncr,
                idGroup,
                parameterPlayers
            )

        // The local tables are updated only on success, but the returned group does not depend on
        // that flag.
        if (response.isSuccesful) {
            if (response.group != null) {
                groupDao.insert(response.group)

                for (apiPlayer in response.group.players) {
                    playerDao.insert(apiPlayer.toPlayer())
                    val groupPlayer = apiPlayer.toGroupPlayer()
                    if (groupPlayer.idgroup == null)
                        groupPlayer.idgroup = response.group.idGroup
                    groupPlayerDao.insert(groupPlayer)
                }
            }
        }

        return response.group
    }

    /**
     * Uploads a new group image and, on success, stores the returned image path on the local
     * group.
     */
    suspend fun updateImageGroup(idGroup: Int, url: String, user: PlayerDevice, context: Context): Boolean {
        val oldNcr = PlayerDeviceRequestEncryption(user, context)

        val mediaTypeStringData = "multipart/form-data".toMediaTypeOrNull()
        val ncr = oldNcr.ncr().toRequestBody(mediaTypeStringData)
        val groupIdPart = idGroup.toString().toRequestBody(mediaTypeStringData)

        val attachment: List<MultipartBody.Part> = createRequestAttachments(url)

        val response = webservice.editGroupImage(ncr, groupIdPart, attachment)

        if (response.isSuccesful) {
            val path = response.path
            // A successful response without a path counts as failure and leaves the local row
            // unchanged.
            if (path.isNullOrBlank()) return false

            val group = groupDao.getGroup(idGroup)
            // If the group is not cached locally, nothing is written but the method still returns
            // true.
            if (group != null) {
                group.pathGroup = response.path
                groupDao.insert(group)
            }

        } else {
            return false
        }
        return true
    }

    /**
     * Bans a member on behalf of the current user's membership, sending a second request code
     * built by BanUserRequestEncryption, then refreshes the group and its memberships from the
     * response.
     */
    suspend fun banUserFromGroup(
        currentUserGroupPlayer: GroupPlayer, groupPlayerBanned: GroupPlayer,
        user: PlayerDevice, context: Context
    ): Boolean {

        val oldNcr = PlayerDeviceRequestEncryption(user, context)

        val ban = BanUserRequestEncryption(currentUserGroupPlayer.idGroupRSSPlayer, groupPlayerBanned)
        val response = webservice.banUserFromGroup(oldNcr.ncr(), ban.ncr())

        if (response.isSuccesful) {
            if (response.group != null) {
                groupDao.insert(response.group)

                for (apiPlayer in response.group.players) {
                    playerDao.insert(apiPlayer.toPlayer())
                    val groupPlayer = apiPlayer.toGroupPlayer()
                    // The group id is always overwritten here, whereas the create, add-member and
                    // join paths fill it only when it is null.
                    groupPlayer.idgroup = response.group.idGroup
                    groupPlayerDao.insert(groupPlayer)
                }
                return true
            }
        }
        return false
    }

    /**
     * Changes a member's role. It needs the group cached locally and the logged-in user to be one
     * of its members; otherwise it returns false without a network call.
     */
    suspend fun changeRolPlayer(
        groupPlayer: GroupPlayer,
        rol: Int,
        user: PlayerDevice,
        context: Context
    ): Boolean {

        val oldNcr = PlayerDeviceRequestEncryption(user, context)

        // groupPlayer.idgroup must be set; a null id throws at the non-null assertion.
        val groupEx = groupDao.getGroupEx(groupPlayer.idgroup!!) ?: return false
        // group player del usuario logado, que es quien pide el cambio de rol
        val currentUserGroupPlayer = groupEx.playersGroup.firstOrNull {
            // idPlayer is compared as text, because the logged-in user's idPlayer is a string.
            it.idPlayer.toString() == user.idPlayer
        } ?: return false

        // The requesting member's idGroupRSSPlayer, the target membership and the new role go into
        // the second request code.
        val roleChange = UserRoleRequestEncryption(currentUserGroupPlayer.idGroupRSSPlayer.toString(), groupPlayer, rol)
        val response = webservice.changeGroupRole(oldNcr.ncr(), roleChange.ncr())

        if (response.isSuccesful) {
            groupDao.insert(response.group)

            for (apiPlayer in response.group.players) {
                playerDao.insert(apiPlayer.toPlayer())
                val groupPlayer = apiPlayer.toGroupPlayer()
                groupPlayer.idgroup = response.group.idGroup
                groupPlayerDao.insert(groupPlayer)
            }
            return true
        }
        return false
    }

    /**
     * Builds the form fields for player ids keyed by their list position; an empty list gives an
     * empty map.
     */
    private fun createPlayerIdAttachments(playersId: MutableList<Int>): HashMap<String, RequestBody> {
        val mediaTypeStringData = "multipart/form-data".toMediaTypeOrNull()

        val parameterPlayers = HashMap<String, RequestBody>()
        for (index in playersId.indices) {
            val player = playersId[index].toString().toRequestBody(mediaTypeStringData)
            // The indexed key form "idsPlayers[i]" sends the ids as an array field.
            parameterPlayers["idsPlayers[$index]"] = player
        }
        return parameterPlayers
    }


    /**
     * Returns at most one "image" part; the file is streamed from disk when the request is sent,
     * not read here.
     */
    private fun createImageAttachment(url: String): List<MultipartBody.Part> {

        val attachment = mutableListOf<MultipartBody.Part>()

        if (url.isNotEmpty()) {
            val pefil = File(url)

            val mime = if (isJpeg(pefil)) "image/jpg" else "image/png"
            val mimeTypeStringData = mime.toMediaTypeOrNull()
            val mimeTypeData = pefil.asRequestBody(mimeTypeStringData)

            attachment.add(
                MultipartBody.Part.createFormData(
                    "image",
                    pefil.name, mimeTypeData
                )
            )
        }

        return attachment
    }


    /**
     * Same result as createImageAttachment, used by updateImageGroup.
     */
    private fun createRequestAttachments(url: String): List<MultipartBody.Part> {

        val attachment = mutableListOf<MultipartBody.Part>()

        if (url.isNotEmpty()) {
            val file = File(url)

            val mime = if (isJpeg(file)) "image/jpg" else "image/png"

            attachment.add(
                MultipartBody.Part.createFormData(
                    "image",
                    file.getName(), file.asRequestBody(mime.toMediaTypeOrNull())
                )
            )

        }

        return attachment
    }

    /**
     * Chooses the content type from the path text: "photo.JPG" lowercases to a path containing
     * ".jpg" and is sent as image/jpg, while any other path, such as "a.webp", is sent as
     * image/png.
     */
    private fun isJpeg(pefil: File) =
        pefil.absolutePath.lowercase(Locale.ROOT).contains(".jpg")
                || pefil.absolutePath.lowercase(Locale.ROOT).contains(".jpeg")

    /**
     * Consultamos si existe o no la configuración del ranking de posiciones
     */
    suspend fun getMatchRankingConfig(idGroup: Int, code: String):
            MatchRankingConfigurationApiResponse {

        return webservice.getMatchRankingConfig(idGroup, code)
    }


    /**
     * Consultamos la clasificación del ranking de posiciones
     */
    suspend fun matchRankingPosition(idGroup: Int, code: String):
            List<MatchesRankingClassification> {

        // The service call is given the group id and the request code, in that order.
        val apiResponse = webservice.matchRankingPosition(idGroup, code)

        if (apiResponse.isSuccesful) {

            val listCalifications = apiResponse.matchesRankingClassification
                .sortedByDescending { it.pts }

            // Sorts by points, highest first; if the top score is 0 the list is re-sorted
            // ascending. For example, [3, 0, 5] becomes [5, 3, 0], while [0, -2] becomes [-2, 0].
            // An empty list has no first element and comes back unchanged.
            return if (listCalifications.firstOrNull()?.pts == 0) {
                listCalifications.sortedBy { it.pts }
            } else {
                listCalifications
            }
        }

        // An unsuccessful response gives an empty list rather than an error.
        return ArrayList<MatchesRankingClassification>()
    }

    /**
     * Saves the ranking configuration remotely and, on success, copies the ranking indicator into
     * the cached group so local views reflect it.
     */
    suspend fun saveRankingConfig(
        ncr: String,
        groupId: Int,
        rankingIndicator: Int,
        pointsWin: Int,
        pointsLoss: Int,
        pointsTie: Int
    ): GenericApiResponse {

        val response =
            webservice.saveMatchRankingConfig(
                ncr, groupId, rankingIndicator, pointsWin, pointsLoss, pointsTie
            )

        // A group that is not cached locally is skipped; the remote save still counts.
        if (response.isSuccesful) {
            val localGroup = groupDao.getGroup(groupId)
            if (localGroup != null){
                localGroup.indRanking = rankingIndicator
                groupDao.insert(localGroup)
            }
        }

        // The raw response is returned whether or not it succeeded, so callers check isSuccesful
        // themselves.
        return response
    }


    /**
     * Receiver that refreshes one group when an intent carries its id in the "idGroup" extra.
     */
    class BroadcastUpdateGroups(private val groupRepository: GroupRepository):BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // The id arrives as a string and is converted to an int later, inside the coroutine.
            val idGroup = intent?.getStringExtra("idGroup")

            // Intents without an id, or with an empty one, are ignored.
            if (idGroup.isNullOrEmpty()) return
            if (context == null) return

            val user = PlayerDevice.getLoggedUser(context)
            if (user.playerUuid.isNotEmpty()) {
                val oldNcr = PlayerDeviceRequestEncryption(user, context)
                // The request code is built on the thread that delivers the broadcast, before the
                // background work starts.
                val code = oldNcr.ncr()

                // GlobalScope lets the refresh outlive onReceive; it runs on the IO dispatcher and
                // is not tied to any lifecycle.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // A non-numeric id makes toInt throw NumberFormatException, which is
                        // caught and logged here along with any network or database error.
                        groupRepository.refreshSingleGroupFromService(code, idGroup.toInt())
                    } catch (ex: Exception) {
                        Log.e("javaClass", "Error al procesar el refresco del evento", ex)
                    }
                }
            }

        }

    }

}
