/*
 * Serves as the ViewModel behind the match, challenger and event screens, passing most calls on to
 * EventRepository along with the logged-in user from PlayerDevice and the Application context. For
 * group matches and challenges, successful changes are followed by NotificationModule broadcasts
 * so other group members refresh. Observable state lives in MediatorLiveData fields: loadEvent and
 * refreshPublicEvent fill event, loadEventsDays and loadEventsOfDay fill the day lists, and
 * removeEventsOfDay trims them. The day loaders read eventsFilter at call time and do nothing
 * while it holds no value, so the filter must be set first.
 */
package com.pm.rrss.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Country
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.PlayerUnregistered
import com.pm.rrss.data.model.Province
import com.pm.rrss.data.model.QueryEventsParam
import com.pm.rrss.data.model.SetMatch
import com.pm.rrss.data.repository.EventRepository
import com.pm.rrss.data.repository.GroupRepository
import com.pm.rrss.data.repository.MessageRepository
import com.pm.rrss.data.repository.PlayerRepository
import com.pm.rrss.data.response.EventsDays
import com.pm.rrss.data.response.PrivateMatchApiResponse
import com.pm.rrss.util.NotificationModule
import com.pm.rrss.util.isSameDay
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventsListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The repositories are lateinit fields filled by an outside injector; this class never assigns
     * them, and touching one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var groupRepository: GroupRepository

    @Inject
    lateinit var playerRepository: PlayerRepository

    val loadingContacts: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    /**
     * Fed by loadChallengeRankingRules, which mirrors each value from the repository LiveData into
     * this field.
     */
    val challengeRules: MediatorLiveData<String> = MediatorLiveData<String>()
    /**
     * Holds the current event with its player, group and sets already loaded; written by loadEvent
     * on the main thread and by refreshPublicEvent through postValue.
     */
    val event: MediatorLiveData<EventEx> = MediatorLiveData<EventEx>()
    /**
     * Filled by loadSuggestedPlayers through postValue, so that method may run on any thread.
     */
    val sugPlayers: MediatorLiveData<List<Player>> = MediatorLiveData<List<Player>>()
    /**
     * Read only as a snapshot: loadEventsDays and loadEventsOfDay use whatever value it holds when
     * they are called, and return early when that value is null.
     */
    var eventsFilter: MediatorLiveData<QueryEventsParam> =
        MediatorLiveData<QueryEventsParam>()
    val eventsDays: MediatorLiveData<List<EventsDays>> = MediatorLiveData<List<EventsDays>>()
    /**
     * Replaced as a whole by loadEventsOfDay and trimmed by removeEventsOfDay, which works on a
     * copy of the current list.
     */
    val eventsOfDays: MediatorLiveData<List<EventEx>> = MediatorLiveData<List<EventEx>>()
    /**
     * Set true before each background day load and set false once its result has been posted.
     */
    val isLoading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    /**
     * Receives the day that removeEventsOfDay just removed, after the list update has been posted;
     * null means the undated events were removed.
     */
    val closeEvents: MediatorLiveData<Date?> = MediatorLiveData<Date?>()

    /**
     * True only while loadMyLocationFilters is fetching countries and provinces.
     */
    val isPreLoading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

    /**
     * Set by loadMyLocationFilters; when no default country is found, country becomes null and
     * province keeps its earlier value.
     */
    var country: Country? = null
    var province: Province? = null

    /**
     * The LiveData currently attached to event, kept so the next loadEvent call can detach it.
     */
    private var eventSource: LiveData<*>? = null

    /**
     * Picks the first country and then the first province whose isDefault equals 1. For example,
     * if countries hold isDefault values 0, 1 and 1, the second one is chosen and only its
     * provinces are fetched.
     */
    suspend fun loadMyLocationFilters() {
        isPreLoading.postValue(true)

        val dto = PlayerDevice.getLoggedUser(getApplication())
        val countries = eventRepository.getCountries(dto, getApplication())
        country = countries.firstOrNull { it.isDefault == 1 }
        // The elvis operator returns the Unit from postValue, which ends the function early and
        // clears the preloading flag when no default country exists.
        country ?: return isPreLoading.postValue(false)

        // The !! is needed because country is a mutable property, so the compiler cannot
        // smart-cast it even after the null check above.
        val provinces = eventRepository.getProvinces(country!!.id, dto, getApplication())
        province = provinces.firstOrNull { it.isDefault == 1 }

        isPreLoading.postValue(false)
    }

    suspend fun getGroup(idGroup: Int): GroupEx? = groupRepository.getGroupEx(
        idGroup,
        user = PlayerDevice.getLoggedUser(getApplication()),
        context = getApplication()
    )

    /**
     * The init, limit and coordinate arguments are passed to the repository unchanged.
     */
    suspend fun getNextMatches(init: Int, limit: Int, lat: Double, lon: Double): List<Event> =
        eventRepository.getPublicMatchesFromServiceV2(
            getApplication(), init, limit, lat, lon
        )

    suspend fun getMyMatches(init: Int, limit: Int, cancelled: Int): List<Event> =
        eventRepository.getMyMatches(getApplication(), init, limit, cancelled)

    suspend fun changePublicToPrivate(uuidMatch: String): Event =
        eventRepository.changePublicToPrivate(getApplication(), uuidMatch)

    suspend fun getEvent(idEvent: Int): Event = eventRepository.getEvent(idEvent)

    /**
     * The uuid overload goes straight to the repository, while the id overload below also supplies
     * the user and context, with groupId defaulting to null.
     */
    suspend fun getEventEx(uuidMatch: String): EventEx = eventRepository.getEventEx(uuidMatch)
    suspend fun getEventEx(idEvent: Int, groupId: String? = null): EventEx =
        eventRepository.getEventEx(
            idEvent = idEvent,
            groupId = groupId,
            context = getApplication(),
            dto = PlayerDevice.getLoggedUser(getApplication())
        )

    /**
     * Posts the repository result instead of returning it, so observers of sugPlayers receive the
     * list.
     */
    suspend fun loadSuggestedPlayers(uuidPlayer: String?) =
        sugPlayers.postValue(
            eventRepository.getSuggestedPlayersService(
                uuidPlayer, getApplication()
            )
        )

    /**
     * Each call removes the source added by the previous call before adding the new one, so only
     * the last loaded event pushes its updates into the event LiveData.
     */
    fun loadEvent(idEvent: Int) {
        eventSource?.let { event.removeSource(it) }
        val source = eventRepository.getEventLiveData(idEvent)
        eventSource = source
        // Each emission from the source starts an IO coroutine that fills the player, group and
        // sets on the emitted EventEx before publishing it.
        event.addSource(source) { eventEx ->
            viewModelScope.launch(Dispatchers.IO) {
                eventRepository.loadPlayer(event = eventEx)
                eventRepository.loadGroup(
                    event = eventEx,
                    dto = PlayerDevice.getLoggedUser(getApplication()),
                    context = getApplication()
                )
                eventRepository.loadSets(event = eventEx)
                // Setting value directly must happen on the main thread, so the enriched event is
                // handed back to Dispatchers.Main instead of being assigned from the IO coroutine.
                viewModelScope.launch(Dispatchers.Main) {
                    event.value = eventEx
                }
            }

        }
    }

    /**
     * The group notification depends only on idGroupRSS, with null treated as 0. For example, null
     * or 0 sends nothing and 5 sends an update for "5", even if the repository returned null.
     */
    suspend fun createChallenger(event: Event): Event? {
        val ev = eventRepository.createChallenger(
            event, dto = PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )
        if ((event.idGroupRSS ?: 0) > 0) NotificationModule().sendUpdateGroupMessageInformation(
            event.idGroupRSS.toString(), getApplication()
        )
        return ev
    }

    suspend fun cancelMatch(idMatch: String): PrivateMatchApiResponse =
        eventRepository.cancelMatch(
            idMatch, PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )

    /**
     * Follows the same notification rule as createChallenger: only a positive idGroupRSS triggers
     * a group message update.
     */
    suspend fun createMatch(event: Event): Event? {
        val ev = eventRepository.createMatch(
            event, dto = PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )
        if ((event.idGroupRSS ?: 0) > 0) NotificationModule().sendUpdateGroupMessageInformation(
            event.idGroupRSS.toString(), getApplication()
        )
        return ev
    }

    suspend fun createPrivateMatch(): EventEx =
        eventRepository.createPrivateMatch(
            PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )

    /**
     * The notification is sent whenever idGroupRSS is positive, whatever Boolean the repository
     * returns.
     */
    suspend fun editMatch(event: Event): Boolean {
        val result = eventRepository.editMatch(
            event, PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )
        if ((event.idGroupRSS ?: 0) > 0) NotificationModule().sendUpdateGroupMessageInformation(
            event.idGroupRSS.toString(), getApplication()
        )
        return result
    }

    /**
     * Notifications go out only when the delete succeeds. The group message update is always sent;
     * then typeEvent 2 sends a challengers update, and any other value sends a matches update.
     */
    suspend fun deleteMatch(idGroup: Int?, idEvent: Int, typeEvent: Int) {
        val result = eventRepository.deleteMatch(
            idGroup.toString(),
            idEvent,
            typeEvent,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
        if (result) {
            val module = NotificationModule()
            module.sendUpdateGroupMessageInformation(
                idGroup.toString(), getApplication()
            )
            if (typeEvent == 2) module.sendUpdateGroupChallengersInformation(
                idGroup.toString(),
                idEvent.toString(),
                getApplication()
            )
            else module.sendUpdateGroupMatchesInformation(
                idGroup.toString(),
                idEvent.toString(),
                getApplication()
            )
        }
    }

    /**
     * The group id is sent as a string and no notification follows, unlike leaveFromMatch.
     */
    suspend fun joinToMatch(idGroup: Int, idEvent: Int, team: Int, idGroupPlayer: String) {
        eventRepository.joinToMatch(
            idGroup.toString(),
            idEvent,
            team,
            idGroupPlayer,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
    }

    /**
     * Other group members are notified only when the repository reports success.
     */
    suspend fun leaveFromMatch(idGroup: Int, idEvent: Int, teamPlayerId: String) {
        val result = eventRepository.leaveFromMatch(
            idGroup.toString(),
            idEvent,
            teamPlayerId,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
        if (result) NotificationModule().sendUpdateGroupMessageInformation(
            idGroup.toString(), getApplication()
        )
    }

    /**
     * The repository expects teamPlayerId before team, which is the reverse of this method's
     * parameter order.
     */
    suspend fun refuseMatch(idGroup: Int, idEvent: Int, team: Int, teamPlayerId: String) {
        eventRepository.refuseMatch(
            idGroup.toString(),
            idEvent,
            teamPlayerId,
            team,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
    }

    /**
     * As in refuseMatch, team goes after teamPlayerId, and the notification depends on the
     * returned Boolean.
     */
    suspend fun leaveFromChallenger(idGroup: Int, idEvent: Int, team: Int, teamPlayerId: String) {
        val result = eventRepository.leaveFromChallenger(
            idGroup.toString(),
            idEvent,
            teamPlayerId,
            team,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
        if (result) NotificationModule().sendUpdateGroupMessageInformation(
            idGroup.toString(), getApplication()
        )
    }

    /**
     * The public/private match calls below identify items by uuid strings and return the server
     * response without sending group notifications.
     */
    suspend fun removePlayerFromPublicPrivateMatch(uuidTeamGroupPlayer: String): PrivateMatchApiResponse =
        eventRepository.removePlayerFromPublicPrivateMatch(
            uuidTeamGroupPlayer, PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )

    suspend fun rejectPlayerFromPublicPrivateMatch(uuidTeamGroupPlayer: String): PrivateMatchApiResponse =
        eventRepository.rejectPlayerFromPublicPrivateMatch(
            uuidTeamGroupPlayer, PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )

    suspend fun acceptPlayerFromPublicPrivateMatch(uuidTeamGroupPlayer: String): PrivateMatchApiResponse =
        eventRepository.acceptPlayerFromPublicPrivateMatch(
            uuidTeamGroupPlayer, PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )

    /**
     * The repository result is not passed back to the caller.
     */
    suspend fun leaveFromPublicPrivateMatch(uuidMatch: String) {
        eventRepository.leaveFromPublicPrivateMatch(
            uuidMatch, PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )
    }

    /**
     * A group message update follows only a successful refusal.
     */
    suspend fun refuseChallenger(idGroup: Int, idEvent: Int, team: Int, teamPlayerId: String) {
        val result = eventRepository.refuseChallenger(
            idGroup.toString(),
            idEvent,
            teamPlayerId,
            team,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
        if (result) NotificationModule().sendUpdateGroupMessageInformation(
            idGroup.toString(), getApplication()
        )
    }

    /**
     * Calls the repository's confirmMatch; no notification is sent afterwards.
     */
    suspend fun confirmInMatch(idGroup: Int, idEvent: Int, teamPlayerId: String) {
        eventRepository.confirmMatch(
            idGroup.toString(),
            idEvent,
            teamPlayerId,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
    }

    suspend fun addUnregisterContact(
        name: String, email: String, phone: String
    ): PlayerUnregistered = eventRepository.addContact(
        name, email, phone, PlayerDevice.getLoggedUser(getApplication()), getApplication()
    )

    suspend fun addUnregisteredPlayerMatch(
        uuidTeam: String,
        uuidPlayerUnregistered: String
    ): PrivateMatchApiResponse = eventRepository.addUnregisterPlayerToPublicPrivateMatch(
        uuidTeam, uuidPlayerUnregistered, PlayerDevice.getLoggedUser(getApplication()), getApplication()
    )

    suspend fun addPlayerPublicPrivateMatch(
        uuidTeam: String,
        uuidPlayer: String
    ): PrivateMatchApiResponse = eventRepository.addPlayerToPublicPrivateMatch(
        uuidTeam, uuidPlayer, PlayerDevice.getLoggedUser(getApplication()), getApplication()
    )

    /**
     * Both ids are converted to strings before the repository call.
     */
    suspend fun deleteMatchResult(idGroup: Int, idEvent: Int) {
        eventRepository.deleteMatchResult(
            idGroup.toString(), idEvent.toString(), PlayerDevice.getLoggedUser(
                getApplication()
            ), getApplication()
        )
    }

    /**
     * Returns the repository Boolean to the caller and sends no notification.
     */
    suspend fun confirmInChallenger(
        idGroup: Int,
        idEvent: Int,
        team: Int,
        teamPlayerId: String
    ): Boolean {
        return eventRepository.confirmChallenger(
            idGroup.toString(),
            idEvent,
            teamPlayerId,
            team,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
    }

    /**
     * Builds one key pair per set, numbered from 1. For example, sets 6-4 and 3-6 give t1set1=6,
     * t2set1=4, t1set2=3 and t2set2=6.
     */
    private fun setsToHash(sets: List<SetMatch>): HashMap<String, String> {
        val hash: HashMap<String, String> = HashMap()
        sets.forEachIndexed { index, set ->
            hash["t1set" + (index + 1)] = set.t1Set.toString()
            hash["t2set" + (index + 1)] = set.t2Set.toString()
        }
        return hash
    }

    /**
     * Notifies the group only when validation succeeds.
     */
    suspend fun validateResultMatch(idGroup: Int, idEvent: Int, teamPlayerId: String) {
        val result = eventRepository.validateResultMatch(
            idGroup.toString(),
            idEvent,
            teamPlayerId,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
        if (result) NotificationModule().sendUpdateGroupMessageInformation(
            idGroup.toString(), getApplication()
        )
    }

    /**
     * A plain, non-suspending repository call, so the caller picks the thread it runs on.
     */
    fun getPlayer(idPlayer: Int): Player? = playerRepository.getPlayerById(idPlayer)

    /**
     * Matches validateResultMatch, but passes the challenge id to the challenge variant.
     */
    suspend fun validateResultChallenge(idGroup: Int, idChallenge: Int, teamPlayerId: String) {
        val result = eventRepository.validateResultChallenge(
            idGroup.toString(),
            idChallenge,
            teamPlayerId,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
        if (result) NotificationModule().sendUpdateGroupMessageInformation(
            idGroup.toString(), getApplication()
        )
    }

    suspend fun setResultPublicPrivateMatch(
        uuidTeamGroupPlayer: String,
        sets: List<SetMatch>
    ): PrivateMatchApiResponse =
        eventRepository.setResultPublicPrivateMatch(
            uuidTeamGroupPlayer,
            sets,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )

    /**
     * The sets list is passed as is, and a group message update follows only on success.
     */
    suspend fun setResultChallenge(
        idGroup: Int,
        idChallenge: Int,
        teamPlayerId: String,
        sets: List<SetMatch>
    ) {
        val result = eventRepository.setResultChallenger(
            idGroup.toString(),
            idChallenge,
            teamPlayerId,
            sets,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
        if (result) NotificationModule().sendUpdateGroupMessageInformation(
            idGroup.toString(), getApplication()
        )
    }

    /**
     * MediatorLiveData observes the added source only while challengeRules has active observers,
     * so values arrive once the UI observes it.
     */
    fun loadChallengeRankingRules() {
        val lv: LiveData<String> = eventRepository.loadChallengeRankingRules(
            PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )
        challengeRules.addSource(lv) { chr -> challengeRules.value = chr }
    }

    /**
     * This repository call takes the user as its first argument, unlike most calls in this class.
     */
    suspend fun addPlayerPublicMatch(
        uuidTeam: String, uuidPlayer: String
    ): PrivateMatchApiResponse = eventRepository.addPlayerPublicMatch(
        PlayerDevice.getLoggedUser(getApplication()), uuidTeam, uuidPlayer, getApplication()
    )

    suspend fun addPartnerToChallenger(event: Event, team: Int, groupPlayerId: String) {
        eventRepository.addPartnerToChallenger(
            event,
            team,
            groupPlayerId,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
    }

    /**
     * Returns the updated Event from the repository; the event LiveData is not changed.
     */
    suspend fun validateResultPublicPrivateMatch(uuidTeamGroupPlayer: String): Event =
        eventRepository.validateResultPublicPrivateMatch(
            uuidTeamGroupPlayer,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )

    suspend fun deletePublicPrivateMatchResult(uuidTeamGroupPlayer: String): Event =
        eventRepository.deletePublicPrivateMatchResult(
            uuidTeamGroupPlayer,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )

    /**
     * isLoading is posted before the coroutine starts, so observers see loading begin right away.
     */
    fun removeEventsOfDay(day: Date?) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Works on a copy, so the list held by eventsOfDays is not changed in place and
            // observers receive a new instance; when there is no current list, null is posted.
            val curList = eventsOfDays.value?.toMutableList()
            // A null day removes the events that have no date
            curList?.removeAll { ev ->
                if (day == null) ev.event?.dateMatch == null
                else ev.event?.dateMatch?.let { isSameDay(it, day) } ?: false
            }
            eventsOfDays.postValue(curList)
            closeEvents.postValue(day)
            isLoading.postValue(false)
        }
    }

    /**
     * filter.copy replaces only the day, so eventsFilter itself stays unchanged; with no filter
     * set, nothing is loaded and isLoading is left as it was.
     */
    fun loadEventsOfDay(day: String?) {
        val filter = eventsFilter.value
        if (filter != null) {
            isLoading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                eventsOfDays.postValue(
                    eventRepository.getEventsOfDay(
                        filter.copy(day = day),
                        PlayerDevice.getLoggedUser(getApplication()),
                        getApplication()
                    )
                )
                isLoading.postValue(false)
            }
        }
    }

    /**
     * The results are posted from a Main coroutine, with isLoading cleared just before eventsDays
     * is updated.
     */
    fun loadEventsDays() {
        val filter = eventsFilter.value
        if (filter != null) {
            isLoading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                val events = eventRepository.getEventsDays(
                    filter,
                    PlayerDevice.getLoggedUser(getApplication()),
                    getApplication()
                )
                viewModelScope.launch(Dispatchers.Main) {
                    isLoading.postValue(false)
                    eventsDays.postValue(events)
                }
            }
        }
    }

    suspend fun getPublicEvent(uuidMatch: String): Event = eventRepository.getPublicPrivateMatch(
        uuidMatch, PlayerDevice.getLoggedUser(getApplication()), getApplication()
    )

    /**
     * Refreshes the match on the server, reads it back by uuid, fills the player, group and sets,
     * then posts it to event. This skips eventSource, so whichever of this post or a loadEvent
     * emission arrives last is what observers see.
     */
    fun refreshPublicEvent(uuidMatch: String) {
        viewModelScope.launch(Dispatchers.IO) {
            eventRepository.refreshPublicPrivateMatch(
                uuidMatch,
                PlayerDevice.getLoggedUser(getApplication()),
                getApplication()
            )
            val eventEx = eventRepository.getEventEx(uuidMatch)
            eventRepository.loadPlayer(eventEx)
            eventRepository.loadGroup(
                eventEx,
                dto = PlayerDevice.getLoggedUser(getApplication()),
                getApplication()
            )
            eventRepository.loadSets(eventEx)
            event.postValue(eventEx)
        }
    }

    /**
     * Only tells the repository to refresh and returns nothing; callers read the refreshed data
     * through other calls.
     */
    suspend fun refreshPublicEvents() {
        eventRepository.refreshPublicMatches(
            PlayerDevice.getLoggedUser(getApplication()), getApplication()
        )
    }

    /**
     * Returns the repository LiveData directly, so the count updates for as long as the caller
     * observes it.
     */
    fun getUnreadMatchesMessages(idGroup: Int, idEvent: String): LiveData<Int> =
        messageRepository.getMatchUnreadMessagesCount(idGroup, idEvent)


    /**
     * The challenger counterpart of getUnreadMatchesMessages, taking the same id pair.
     */
    fun getUnreadChallengerMessages(idGroup: Int, idEvent: String): LiveData<Int> =
        messageRepository.getChallengersUnreadMessagesCount(idGroup, idEvent)
}
