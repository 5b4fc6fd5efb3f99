/*
 * Sends match, challenge and public or private match actions to PostApi and, for most of them,
 * writes the returned event into local tables through processEvent, which runs ProcessEventsLambda
 * on the IO dispatcher. Every request carries a code built from a PlayerDevice and a context,
 * falling back to the application context when none is given. Local reads go through the DAOs:
 * getEventEx checks eventDao first and asks the server only when a group id is known, and
 * loadPlayer, loadGroup and loadSets fill an EventEx from the player, group and set stores. Three
 * broadcast receivers, registered once through subscriteToBroadcast, reload a group's matches, its
 * challenges, or one public or private match in a GlobalScope coroutine.
 */
package com.pm.rrss.data.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.blankj.utilcode.util.AppUtils
import com.pm.rrss.RRSSAplication
import com.pm.rrss.data.PostApi
import com.pm.rrss.data.dao.EventDao
import com.pm.rrss.data.dao.GroupDao
import com.pm.rrss.data.dao.MessageDao
import com.pm.rrss.data.dao.PlayerDao
import com.pm.rrss.data.dao.PlayerUnregisteredDao
import com.pm.rrss.data.dao.SetMatchDao
import com.pm.rrss.data.dao.TeamDao
import com.pm.rrss.data.dao.TeamGroupPlayerDao
import com.pm.rrss.data.dto.ClubEvents
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Category
import com.pm.rrss.data.model.ClubQuery
import com.pm.rrss.data.model.ClubQueryParam
import com.pm.rrss.data.model.Country
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.PlayerUnregistered
import com.pm.rrss.data.model.PrivateMatch
import com.pm.rrss.data.model.Province
import com.pm.rrss.data.model.ProvincesQuery
import com.pm.rrss.data.model.ProvincesQueryParam
import com.pm.rrss.data.model.QueryEvents
import com.pm.rrss.data.model.QueryEventsParam
import com.pm.rrss.data.model.SetMatch
import com.pm.rrss.data.model.SimplyQuery
import com.pm.rrss.data.response.EventsDays
import com.pm.rrss.data.response.GenericApiResponse
import com.pm.rrss.data.response.PrivateMatchApiResponse
import com.pm.rrss.util.LOCAL_TEAM
import com.pm.rrss.util.VISITOR_TEAM
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Matches, challenges and public or private matches: sends each action to the web service and keeps
 * the local event, team, player and set tables in step with the answer.
 */
@Singleton
class EventRepository @Inject constructor(
    internal val webservice: PostApi,
    internal val eventDao: EventDao,
    internal val messageDao: MessageDao,
    internal val teamDao: TeamDao,
    internal val teamGroupPlayerDao: TeamGroupPlayerDao,
    internal val setMatchDao: SetMatchDao,
    internal val playerDao: PlayerDao,
    private val playerUnregisteredDao: PlayerUnregisteredDao,
    private val groupDao: GroupDao,
    private val groupRepository: GroupRepository
) {

    /**
     * Each receiver is created once with this repository and holds it, so a broadcast can refresh
     * data without any screen being open.
     */
    private val broadcastUpdateGroupsMatches = BroadcastUpdateGroupsMatches(this)
    private val broadcastUpdateGroupsChallengers = BroadcastUpdateGroupsChallengers(this)
    private val broadcastUpdatePublicPrivateMatch = BroadcastUpdatePublicPrivateMatch(this)
    /**
     * Turns false after the first successful registration, so later calls to subscriteToBroadcast
     * do nothing.
     */
    private var isFirstTime = true

    /**
     * Registers the receivers as not exported, so only broadcasts from this app reach them. A null
     * context leaves isFirstTime true, and so does a thrown error, which is logged; either way a
     * later call can try again.
     */
    fun subscriteToBroadcast(context: Context?) {
        try {
            if (isFirstTime && context != null) {
                ContextCompat.registerReceiver(context, broadcastUpdateGroupsMatches, MatchesBroadcastFilter(), ContextCompat.RECEIVER_NOT_EXPORTED)
                ContextCompat.registerReceiver(context, broadcastUpdateGroupsChallengers, ChallengersBroadcastFilter(), ContextCompat.RECEIVER_NOT_EXPORTED)
                ContextCompat.registerReceiver(context, broadcastUpdatePublicPrivateMatch, PrivatePublicMatchBroadcastFilter(), ContextCompat.RECEIVER_NOT_EXPORTED)
                isFirstTime = false
            }
        } catch (exe: Exception) {
            Log.e("javaClass", "Error al registrar el broadcast", exe)
        }
    }

    /**
     * Builds the request code that every web call carries; with a null context it uses the
     * application context, and the !! throws if that is also null.
     */
    private fun code(dto: PlayerDevice, context: Context?): String =
        PlayerDeviceRequestEncryption(dto, context ?: RRSSAplication.applicationContext()!!).ncr()

    /** Stores an event received from the server with its teams, players and sets. */
    private suspend fun processEvent(event: Event?, dto: PlayerDevice) = withContext(Dispatchers.IO) {
        // A null event is skipped, so callers can pass a response field that may be missing.
        if (event != null) ProcessEventsLambda(event, dto, this@EventRepository).invoke()
    }

    /** The match of the answer, stored locally; a refused answer throws with the server's message. */
    private suspend fun storedMatch(response: PrivateMatchApiResponse, dto: PlayerDevice): Event {
        // An unsuccessful answer and a successful one without data both throw IOException carrying
        // the server's message; only a present event is stored and returned.
        val event = response.data
        if (!response.isSuccesful() || event == null) throw IOException(response.message)
        processEvent(event, dto)
        return event
    }

    /**
     * Joins both teams' players into one list, team1's first, dropping null entries; the sets come
     * from the server event itself, not from the set table.
     */
    private fun toEventEx(event: Event): EventEx = EventEx().apply {
        this.event = event
        teamGroupPlayer = (event.team1.teamGroupPlayers + event.team2.teamGroupPlayers).filterNotNull()
        setsMatch = event.sets
    }

    /* Filters */

    suspend fun getCountries(dto: PlayerDevice, context: Context?): List<Country> =
        webservice.getCountries(SimplyQuery(code(dto, context), AppUtils.getAppPackageName())).data ?: listOf()

    /**
     * Like every filter call here, an answer without data gives an empty list, never null.
     */
    suspend fun getProvinces(idCountry: Int, dto: PlayerDevice, context: Context?): List<Province> =
        webservice.getProvinces(
            ProvincesQuery(code(dto, context), AppUtils.getAppPackageName(), ProvincesQueryParam(idCountry))
        ).data ?: listOf()

    suspend fun getCategories(dto: PlayerDevice, context: Context?): List<Category> =
        webservice.getCategories(SimplyQuery(code(dto, context), AppUtils.getAppPackageName())).data ?: listOf()

    suspend fun getClubs(latitude: String?, longitude: String?, name: String?, dto: PlayerDevice, context: Context?): List<ClubEvents> =
        webservice.getClubs(
            ClubQuery(code(dto, context), AppUtils.getAppPackageName(), ClubQueryParam(latitude, longitude, name))
        ).data ?: listOf()

    /* Lists */

    suspend fun getEventsDays(filter: QueryEventsParam, dto: PlayerDevice, context: Context?): List<EventsDays> =
        webservice.getEventsDays(QueryEvents(code(dto, context), AppUtils.getAppPackageName(), filter)).data ?: listOf()

    /**
     * Events are stored one after another before mapping; if processEvent throws, the loop stops
     * with the earlier events already stored.
     */
    suspend fun getEventsOfDay(filter: QueryEventsParam, dto: PlayerDevice, context: Context?): List<EventEx> {
        val events = webservice.getEventsOfDay(
            QueryEvents(code(dto, context), AppUtils.getAppPackageName(), filter)
        ).data ?: listOf()
        events.forEach { processEvent(it, dto) }
        return events.map { toEventEx(it) }
    }

    /**
     * The list is returned as the server sends it and is not stored; the code is built from the
     * logged-in user.
     */
    suspend fun getPublicMatchesFromServiceV2(context: Context?, init: Int, limit: Int, lat: Double, lon: Double): List<Event> {
        val dto = PlayerDevice.getLoggedUser(context)
        return webservice.getPublicMatches(code(dto, context), init, limit, lat, lon).data
    }

    /**
     * Like getPublicMatchesFromServiceV2, this returns the server's list without storing it.
     */
    suspend fun getMyMatches(context: Context?, init: Int, limit: Int, cancelled: Int): List<Event> {
        val dto = PlayerDevice.getLoggedUser(context)
        return webservice.getMyMatches(code(dto, context), init, limit, cancelled).data
    }

    /** Replaces the stored public matches with the server's list. */
    suspend fun refreshPublicMatches(dto: PlayerDevice, context: Context?) {
        // An unsuccessful answer leaves the stored matches untouched. On success each returned
        // match is stored first, then their ids, such as [4, 9], go to
        // deletePublicMatchesWhereNotIn.
        val response = webservice.getPublicMatches(code(dto, context))
        if (!response.isSuccesful()) return
        val events = response.data
        events.forEach { processEvent(it, dto) }
        eventDao.deletePublicMatchesWhereNotIn(ArrayList(events.map { it.idMatchRSS }))
    }

    suspend fun refreshMatchesFromService(code: String, idGroup: String, user: PlayerDevice) {
        // execute() blocks the current thread until the answer arrives; a null body or an
        // unsuccessful answer returns with nothing changed.
        val response = webservice.getEvents(code, idGroup, 0, "", "", "", 1, 0, 0).execute().body()
        if (response == null || !response.isSuccesful()) return
        response.events?.forEach { processEvent(it, user) }
        // Events are stored before deletions run, so an id present in both lists ends up deleted.
        response.deleteMatchs?.forEach { eventDao.deleteEvent(it) }
    }

    suspend fun refreshChallengersFromService(code: String, idGroup: String, user: PlayerDevice) {
        // Same order as for matches: challenges are stored first, then every id in deleteMatchs is
        // removed.
        val response = webservice.getChallenges(code, idGroup, 0, "", "", "", 2, 0, 0).execute().body()
        if (response == null || !response.isSuccesful()) return
        response.challenges?.forEach { processEvent(it, user) }
        response.deleteMatchs?.forEach { eventDao.deleteEvent(it) }
    }

    /** Reloads one event of a group; an event the server no longer has is removed locally. */
    suspend fun refreshEventFromService(idGroup: String, idMatch: String, context: Context?, user: PlayerDevice) {
        // An unsuccessful answer keeps the local event; only a successful answer without an event
        // removes it, and an idMatch that is not a number, such as "abc", deletes nothing.
        val response = webservice.getEventById(code(user, context), idGroup, idMatch)
        if (!response.isSuccesful()) return
        if (response.event != null) processEvent(response.event, user)
        else idMatch.toIntOrNull()?.let { withContext(Dispatchers.IO) { eventDao.deleteEvent(it) } }
    }

    /* Single event */

    suspend fun getEvent(idEvent: Int): Event = eventDao.getEvent(idEvent) ?: Event(idMatchRSS = idEvent)

    /**
     * A null uuid is looked up as the empty string; no match gives an empty EventEx instead of
     * null.
     */
    suspend fun getEventEx(uuidMatch: String?): EventEx = eventDao.getEventEx(uuidMatch ?: "") ?: EventEx()

    /** The stored event, asked to the server first when it is not stored and its group is known. */
    suspend fun getEventEx(idEvent: Int, groupId: String? = null, context: Context?, dto: PlayerDevice = PlayerDevice.getLoggedUser(context)): EventEx {
        // With event 15 not stored and groupId "3", the server copy of event 15 is stored and then
        // read back; with no group id, or if the server has no such event, the result is an empty
        // EventEx.
        var eventEx = eventDao.getEventEx(idEvent)
        if (eventEx == null && groupId != null) {
            refreshEventFromService(groupId, idEvent.toString(), context, dto)
            eventEx = eventDao.getEventEx(idEvent)
        }
        return eventEx ?: EventEx()
    }

    fun getEventLiveData(idEvent: Int): LiveData<EventEx?> = eventDao.getEventLiveData(idEvent)

    /** Fills each player of the event from the player table. */
    suspend fun loadPlayer(event: EventEx?) = withContext(Dispatchers.IO) {
        // Only entries with no player and a non-null idPlayer are looked up; entries that already
        // hold a player stay as they are.
        event?.teamGroupPlayer?.forEach { tgp ->
            if (tgp.player == null) tgp.idPlayer?.let { tgp.player = playerDao.getPlayerByIdPlayer(it) }
        }
    }

    /** Attaches the group of the event, loading it from the server when it is not stored, with its players filled from the player table. */
    suspend fun loadGroup(event: EventEx?, dto: PlayerDevice, context: Context?) {
        // Returns early when the event, its inner event or its group id is missing, or when the id
        // is 0 or below.
        val idGroup = event?.event?.idGroupRSS ?: return
        if (idGroup <= 0) return
        // The group comes from GroupRepository, which is passed the application context when none
        // is given; the !! throws if that is null too.
        event.event?.group = groupRepository.getGroupEx(idGroup, dto, context ?: RRSSAplication.applicationContext()!!)
        // Each group player's player is replaced from the player table, even one that is already
        // set.
        event.event?.group?.playersGroup?.forEach { it.player = playerDao.getPlayerByIdPlayer(it.idPlayer) }
    }

    /**
     * Reads the set table synchronously on the calling thread through getSetsEvent.
     * event.setsMatch always takes the stored list, but event.sets keeps its old value when
     * nothing is stored, so sets that came from the server survive an empty table.
     */
    fun loadSets(event: EventEx?) {
        val current = event?.event ?: return
        val sets = setMatchDao.getSetsEvent(current.idMatchRSS)
        event.setsMatch = sets
        if (sets.isNotEmpty()) current.sets = sets
    }

    /**
     * The block runs on the IO dispatcher while the LiveData is observed; an exception is logged
     * and ends the block without emitting.
     */
    fun loadChallengeRankingRules(dto: PlayerDevice, context: Context): LiveData<String> = liveData(Dispatchers.IO) {
        try {
            emitChallengeRankingRules(this, this@EventRepository, dto, context)
        } catch (e: Exception) {
            Log.e("javaClass", "Error al obtener las reglas del ranking", e)
        }
    }

    /* Group matches and challenges */

    private fun Event.playerId(team: Int, index: Int): String =
        (if (team == LOCAL_TEAM) team1 else team2).teamGroupPlayers.getOrNull(index)?.idGroupRssPlayer?.toString() ?: ""

    /**
     * playerId picks a team's player by index and sends "" when there is none, so with team1
     * holding one player the second local slot goes out as "".
     */
    suspend fun createMatch(event: Event, dto: PlayerDevice, context: Context?): Event? {
        // Players are sent in the order local 0, local 1, visitor 1, visitor 0; a missing date or
        // booking uuid is sent as "".
        val response = webservice.createNewEvent(
            code(dto, context), event.idGroupRSS.toString(), event.dateMatch?.formatTo() ?: "",
            event.playerId(LOCAL_TEAM, 0), event.playerId(LOCAL_TEAM, 1), event.playerId(VISITOR_TEAM, 1), event.playerId(VISITOR_TEAM, 0),
            event.address, event.latitude.toDouble(), event.longitude.toDouble(), event.uuidBooking ?: "", event.idClub
        )
        // An unsuccessful answer returns null and stores nothing; otherwise the returned event is
        // stored and returned, and it may be null when the answer carries none.
        if (!response.isSuccesful()) return null
        processEvent(response.event, dto)
        return response.event
    }

    suspend fun createChallenger(event: Event, dto: PlayerDevice, context: Context?): Event? {
        // A challenge sends only three players: local 1, visitor 1 and visitor 0; local 0 is not
        // sent.
        val response = webservice.createNewChallenge(
            code(dto, context), event.idGroupRSS.toString(), event.dateMatch?.formatTo() ?: "",
            event.playerId(LOCAL_TEAM, 1), event.playerId(VISITOR_TEAM, 1), event.playerId(VISITOR_TEAM, 0),
            event.address, event.latitude.toDouble(), event.longitude.toDouble()
        )
        if (!response.isSuccesful()) return null
        processEvent(response.challenge, dto)
        return response.challenge
    }

    suspend fun editMatch(event: Event, dto: PlayerDevice, context: Context?): Boolean {
        val date = event.dateMatch?.formatTo() ?: ""
        // Private and public matches are edited by uuid, and only the address, date and place are
        // sent; the players are left out.
        if (event.isPrivateMatch() || event.isPublicMatch()) {
            val response = webservice.editPrivateMatch(
                code(dto, context), event.uuid, event.address, date, event.latitude.toDouble(), event.longitude.toDouble()
            )
            if (response.isSuccesful()) processEvent(response.data, dto)
            return response.isSuccesful()
        }
        // Challenges are edited by group and match id, with only the second local and second
        // visitor player.
        if (event.isChallenger()) {
            val response = webservice.editChallenge(
                code(dto, context), event.idGroupRSS.toString(), date, event.idMatchRSS.toString(),
                event.playerId(LOCAL_TEAM, 1), event.playerId(VISITOR_TEAM, 1), event.address, event.latitude.toDouble(), event.longitude.toDouble()
            )
            if (response.isSuccesful()) processEvent(response.challenge, dto)
            return response.isSuccesful()
        }
        // Any other event is edited as a group match with all four players in the same order that
        // createMatch uses.
        val response = webservice.editEvent(
            code(dto, context), event.idGroupRSS.toString(), date, event.idMatchRSS.toString(),
            event.playerId(LOCAL_TEAM, 0), event.playerId(LOCAL_TEAM, 1), event.playerId(VISITOR_TEAM, 1), event.playerId(VISITOR_TEAM, 0),
            event.address, event.latitude.toDouble(), event.longitude.toDouble()
        )
        if (response.isSuccesful()) processEvent(response.event, dto)
        return response.isSuccesful()
    }

    /** Deletes a match; type 3 is a private match, removed by its uuid. */
    suspend fun deleteMatch(idGroup: String, idEvent: Int, typeEvent: Int, dto: PlayerDevice, context: Context?): Boolean {
        // Type 3 finds the uuid through getEventEx without a group, so only the stored event is
        // read; if none is stored, the id as text is sent in place of the uuid.
        val success = if (typeEvent == 3) {
            webservice.deletePrivateMatch(code(dto, context), getEventEx(idEvent, null, context, dto).event?.uuid ?: idEvent.toString()).isSuccesful()
        } else {
            webservice.deleteEvent(code(dto, context), idGroup, idEvent.toString()).isSuccesful()
        }
        // Local cleanup runs only after the server accepts: the event first, then its teams, team
        // players, sets and messages, all by match id.
        if (success) {
            withContext(Dispatchers.IO) { eventDao.deleteEvent(idEvent) }
            teamDao.deleteAllFromMatch(idEvent)
            teamGroupPlayerDao.deleteAllFromMatch(idEvent)
            setMatchDao.deleteAllFromMatch(idEvent)
            messageDao.deleteAllFromMatch(idEvent)
        }
        return success
    }

    /**
     * Stores the event only for a successful answer and returns that success, so each action below
     * reports the server's result.
     */
    private suspend fun stored(response: GenericApiResponse, event: Event?, dto: PlayerDevice): Boolean {
        if (response.isSuccesful()) processEvent(event, dto)
        return response.isSuccesful()
    }

    suspend fun joinToMatch(idGroup: String, idEvent: Int, team: Int, idGroupPlayer: String, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.joinEvent(code(dto, context), idGroup, idEvent.toString(), team, idGroupPlayer)
        return stored(response, response.event, dto)
    }

    suspend fun leaveFromMatch(idGroup: String, idEvent: Int, teamPlayerId: String, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.leaveEvent(code(dto, context), idGroup, idEvent.toString(), teamPlayerId)
        return stored(response, response.event, dto)
    }

    suspend fun refuseMatch(idGroup: String, idEvent: Int, teamPlayerId: String, team: Int, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.refuseMatch(code(dto, context), idGroup, idEvent.toString(), team, teamPlayerId)
        return stored(response, response.event, dto)
    }

    suspend fun confirmMatch(idGroup: String, idEvent: Int, teamPlayerId: String, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.confirmEvent(code(dto, context), idGroup, idEvent.toString(), teamPlayerId, 1)
        return stored(response, response.event, dto)
    }

    suspend fun deleteMatchResult(idGroup: String, idEvent: String, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.deleteMatchResult(code(dto, context), idGroup, idEvent)
        // Sets are cleared locally before the returned event is stored; a non-numeric idEvent
        // skips the clearing but the event is still stored.
        if (response.isSuccesful()) idEvent.toIntOrNull()?.let { setMatchDao.deleteAllFromMatch(it) }
        return stored(response, response.event, dto)
    }

    suspend fun validateResultMatch(idGroup: String, idEvent: Int, teamPlayerId: String, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.validateResultEvent(code(dto, context), idGroup, idEvent.toString(), teamPlayerId)
        return stored(response, response.event, dto)
    }

    suspend fun leaveFromChallenger(idGroup: String, idEvent: Int, teamPlayerId: String, team: Int, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.leaveChallenge(code(dto, context), idGroup, idEvent.toString(), team, teamPlayerId)
        return stored(response, response.challenge, dto)
    }

    suspend fun refuseChallenger(idGroup: String, idEvent: Int, teamPlayerId: String, team: Int, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.refuseChallenge(code(dto, context), idGroup, idEvent.toString(), team, teamPlayerId)
        return stored(response, response.challenge, dto)
    }

    suspend fun confirmChallenger(idGroup: String, idEvent: Int, teamPlayerId: String, team: Int, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.confirmChallenge(code(dto, context), idGroup, idEvent.toString(), team, teamPlayerId, 1)
        return stored(response, response.challenge, dto)
    }

    suspend fun addPartnerToChallenger(event: Event, team: Int, groupPlayerId: String, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.addPartnerChallenge(
            code(dto, context), event.idGroupRSS.toString(), event.idMatchRSS.toString(), team, groupPlayerId
        )
        return stored(response, response.challenge, dto)
    }

    suspend fun validateResultChallenge(idGroup: String, idChallenge: Int, teamPlayerId: String, dto: PlayerDevice, context: Context?): Boolean {
        val response = webservice.validateResultChallenge(code(dto, context), idGroup, idChallenge.toString(), teamPlayerId)
        return stored(response, response.challenge, dto)
    }

    /** The presented flags say which teams played; "t1set1", "t2set1", ... carry the games. */
    private fun setsToFields(sets: List<SetMatch>): HashMap<String, String> {
        // With two sets 6-4 and 3-6 the map becomes t1set1=6, t2set1=4, t1set2=3, t2set2=6; an
        // empty list gives an empty map.
        val fields = HashMap<String, String>()
        sets.forEachIndexed { index, set ->
            fields["t1set" + (index + 1)] = set.t1Set.toString()
            fields["t2set" + (index + 1)] = set.t2Set.toString()
        }
        return fields
    }

    suspend fun setResultChallenger(idGroup: String, idChallenge: Int, teamPlayerId: String, sets: List<SetMatch>, dto: PlayerDevice, context: Context?): Boolean {
        // Both teams are flagged as presented with 1 and 1, and sets.size tells the server how
        // many set pairs are in the map.
        val response = webservice.setResultChallenge(
            code(dto, context), idGroup, idChallenge.toString(), teamPlayerId, 1, 1, sets.size, setsToFields(sets)
        )
        return stored(response, response.challenge, dto)
    }

    /* Public and private matches */

    suspend fun createPrivateMatch(dto: PlayerDevice, context: Context?): EventEx {
        // A refused answer throws from storedMatch; on success the match is read back from local
        // tables by id, with no group id, so no second server call is made.
        val event = storedMatch(webservice.createPrivateMatch(code(dto, context)), dto)
        return getEventEx(event.idMatchRSS, null, context, dto)
    }

    suspend fun createPublicMatch(
        address: String?, latitude: Double?, longitude: Double?, date: String?, dateEnd: String?, typeMatch: String?,
        team1: Array<String?>?, team2: Array<String?>?, dto: PlayerDevice, context: Context?
    ): Event? {
        // A missing typeMatch sends "4"; null team arrays become empty and null uuids inside them
        // are dropped, so ["a", null] is sent as ["a"].
        val match = PrivateMatch(
            code(dto, context), address, latitude, longitude, date, dateEnd, typeMatch ?: "4",
            team1?.filterNotNull()?.toTypedArray() ?: arrayOf(), team2?.filterNotNull()?.toTypedArray() ?: arrayOf()
        )
        val response = webservice.createPublicMatch(match)
        if (!response.isSuccesful()) return null
        processEvent(response.data, dto)
        return response.data
    }

    suspend fun createPublicMatchBooking(uuidBooking: String?, date: String?, idClub: Int, dto: PlayerDevice, context: Context?): Event? {
        // Null booking uuid and date are sent as ""; an unsuccessful answer returns null and
        // stores nothing.
        val response = webservice.createPublicMatchBooking(code(dto, context), uuidBooking ?: "", date ?: "", idClub = idClub)
        if (!response.isSuccesful()) return null
        processEvent(response.data, dto)
        return response.data
    }

    suspend fun changePublicToPrivate(context: Context?, uuidMatch: String): Event {
        val dto = PlayerDevice.getLoggedUser(context)
        // Throws IOException if the server refuses; otherwise the changed match is stored and
        // returned.
        return storedMatch(webservice.changePublicToPrivate(code(dto, context), uuidMatch = uuidMatch), dto)
    }

    /**
     * Same request as refreshPublicPrivateMatch below, but this one returns the stored match.
     */
    suspend fun getPublicPrivateMatch(uuidMatch: String, dto: PlayerDevice, context: Context?): Event =
        storedMatch(webservice.refreshPublicPrivateMatch(code(dto, context), uuidMatch), dto)

    suspend fun refreshPublicPrivateMatch(uuidMatch: String, dto: PlayerDevice, context: Context?) {
        storedMatch(webservice.refreshPublicPrivateMatch(code(dto, context), uuidMatch), dto)
    }

    suspend fun refreshMatch(uuidMatch: String?, dto: PlayerDevice, context: Context?) {
        // A null uuid is sent as ""; a refused answer throws IOException instead of returning
        // quietly.
        storedMatch(webservice.refreshMatchBooking(code(dto, context), uuidMatch ?: ""), dto)
    }

    suspend fun toogleAutoAcceptMatchBooking(uuidMatch: String?, dto: PlayerDevice, context: Context?) {
        storedMatch(webservice.toggleAutoAcceptMatchBooking(code(dto, context), uuidMatch ?: ""), dto)
    }

    suspend fun unlinkBookingMatch(uuidMatch: String?, dto: PlayerDevice, context: Context?): Boolean {
        // Unlike the storedMatch calls, a refusal here gives false rather than an exception.
        val response = webservice.unlinkMatch(code(dto, context), uuidMatch ?: "")
        if (response.isSuccesful()) processEvent(response.data, dto)
        return response.isSuccesful()
    }

    suspend fun cancelMatch(uuidMatch: String, dto: PlayerDevice, context: Context?): PrivateMatchApiResponse {
        // Returns the whole answer so the caller can read its message; the match is stored only on
        // success.
        val response = webservice.cancelMatch(code(dto, context), uuidMatch)
        if (response.isSuccesful()) processEvent(response.data, dto)
        return response
    }

    suspend fun getSuggestedPlayersService(uuidMatch: String?, context: Context?): List<Player> {
        val dto = PlayerDevice.getLoggedUser(context)
        // A null uuid is sent as "", and an answer without data gives an empty list.
        return webservice.getPlayerSuggested(code(dto, context), uuidMatch ?: "").data ?: listOf()
    }

    suspend fun addContact(name: String, email: String, phone: String, dto: PlayerDevice, context: Context?): PlayerUnregistered {
        // The unregistered player is saved locally only when the server accepts and returns one;
        // otherwise IOException carries the server's message.
        val response = webservice.addContact(code(dto, context), name, email, phone)
        val player = response.data
        if (!response.isSuccesful() || player == null) throw IOException(response.message)
        playerUnregisteredDao.insert(player)
        return player
    }

    /**
     * Stores the match only on success and hands the answer back unchanged, so callers check
     * isSuccesful themselves.
     */
    private suspend fun answer(response: PrivateMatchApiResponse, dto: PlayerDevice): PrivateMatchApiResponse {
        if (response.isSuccesful()) processEvent(response.data, dto)
        return response
    }

    suspend fun addPlayerToPublicPrivateMatch(uuidTeam: String, uuidPlayer: String, dto: PlayerDevice, context: Context?) =
        answer(webservice.addPlayerPublicPrivateMatch(code(dto, context), uuidTeam, uuidPlayer), dto)

    suspend fun addPlayerPublicMatch(dto: PlayerDevice, uuidTeam: String, uuidPlayer: String, context: Context?) =
        answer(webservice.addPlayerMatch(code(dto, context), uuidTeam, uuidPlayer), dto)

    suspend fun addUnregisterPlayerToPublicPrivateMatch(uuidTeam: String, uuidPlayerUnregistered: String, dto: PlayerDevice, context: Context?) =
        answer(webservice.addUnregisterPlayerPublicPrivateMatch(code(dto, context), uuidTeam, uuidPlayerUnregistered), dto)

    suspend fun removePlayerFromPublicPrivateMatch(uuidTeamGroupPlayer: String, dto: PlayerDevice, context: Context?) =
        answer(webservice.removePlayerFromPublicPrivateMatch(code(dto, context), uuidTeamGroupPlayer), dto)

    suspend fun rejectPlayerFromPublicPrivateMatch(uuidTeamGroupPlayer: String, dto: PlayerDevice, context: Context?) =
        answer(webservice.rejectPlayerPublicPrivateMatch(code(dto, context), uuidTeamGroupPlayer), dto)

    suspend fun acceptPlayerFromPublicPrivateMatch(uuidTeamGroupPlayer: String, dto: PlayerDevice, context: Context?) =
        answer(webservice.acceptPlayerFromPublicPrivateMatch(code(dto, context), uuidTeamGroupPlayer), dto)

    suspend fun leaveFromPublicPrivateMatch(uuidMatch: String, dto: PlayerDevice, context: Context?) =
        answer(webservice.leavePublicPrivateMatch(code(dto, context), uuidMatch), dto)

    /**
     * Uses the same presented flags and set fields as setResultChallenger.
     */
    suspend fun setResultPublicPrivateMatch(uuidTeamGroupPlayer: String, sets: List<SetMatch>, dto: PlayerDevice, context: Context?) =
        answer(webservice.setResultPublicPrivateMatch(code(dto, context), uuidTeamGroupPlayer, 1, 1, sets.size, setsToFields(sets)), dto)

    /**
     * Throws IOException when refused; otherwise the validated match is stored and returned.
     */
    suspend fun validateResultPublicPrivateMatch(uuidTeamGroupPlayer: String, dto: PlayerDevice, context: Context?): Event =
        storedMatch(webservice.setValidateResultPublicPrivateMatch(code(dto, context), uuidTeamGroupPlayer), dto)

    suspend fun deletePublicPrivateMatchResult(uuidTeamGroupPlayer: String, dto: PlayerDevice, context: Context?): Event =
        storedMatch(webservice.deleteResultPublicPrivateMatch(code(dto, context), uuidTeamGroupPlayer), dto)

    /**
     * Reloads the matches of a group, or the one match named in "eventId", when the group's matches
     * change.
     */
    class BroadcastUpdateGroupsMatches(val eventRepository: EventRepository) : BroadcastReceiver() {
        // Ignores intents without idGroup, a null context, or a logged-out user with an empty
        // player uuid. The code is built before the coroutine starts, and the refresh runs in
        // GlobalScope on IO, so onReceive returns at once and the work is tied to no lifecycle.
        override fun onReceive(context: Context?, intent: Intent?) {
            val idGroup = intent?.getStringExtra("idGroup")
            if (idGroup.isNullOrEmpty() || context == null) return
            val user = PlayerDevice.getLoggedUser(context)
            if (user.playerUuid.isEmpty()) return
            val code = PlayerDeviceRequestEncryption(user, context).ncr()
            // eventId may be absent; the possibly null value is passed on as it is.
            val idMatch = intent.getStringExtra("eventId")
            GlobalScope.launch(Dispatchers.IO) {
                refreshMatchesFromBroadcast(this@BroadcastUpdateGroupsMatches, idMatch, idGroup, context, user, code)
            }
        }
    }

    /**
     * Reloads the challenges of a group, or the one challenge named in "eventId", when they change.
     */
    class BroadcastUpdateGroupsChallengers(val eventRepository: EventRepository) : BroadcastReceiver() {

        /**
         * Gives refreshChallengersFromBroadcast the receiving context together with the outer
         * receiver's repository.
         */
        inner class Task(val context: Context) {
            val eventRepository: EventRepository get() = this@BroadcastUpdateGroupsChallengers.eventRepository
        }

        /**
         * Same checks as for group matches: missing idGroup, null context or empty player uuid
         * returns without any work.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val idGroup = intent?.getStringExtra("idGroup")
            if (idGroup.isNullOrEmpty() || context == null) return
            val user = PlayerDevice.getLoggedUser(context)
            if (user.playerUuid.isEmpty()) return
            val code = PlayerDeviceRequestEncryption(user, context).ncr()
            val idMatch = intent.getStringExtra("eventId")
            GlobalScope.launch(Dispatchers.IO) {
                refreshChallengersFromBroadcast(Task(context), idMatch, idGroup, user, code)
            }
        }
    }

    /** Reloads the public or private match named in "uuid_match". */
    class BroadcastUpdatePublicPrivateMatch(private val eventRepository: EventRepository) : BroadcastReceiver() {
        /**
         * The coroutine catches and logs every exception, so an IOException thrown by storedMatch
         * for a refused answer, or a network error, ends only this refresh.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val uuidMatch = intent?.getStringExtra("uuid_match")
            if (uuidMatch.isNullOrEmpty() || context == null) return
            val user = PlayerDevice.getLoggedUser(context)
            if (user.playerUuid.isEmpty()) return
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    eventRepository.refreshPublicPrivateMatch(uuidMatch, user, context)
                } catch (e: Exception) {
                    Log.e("javaClass", "Error al procesar el refresco del evento", e)
                }
            }
        }
    }
}
