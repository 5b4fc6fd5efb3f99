/*
 * Android ViewModel that connects the screens to the event, group and message repositories and the
 * local database, always acting for the logged-in player returned by PlayerDevice.getLoggedUser.
 * The repositories and the web service are field-injected, so they must be set before any method
 * runs. inizialize resets the current event and group chat markers to -1 and subscribes each
 * repository to broadcasts. Most match methods first ask the repository to create or refresh data,
 * then read the stored EventEx again, load its players and place them into teams. logout clears
 * the local tables, tries a server logout, then removes the saved user preferences.
 */
package com.pm.rrss.viewmodels

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.pm.rrss.data.AppDatabase
import com.pm.rrss.data.PostApi
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.GroupPlayer
import com.pm.rrss.data.model.Team
import com.pm.rrss.data.model.TeamGroupPlayer
import com.pm.rrss.data.repository.EventRepository
import com.pm.rrss.data.repository.GroupRepository
import com.pm.rrss.data.repository.MessageRepository
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption
import com.pm.rrss.util.putPreference
import com.pm.rrss.util.removePreference
import java.util.Date
import javax.inject.Inject

class RRSSCoreViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Injected after construction; being lateinit, reading any of these before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var eventRepository: EventRepository
    @Inject lateinit var groupRepository: GroupRepository
    @Inject lateinit var messageRepository: MessageRepository
    @Inject lateinit var webservice: PostApi

    /**
     * Funciones utils
     */
    fun inizialize() {
        (getApplication<Application>() as? Context)?.putPreference("current_event_chat", -1)
        (getApplication<Application>() as? Context)?.putPreference("current_group_chat", -1)
        // All three subscriptions are registered with the application context, so they are not
        // tied to any single Activity.
        eventRepository.subscriteToBroadcast(getApplication<Application>())
        groupRepository.subscriteToBroadcast(getApplication<Application>())
        messageRepository.subscriteToBroadcast(getApplication<Application>())
    }

    /**
     * Clears the chat markers to -1 again; unlike inizialize, it makes no repository calls.
     */
    fun termiante() {
        (getApplication<Application>() as? Context)?.putPreference("current_event_chat", -1)
        (getApplication<Application>() as? Context)?.putPreference("current_group_chat", -1)
    }

    suspend fun logout() {
        // The player is read before the preferences are removed at the end, so the logout request
        // can still be built from it.
        val player = PlayerDevice.getLoggedUser(getApplication<Application>())

        // database
        val database = AppDatabase.getInstance(getApplication<Application>())
        database.groupDao().deleteAll()
        database.groupPlayerDao().deleteAll()
        database.playerDao().deleteAll()
        database.premiumInfoDao().deleteAll()
        database.eventDao().deleteAll()
        database.setMatchDao().deleteAll()
        database.teamGroupPlayerDao().deleteAll()
        database.teamDao().deleteAll()
        database.notificationPushDao().deleteAll()
        database.messageDao().deleteAll()

        // The tables are already emptied before this call, and any failure is only logged, so the
        // preferences below are removed even when the server logout fails.
        try {
            // An empty playerUuid skips the server call entirely.
            if (player.playerUuid.isNotEmpty()) {
                // logout services
                val requestEncryption = PlayerDeviceRequestEncryption(player,  getApplication<Application>())
                webservice.logOut(requestEncryption.ncr())
            }
        } catch (ex: Exception) {
            Log.e("javaClass", "Error al deslogear el usuario.", ex)
        }

        // preferences
        (getApplication<Application>() as? Context)?.removePreference("pmId")
        (getApplication<Application>() as? Context)?.removePreference("user_json")
    }

    /**
     * A null pmId deletes the stored key instead of saving a value.
     */
    fun putPmId(pmId: String?) {
        if (pmId != null)
            (getApplication<Application>() as? Context)?.putPreference("pmId", pmId)
        else
            (getApplication<Application>() as? Context)?.removePreference("pmId")
    }

    /* Match */
    suspend fun createPublicMatchFromBooking(uuidBooking: String?, date: String?, idClub: Int, context: Context?) : EventEx? {
        val player = PlayerDevice.getLoggedUser(context)
        // A null result from creation returns null at once; otherwise the full EventEx is read
        // again by its idMatchRSS.
        val newEvent = eventRepository.createPublicMatchBooking(uuidBooking, date, idClub, player, context) ?: return null
        return eventRepository.getEventEx(newEvent.idMatchRSS, null, context, player)
    }

    suspend fun createPublicMatch(address: String?, latitude: Double?, longitude: Double?,
                                  date: String?, dateEnd: String?, typeMatch: String?,
                                  team1: Array<String?>?, team2: Array<String?>?,
                                  context: Context?) : EventEx? {
        val player = PlayerDevice.getLoggedUser(context)
        val newEvent = eventRepository.createPublicMatch(address, latitude, longitude, date, dateEnd, typeMatch,
            team1, team2, player, context) ?: return null
        return eventRepository.getEventEx(newEvent.idMatchRSS, null, context, player)
    }

    /**
     * Refreshes the match from the server, then reads the stored copy by uuid; any exception is
     * logged and turned into null, so callers cannot tell a failure from a missing match.
     */
    suspend fun refreshPublicMatch(uuidMatch: String?, context: Context?): EventEx? {
        try {
            val myself = PlayerDevice.getLoggedUser(context)
            eventRepository.refreshMatch(uuidMatch, myself, context)

            val eventEx = eventRepository.getEventEx(uuidMatch)
            eventRepository.loadPlayer(eventEx)
            eventEx?.loadPlayerIntoTeamEvent()
            return eventEx
        } catch (ex: Exception) {
            Log.e("javaClass", "Error refrescando partido público ", ex)
            return null
        }
    }

    suspend fun getMatch(uuidMatch: String?): EventEx? {
        try {
            val myself = PlayerDevice.getLoggedUser(getApplication<Application>())
            eventRepository.refreshMatch(uuidMatch, myself, getApplication<Application>())

            val eventEx = eventRepository.getEventEx(uuidMatch)
            eventRepository.loadPlayer(eventEx)
            eventEx?.loadPlayerIntoTeamEvent()

            // -1 covers both a missing EventEx and an event with no group; for example, idGroupRSS
            // 7 loads group 7 and attaches it to the event.
            val idGroup = eventEx?.event?.idGroupRSS ?: -1
            if (idGroup == -1) return eventEx

            // group
            eventEx?.event?.group  = groupRepository.getGroupEx(idGroup, myself, getApplication<Application>())
            return eventEx
        } catch (ex: Exception) {
            Log.e("javaClass", "Error refrescando partido público ", ex)
            return null
        }
    }

    /**
     * After the auto-accept toggle, it reloads the match the same way refreshPublicMatch does, and
     * it reuses the same log message.
     */
    suspend fun toogleAutomaticMatch(uuidMatch: String?, context: Context?): EventEx? {
        try {
            val myself = PlayerDevice.getLoggedUser(context)
            eventRepository.toogleAutoAcceptMatchBooking(uuidMatch, myself, context)

            val eventEx = eventRepository.getEventEx(uuidMatch)
            eventRepository.loadPlayer(eventEx)
            eventEx?.loadPlayerIntoTeamEvent()
            return eventEx
        } catch (ex: Exception) {
            Log.e("javaClass", "Error refrescando partido público ", ex)
            return null
        }
    }

    /* Groups */
    fun getMyGroups(): LiveData<List<GroupEx>>  {
        // Returns the repository's LiveData, so callers observe it instead of waiting for a single
        // result.
        val myself = PlayerDevice.getLoggedUser(getApplication<Application>())
        return  groupRepository.getGroups(myself, getApplication<Application>())
    }

    /**
     * Builds a new Event on the device with the caller as the only member of team1, then passes it
     * to the repository to create it.
     */
    suspend fun createMatchIntoGroup(idGroup: Int, date: Date?,
                                     isChallenge: Boolean, uuidBooking: String?, idClub: Int) : Event? {
        val myself = PlayerDevice.getLoggedUser(getApplication<Application>())
        val event = Event()
        val group = groupRepository.getGroupEx(idGroup, myself, getApplication<Application>())
        val playerGroup: GroupPlayer? = group?.getMyselfPlayerGroup(getApplication<Application>())

        event.idGroupRSS = idGroup
        // If the group cannot be loaded or the caller is not in it, idPlayer stays null, and so
        // does the id of team1's only player.
        event.idPlayer = playerGroup?.idGroupRSSPlayer
        // Team 1
        val myTeamGroupPlayer = TeamGroupPlayer()
        myTeamGroupPlayer.idGroupRssPlayer = event.idPlayer
        event.team1 = Team()
        event.team1.teamGroupPlayers = arrayListOf(myTeamGroupPlayer)

        // Match info
        event.dateMatch = date
        // Type 2 marks a challenge; type 1 marks a normal match.
        event.type = if (isChallenge) 2 else 1
        event.uuidBooking = uuidBooking
        event.idClub = idClub

        // Looks up the logged user a second time, the same call that set myself above.
        val player = PlayerDevice.getLoggedUser(getApplication<Application>())
        return eventRepository.createMatch(event, player, getApplication<Application>())
    }

    /* Bookings */
    suspend fun unlinkBookingMatch(uuidMatch: String?) : Boolean {
        // Returns the repository's result as is.
        val player = PlayerDevice.getLoggedUser(getApplication<Application>())
        return eventRepository.unlinkBookingMatch(uuidMatch, player, getApplication<Application>())
    }
}
