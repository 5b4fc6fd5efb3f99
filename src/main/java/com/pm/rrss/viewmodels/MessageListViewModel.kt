/*
 * Links the message screens to the injected message, group, player, event and notification
 * repositories. Group chats use getMessages and sendMessage, while match chats use the
 * PublicPrivateMatch methods. Both send paths build a Message through createNewMessage from the
 * logged-in user. The finished message then goes to the matching repository insert. Most calls
 * also pass the application down to the repository.
 */
package com.pm.rrss.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.pm.rrss.data.PostApi
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.Message
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.repository.EventRepository
import com.pm.rrss.data.repository.GroupRepository
import com.pm.rrss.data.repository.MessageRepository
import com.pm.rrss.data.repository.NotificationPushRepository
import com.pm.rrss.data.repository.PlayerRepository
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption

import java.util.Date
import java.util.UUID

import javax.inject.Inject

class MessageListViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var notificationRepository: NotificationPushRepository
    @Inject
    lateinit var messageRepository: MessageRepository
    @Inject
    lateinit var groupRepository: GroupRepository
    @Inject
    lateinit var playerRepository: PlayerRepository
    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var postApi: PostApi

    /**
     * Marks the messages read locally, then clears the group's unread counter, then refreshes the
     * group from the service, in that order.
     */
    suspend fun setMessagesRead(user: PlayerDevice, idGroup: Int, idEvent: Int?, isChallenge: Boolean = false) {

        messageRepository.setMessagesRead(user, idGroup, idEvent, isChallenge, getApplication())
        groupRepository.resetMessageUnreadGrupo(idGroup)

        // Only the remote refresh takes the encrypted form of the user; the two local steps above
        // take the plain PlayerDevice.
        val encryptedUser = PlayerDeviceRequestEncryption(user, getApplication())
            .ncr()

        groupRepository.refreshGroupFromService(encryptedUser, idGroup.toString())
    }

    suspend fun getEventEx(idEvent: Int) : EventEx? {
        // The second argument is always null here, and the logged-in user is read again from the
        // application on every call.
        return eventRepository.getEventEx(idEvent, null, getApplication(), PlayerDevice.getLoggedUser(getApplication()))
    }

    /**
     * The default idMatch of 0 is passed on unchanged to the repository, which returns the
     * messages as LiveData of a PagedList.
     */
    fun getMessages(idGroup: Int, idMatch: Int = 0): LiveData<PagedList<Message>> {
        return messageRepository.getMessages(idGroup, idMatch, PlayerDevice.getLoggedUser(getApplication()), getApplication())
    }

    suspend fun refreshMessagesPublicPrivateMatch(idMatch: Int, page: Int, user: PlayerDevice) {
        return messageRepository.refreshMessagesPublicPrivateMatch(idMatch, page, user, getApplication())
    }

    fun getMessagesPublicPrivateMatch(idMatch: Int = 0, user: PlayerDevice): LiveData<PagedList<Message>> {
        return messageRepository.getMessagesPublicPrivateMatch(idMatch, user, getApplication())
    }

    suspend fun getGroup(idGroup: Int) : GroupEx? {
        return groupRepository.getGroupEx(idGroup, PlayerDevice.getLoggedUser(getApplication()), getApplication())
    }

    suspend fun getPlayersOfGroup(idGroup: Int) : MutableList<Player> {
        // Fetches the group, then looks up each member by uuid. Members not found are skipped, so
        // the list can be shorter than the group's. A null group or member list yields an empty
        // list.
        val group = groupRepository.getGroupEx(idGroup, PlayerDevice.getLoggedUser(getApplication()), getApplication())

        val players : MutableList<Player> = ArrayList<Player>()

        group?.playersGroup?.forEach { p ->

            val player = playerRepository.getPlayerByUid(p.uuid)

            if(player!=null){
                players.add(player)
            }

        }

        return players
    }

    suspend fun sendMessage(text: String, pathImage: String, idGroup: Int, idMatch: String="0", idChallenge: String="") : Boolean {

        // If both text and image path are empty, nothing is sent and the method returns false;
        // otherwise it returns the repository's insert result.
        if (text.isNotEmpty() || pathImage.isNotEmpty()) {

            val loggedUser = PlayerDevice.getLoggedUser(getApplication())
            val message = createNewMessage(text, pathImage, idGroup,
                loggedUser, idMatch, idChallenge)

            return messageRepository.insertMessage(loggedUser, message, getApplication())
        }

        return false
    }

    /**
     * Applies the same empty-input guard as sendMessage, but the message has a null group and
     * challenge id and uses the match insert.
     */
    suspend fun sendMessagePrivateMatch(text: String, pathImage: String, idMatch: String="0") : Boolean {

        if (text.isNotEmpty() || pathImage.isNotEmpty())
        {
            val device = PlayerDevice.getLoggedUser(getApplication())
            val message = createNewMessage(text, pathImage, null,
                device, idMatch, null)

            return messageRepository.insertMessagePublicPrivateMatch(device, message, getApplication())
        }

        return false
    }

    /**
     * Message type is 1 for text only, 2 when an image path is given
     */
    private fun createNewMessage(text : String, pathImage: String, idGroup: Int?,
                                 user: PlayerDevice, idMatch: String?, idChallenge: String?) : Message {

        // Keeps the first 6 hex characters of a random UUID, for example 3f2a9c from one starting
        // 3f2a9c1e-, so only 16^6 distinct ids are possible.
        val id = UUID.randomUUID().toString().substring(0, 6)

        // A null device id is stored as 0, while a null idPlayer stays null through the safe call.
        return Message(id, text, Date(),
                        pathImage, "", user.idPlayer?.toInt(),
                        idGroup, idMatch, user.idPlayerDevice ?: 0,
                        if (pathImage.isEmpty()) 1 else 2, idChallenge, 1,
                        "", 0, "", 0, 0, null)
    }

    /**
     * The empty-string defaults for match and challenge are passed to the repository as they are.
     */
    fun deleteNotifications(idGroup: String, idMatch: String="", idChallenge: String="") {
        return notificationRepository.deleteNotifications(idGroup, idMatch, idChallenge, getApplication())
    }
}
