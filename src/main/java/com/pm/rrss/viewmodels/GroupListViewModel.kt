/*
 * Keeps the logged-in user's groups as a sorted list that can be filtered by name, and passes
 * group, player, message, event and ranking actions on to the injected repositories and PostApi.
 * In init, each emission from the repository's group source is sorted newest first and filtered by
 * textGroup before it is published in groups. filtarGroups applies the same ordering and filter to
 * the source's current value, and stores the filter for later emissions. Most suspend methods read
 * the logged user with PlayerDevice.getLoggedUser and pass it to a repository together with the
 * application. The ranking methods first wrap that user in PlayerDeviceRequestEncryption and call
 * ncr().
 */
package com.pm.rrss.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pm.rrss.data.PostApi
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.Group
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.GroupPlayer
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.PremiumInfo
import com.pm.rrss.data.repository.EventRepository
import com.pm.rrss.data.repository.GroupRepository
import com.pm.rrss.data.repository.MessageRepository
import com.pm.rrss.data.repository.PlayerRepository
import com.pm.rrss.data.response.GenericApiResponse
import com.pm.rrss.data.response.MatchesRankingClassification
import com.pm.rrss.data.response.MatchesRankingConfiguration
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption
import com.pm.rrss.util.toTime
import java.text.Normalizer
import java.util.Locale
import javax.inject.Inject

class GroupListViewModel(application: Application) : BaseViewModel(application) {

    @Inject lateinit var postApi: PostApi
    @Inject lateinit var groupRepository: GroupRepository
    @Inject lateinit var playerRepository: PlayerRepository
    @Inject lateinit var messageRepository: MessageRepository
    @Inject lateinit var eventRepository: EventRepository

    /**
     * Repository source kept as a field so filtarGroups can reread its latest value without
     * waiting for a new emission.
     */
    private lateinit var groupsDS: LiveData<List<GroupEx>>
    /**
     * Published list that observers watch; it is null only if filtarGroups runs before the source
     * has emitted a value.
     */
    val groups: MediatorLiveData<List<GroupEx>?> = MediatorLiveData()
    /**
     * Current name filter, reused on every later source emission; an empty string publishes the
     * sorted list unchanged.
     */
    var textGroup=""

    init {
        groupsDS = groupRepository.getGroups(PlayerDevice.getLoggedUser(getApplication()), getApplication())
        // The lambda parameter shadows the property, so the output is written through this.groups.
        groups.addSource(groupsDS) { groups ->
            var sort = groups.sortedBy {
                // The sort key is the last message date when it is non-zero, and otherwise the
                // group's creation time; a null key sorts first and ends up last after the
                // reversal. Example: keys 5, 3 (no messages, created at 3) and 9 sort to 3, 5, 9
                // and are published as 9, 5, 3.
                if (it.getLastMessageDate() != 0L)
                    it.getLastMessageDate()
                else
                    it.group?.createdAt?.toTime()
            }
            sort =sort.reversed()
            // This filter ignores case and accents in textGroup, as filtarGroups does.
            if (textGroup.isEmpty()) {
                this.groups.value = sort
            } else {
                // Every GroupEx must have a non-null group here, because the !! throws otherwise.
                // Both the name and the filter are stripped of accents and lowercased in the
                // default locale before the substring test.
                val groupsFilter = sort.asIterable().filter { removeDiacritics(it.group!!.nameGroup).lowercase(
                    Locale.getDefault()).contains(removeDiacritics(textGroup).lowercase(Locale.getDefault())) }
                this.groups.value = groupsFilter
            }
        }
    }

    /**
     * Each read calls the repository again, so observers should keep the LiveData they got instead
     * of reading the property again.
     */
    val userLogedLiveData: LiveData<PlayerDevice?>
        get() = playerRepository.getUser(getApplication())

    val userLogged: PlayerDevice?
        get() = playerRepository.getRegisterUser(getApplication())

    val premiumInfo: LiveData<PremiumInfo?>
        get() = playerRepository.getPremiumInfo(getApplication())
    /**
     * Carga el usuario logado
     */
    fun loadUser(){
        playerRepository.getRegisterUser(getApplication())
    }

    suspend fun loadObjectTypes() {
        try {
            groupRepository.loadObjectTypes(getApplication())
        } catch (exc: Exception) {
            // The failure is only logged and swallowed, so callers continue as if the types had
            // loaded.
            Log.e("javaClass", "Error obtener los tipos de objetos.", exc)
        }
    }


    suspend fun setLanguage(){
        val lang = Locale.getDefault().language
        val user = PlayerDevice.getLoggedUser(getApplication())
        user?.also {
            // The language is sent only for a logged user with a non-empty playerUuid; otherwise
            // nothing is sent to the API.
            if (it.playerUuid.isNotEmpty()) {
                // The request carries the value that ncr() returns for the logged user, not the
                // raw PlayerDevice.
                val player = PlayerDeviceRequestEncryption(it, getApplication()).ncr()
                postApi.changeLanguage(player, lang)
            }
        }
    }

     fun getUnreadMyMessages(): LiveData<Int> {
        return messageRepository.getMyEventsUnreadMessages(PlayerDevice.getLoggedUser(getApplication()))
    }

    fun getUnreadMatchesMessages(idGroup: Int): LiveData<Int> {
        return messageRepository.getMatchesUnreadMessagesCount(idGroup)
    }

    fun getUnreadChallengerMessages(idGroup: Int): LiveData<Int> {
        return messageRepository.getChallengersUnreadMessagesCount(idGroup)
    }


    /**
     * This filters groupsDS.value sorted newest first, and stores the filter in textGroup so the
     * next emission from groupsDS applies it too.
     * An empty filter matches every group. With no source value yet, groups becomes null.
     */
    fun filtarGroups(filter: String){
        textGroup = filter
        // The ordering matches the init observer. With an empty filter, contains("") is true for
        // every name, so this gives the same result as the unfiltered branch in init.
        groups.value=groupsDS.value?.sortedBy {
            if (it.getLastMessageDate() != 0L)
                it.getLastMessageDate()
            else
                it.group?.createdAt?.toTime()
        }?.reversed()?.filter { removeDiacritics(it.group!!.nameGroup).lowercase(
            Locale.getDefault()).contains(removeDiacritics(filter).lowercase(Locale.getDefault())) }
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex then
     * removes the marks. For example "Ñandú" becomes "Nandu" and "Café" becomes "Cafe".
     */
    private fun removeDiacritics(input: String): String {
        // Normaliza el texto y elimina marcas diacríticas
        val normalized = Normalizer.normalize(input, Normalizer.Form.NFD)
        return normalized.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
    }


    suspend fun getPlayer(uid : String) : Player? {
        return playerRepository.getPlayerByUid(uid)
    }

    /**
     * Actualiza la imagen del grupos
     *
     * @param idGroup Grupo de la image
     * @param url Url d la imagen
     */
    suspend fun updateImageGroup(idGroup: Int, url: String) {
        val player = PlayerDevice.getLoggedUser(getApplication())
        groupRepository.updateImageGroup(idGroup, url, player, getApplication())
    }

    /**
     * Fills in the player of each GroupPlayer in place; a null playersGroup makes this a no-op.
     */
    fun loadPlayer(groupEx: GroupEx) {
        for (user in groupEx.playersGroup.orEmpty()) {
            loadPlayer(user)
        }
    }

    /**
     * Carga el usuario
     */
    private fun loadPlayer(groupPlayer : GroupPlayer) {
        // Overwrites any player already set with whatever the repository returns for idPlayer.
        groupPlayer.player = playerRepository.getPlayerById(groupPlayer.idPlayer)
    }

    suspend fun getGroup(id: Int): Group? {
        return groupRepository.getGroup(id)
    }
    fun getGroupLiveData(id: Int): LiveData<Group> {
        return groupRepository.getGroupLiveData(id)
    }
    suspend fun getGroupEx(id: Int): GroupEx? {

        return groupRepository.getGroupEx(
            id,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
    }
    suspend fun getGroupExAndRefresh(id: Int): GroupEx? {
        return groupRepository.getGroupExAndRefresh(
            id,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
    }


    fun getGroupExLiveData(id: Int): LiveData<GroupEx> {
        return groupRepository.getGroupExLiveData(id)
    }

    /**
     * Agrega un nuevo grupo
     */
    suspend fun addGroup(
        name: String,
        description: String,
        image: String,
        usersOfGroup: List<Int>
    ): Group? {
        // The repository receives a mutable copy of usersOfGroup, so the caller's list is not
        // handed over.
        val user = PlayerDevice.getLoggedUser(getApplication())
        return groupRepository.createGroup(
            user,
            name,
            description,
            image,
            usersOfGroup.toMutableList(),
            getApplication()
        )
    }


    /**
     * LLama al cuaderno para salir de un grupo
     *
     * @param idGroup
     * @return Retorna verdadero si se ha salido correctamente.
     */
    suspend fun leaveGroup(idGroup: Int): Boolean {
        // Success or failure is whatever the repository reports; this method adds no checks of its
        // own.
        val player = PlayerDevice.getLoggedUser(getApplication())
        return groupRepository.leaveGroup(idGroup, player, getApplication())
    }


    /**
     * Llama al cuaderno para poner mute o quitarselo a un grupo
     *
     * @param idGroupPlayer Jugador del grupo al que aplicar el mute.
     * @param isMuteChallenge Indica si esta o no muteado el grupo.
     * @return Retorna verdadero si se ha realizado correctamente.
     */
    suspend fun refreshMuteGroup(
        idGroupPlayer: String,
        isMuteGroup: Boolean,
        isMuteMatches: Boolean,
        isMuteChallenge: Boolean
    ): Boolean{
        // All three mute flags are sent in one call, so callers must pass the current value of
        // each flag, not just the one being changed.
        val player = PlayerDevice.getLoggedUser(getApplication())
        return groupRepository.muteGroup(
            idGroupPlayer,
            isMuteGroup,
            isMuteMatches,
            isMuteChallenge,
            player,
            getApplication()
        )
    }

    /**
     * Metodo para actualizar el nombre del grupo.
     *
     * @param group grupo que va a cambiar el nombre.
     * @return Retorna true si se realizo el cambio correctamente.
     */
    suspend fun refreshNameOfGroup(group: Group): Boolean {
        val player = PlayerDevice.getLoggedUser(getApplication())
        return groupRepository.updateNameGroup(group, player, getApplication())
    }

    suspend fun refreshDescriptionOfGroup(group: Group): Boolean {
        val player = PlayerDevice.getLoggedUser(getApplication())
        return groupRepository.updateDescriptionGroup(
            group,
            player,
            getApplication()
        )
    }


    /**
     * Invita a unirse a un grupo
     */
    suspend fun inviteMembers(group: Group, invitePlayers: List<Int?>): Group?{
        val player = PlayerDevice.getLoggedUser(getApplication())
        // Null ids are dropped before the call, so the repository receives only real player ids.
        return groupRepository.addMembersGroup(group, invitePlayers.filterNotNull().toMutableList(), player, getApplication())
    }
    suspend fun changeRolPlayerGroup(groupPlayer: GroupPlayer, rol: Int) : Boolean {
        val player = PlayerDevice.getLoggedUser(getApplication())
        return groupRepository.changeRolPlayer(groupPlayer, rol, player, getApplication())
    }

    suspend fun banUser(currentUserGroupPlayer : GroupPlayer, groupPlayer : GroupPlayer) : Boolean {
        val player = PlayerDevice.getLoggedUser(getApplication())
        return groupRepository.banUserFromGroup(currentUserGroupPlayer, groupPlayer, player, getApplication())
    }

    suspend fun getEventEx(idEvent : Int) : EventEx? {
        return eventRepository.getEventEx(idEvent, context = getApplication(), dto = PlayerDevice.getLoggedUser(getApplication()))
    }

    /**
     * Loads the group with the logged user, then looks up each member by uuid and keeps the result
     * in member order.
     */
    suspend fun getPlayersOfGroup(idGroup: Int): List<Player>{
        val group= groupRepository.getGroupEx(
            idGroup,
            PlayerDevice.getLoggedUser(getApplication()),
            getApplication()
        )
        val players: MutableList<Player> = ArrayList()
        // An unknown group gives an empty list rather than null.
        if (group == null) return players

        val info = group.playersGroup

        info?.let {
            for (groupPlayer in it) {
                // Members without a uuid, or whose uuid the repository cannot resolve, are
                // skipped, so the list can be shorter than the group's membership.
                val jugador = groupPlayer.uuid?.let { uuid -> playerRepository.getPlayerByUid(uuid) }
                if (jugador != null) {
                    players.add(jugador)
                }
            }
        }
        return players

    }

    suspend fun getMatchRankingConfig(idGroup: Int): MatchesRankingConfiguration {

        // The returned config is never null; every failure path falls back to a
        // default-constructed MatchesRankingConfiguration.
        val player = PlayerDevice.getLoggedUser(getApplication())

        //no esta logado
        if (player.playerUuid.isNullOrEmpty()) {
            return MatchesRankingConfiguration()
        }
        val playerdecrypt = PlayerDeviceRequestEncryption(player, getApplication()).ncr()
        val resp = groupRepository.getMatchRankingConfig(idGroup,playerdecrypt)
        // A failed response and a successful response with no configuration both produce the
        // default config.
        if (resp.isSuccesful()) {
            return resp.matchesRankingConfiguration ?: MatchesRankingConfiguration()
        } else return MatchesRankingConfiguration()
    }
     suspend fun matchRankingPosition(idGroup: Int): List<MatchesRankingClassification> {
        val player = PlayerDevice.getLoggedUser(getApplication())
        // Without a playerUuid no request is made and an empty ranking is returned.
        return if(!player.playerUuid.isNullOrEmpty()) {
            return groupRepository.matchRankingPosition(
                idGroup,
                PlayerDeviceRequestEncryption(
                    player,
                    getApplication()
                ).ncr()
            )
        }
        else listOf()

    }
    /**
     * The three point values are passed through as given, with no range checks here; rankeable is
     * forwarded as an Int as well.
     */
    suspend fun saveRankingConfig(idGroup: Int, rankeable:Int,ptsPartidoGanado:Int,ptsPartidoPerdido:Int,ptsPartidoEmpatado:Int): GenericApiResponse? {
        val player = PlayerDevice.getLoggedUser(getApplication())

        // Returns null when there is no playerUuid, which lets callers tell "not logged in" apart
        // from an API response, since the repository's response is returned as received.
        if(!player.playerUuid.isNullOrEmpty()) {

            return groupRepository.saveRankingConfig(
                PlayerDeviceRequestEncryption(
                    player,
                    getApplication()
                ).ncr(),
                idGroup,
                rankeable,
                ptsPartidoGanado,
                ptsPartidoPerdido,
                ptsPartidoEmpatado
            )
        }
        else return null

    }

}
