package com.pm.rrss.fragments

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.activities.PlayersPublicPrivateMatchActivity
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.GroupPlayer
import com.pm.rrss.data.model.TeamGroupPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventInfoFragment : Fragment() {

    /**
     * typeUser says which slot a tap refers to. ADDING_PLAYER1 and ADDING_PLAYER1_PARTNER are the
     * first and second places of team 1, and ADDING_OPPONENT and ADDING_OPPONENT_PARTNER those of
     * team 2. The starting value 0 matches none of them.
     */
    private var typeUser = 0
    private var ADDING_PLAYER1 = 1
    private val ADDING_PLAYER1_PARTNER = 2
    private val ADDING_OPPONENT = 3
    private val ADDING_OPPONENT_PARTNER = 4

    companion object {
        /**
         * No arguments bundle is set, so the event, group, user and ids exist only in fields
         * filled by the setters. They go back to their defaults if the system recreates the
         * fragment.
         */
        fun newInstance(): EventInfoFragment {
            return EventInfoFragment()
        }
    }

    /**
     * Crea la direccion del entrenamiento para abrirlo en google maps
     * @param event evento/partido/entrenamiento seleccionado
     */
    private fun getLocation(event: EventEx?): String? {
        var notif = ""
        if (event != null && event.event != null && event.event!!.location != null) {
            notif = event.event!!.location!!
            // The prefix is added only once, and a location that already starts with
            // Utils.URL_GOOGLE_MAPS is kept as it is. For example, "Calle 1" becomes
            // Utils.URL_GOOGLE_MAPS + "Calle 1".
            if (!notif.startsWith(Utils.URL_GOOGLE_MAPS)) notif =
                Utils.URL_GOOGLE_MAPS + notif
            // locationGps is appended straight after the address, with no separator.
            if (event.event!!.locationGps != null) notif += event.event!!.locationGps
        }
        // notif is never null here, so the result is always a string, and "" when there is no
        // location.
        return if (TextUtils.isEmpty(notif)) "" else notif
    }

    /**
     * Abre google maps con la direccion especificada.
     * @param param direccion de google maps
     */
    private fun gotoLocation(param: String?) {
        val uri = Uri.parse(param)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no installed app handles ACTION_VIEW for this uri, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent)
    }

    /**
     * Reading this before setCurrentUserDevice throws UninitializedPropertyAccessException.
     * showDismissSelectPlayers reads it in several branches.
     */
    lateinit var currentUser: PlayerDevice

    fun setCurrentUserDevice(currentUser: PlayerDevice) {
        this.currentUser = currentUser
    }

    var eventEx: EventEx? = null

    fun setEvent(eventEx2: EventEx?) {
        eventEx = eventEx2
    }

    fun setSelectedPlayerId(playerId: Int) {
        // This writes ptgId, the same field as setSelectedPlayerPTGId, so whichever setter runs
        // last wins.
        ptgId = playerId
    }


    var groupEx: GroupEx? = null

    fun setGroup(groupEx2: GroupEx?) {
        groupEx = groupEx2
    }

    /**
     * Key passed to updateMatch for non-migrated events and sent as "eventId" to
     * PlayersPublicPrivateMatchActivity. It stays 0 until it is set.
     */
    private var idMatch = 0

    fun setSelectedMatchId(selectedMatchId: Int) {
        idMatch = selectedMatchId
    }

    /**
     * muestra una ventana para seleccionar jugadores registrados en un partido.
     */
    private fun showSelectPlayerView() {
        // The candidates are group players whose state is not 1 and who are not already on the
        // event's team list.
        val list = eventEx?.event?.group?.playersGroup?.filter { player ->
            val idsInEvent = eventEx?.getTeamGroupPlayer()?.any { it.idPlayer == player.idPlayer } ?: true
            player.state != 1 && !idsInEvent
        } ?: emptyList()

        // The list is built here and handed to IO. showDialogListPlayerGroup posts the dialog back
        // to the main looper itself.
        lifecycleScope.launch(Dispatchers.IO) {
            showDialogListPlayerGroup(list)
        }

    }

    /**
     * Muestra un listado de jugadores del grupo para seleccionar un partido.
     * @param list lista de jugadores del grupo. El seleccionado sera añadido al partido.
     */
    private fun showDialogListPlayerGroup(list: List<GroupPlayer?>?) {
        // An empty list shows nothing. The list and its entries must be non-null because of the !!
        // checks.
        if (list!!.isEmpty()) return
        val items = arrayOfNulls<String>(list.size)
        for (i in items.indices) {
            val groupPlayer = list[i]
            // Each row reads "name: idPlayer". Row i matches list[i], which is how `which` maps
            // back to the chosen player.
            items[i] = groupPlayer!!.getName() + ": " + groupPlayer.getIdPlayer()
        }
        // Dialogs must be built on the main thread, and callers run this on Dispatchers.IO.
        // requireContext throws if the fragment has been detached by the time this runs.
        Handler(Looper.getMainLooper()).post {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.group)).setItems(items) { dialog, which ->
                addToMatch(list[which])
            }
            builder.create().show()
        }
    }

    /**
     * Actualiza un jugador seleccionado de un partido ya creado.
     * @param groupPlayer objeto jugador en un grupo.
     */
    private fun addToMatch(groupPlayer: GroupPlayer?) {
        // The edits go into a new list, and eventEx keeps its old list until setTeamGroupPlayer
        // below. The entries themselves are shared.
        val teamGroupPlayers: MutableList<TeamGroupPlayer?> = ArrayList()
        for (tgp in eventEx!!.getTeamGroupPlayer()!!) {
            teamGroupPlayers.add(tgp)
        }
        // Needs at least one entry, because get(0) throws on an empty list. For team 1 slots, the
        // first entry is dropped when it is tied to this event before the new player is appended.
        if (typeUser == ADDING_PLAYER1 || typeUser == ADDING_PLAYER1_PARTNER) {
            val tgp: TeamGroupPlayer? = teamGroupPlayers.get(0)
            if (tgp != null && tgp.idEvent !== -1 && tgp.idEvent === eventEx!!.event!!.id) {
                teamGroupPlayers.removeAt(0)
            }
        }
        // New entries are always appended at the end. Their fields are 0, the player id, the team
        // id of the chosen side (idTeam1 or idTeam2), the event id widened to Long, and 0.
        if (typeUser == ADDING_PLAYER1) teamGroupPlayers.add(
            TeamGroupPlayer(
                0,
                groupPlayer!!.getIdPlayer(),
                eventEx!!.event!!.idTeam1,
                eventEx!!.event!!.id.toLong(),
                0
            )
        ) else if (typeUser == ADDING_OPPONENT) teamGroupPlayers.add(
            TeamGroupPlayer(
                0,
                groupPlayer!!.getIdPlayer(),
                eventEx!!.event!!.idTeam2,
                eventEx!!.event!!.getId().toLong(),
                0
            )
        ) else if ((typeUser == ADDING_PLAYER1_PARTNER || typeUser == ADDING_OPPONENT_PARTNER) && teamGroupPlayers.size > 1) {
            // The partner cases act only when there are at least two entries. Index 1 is removed
            // and the new entry is appended at the end. With fewer entries, nothing is added for a
            // partner slot.
            teamGroupPlayers.removeAt(1)
            if (typeUser == ADDING_PLAYER1_PARTNER) teamGroupPlayers.add(
                TeamGroupPlayer(
                    0,
                    groupPlayer!!.getIdPlayer(),
                    eventEx!!.event!!.idTeam1,
                    eventEx!!.event!!.getId().toLong(),
                    0
                )
            ) else teamGroupPlayers.add(
                TeamGroupPlayer(
                    0,
                    groupPlayer!!.getIdPlayer(),
                    eventEx!!.event!!.idTeam2,
                    eventEx!!.event!!.getId().toLong(),
                    0
                )
            )
        }
        // The list is stored before saving so the event written below carries it.
        eventEx!!.setTeamGroupPlayer(teamGroupPlayers)
        showProgressDialog()
        // Saved off the main thread. A migrated event is written whole under idFirebase in the
        // events node, and any other event goes through updateMatch keyed by idMatch. getEvent
        // then reloads on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            if (eventEx!!.isMigrated()) {
                val migration = mutableMapOf<String, Event>()
                migration[idMatch.toString()] = eventEx!!.getEvent()!!
                val idMatchFirebase = eventEx!!.idFirebase
                // idFirebase must be non-null. Otherwise !! throws inside the coroutine and the
                // reload is not posted.
                FirebaseDB.getEventsRef()?.child(idMatchFirebase!!)!!.setValue(eventEx!!.getEvent())
            } else {
                getDbLogin().updateMatch(idMatch, eventEx!!.getEvent()!!)
            }
            Handler(Looper.getMainLooper()).post { getEvent() }
        }
    }

    /**
     * Confirma en un partido un jugador ya creado.
     * @param tgp TeamGroupPlayer
     */
    private fun confirmInMatch(tgp: TeamGroupPlayer?) {
        // This cast only works if getTeamGroupPlayer returns a mutable list. Unlike addToMatch,
        // which copies, this edits the event's own list in place.
        val teamGroupPlayers: MutableList<TeamGroupPlayer?> = eventEx!!.getTeamGroupPlayer() as MutableList<TeamGroupPlayer?>
        // indexOf compares with equals. If tgp is not found, nothing changes, but the event is
        // still saved and reloaded below.
        val index: Int = teamGroupPlayers.indexOf(tgp)
        if (index != -1) {
            val updateTgp = teamGroupPlayers[index]
            updateTgp!!.confirmed = 1
            teamGroupPlayers[index] = updateTgp
        }
        eventEx!!.setTeamGroupPlayer(teamGroupPlayers)
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            if (eventEx!!.isMigrated()) {
                val migration = mutableMapOf<String, Event>()
                migration[idMatch.toString()] = eventEx!!.getEvent()!!
                val idMatchFirebase = eventEx!!.getIdFirebase()
                FirebaseDB.getEventsRef()?.child(idMatchFirebase!!)!!.setValue(eventEx!!.getEvent())
            } else {
                getDbLogin().updateMatch(idMatch, eventEx!!.getEvent()!!)
            }
            Handler(Looper.getMainLooper()).post { getEvent() }
        }
    }

    /**
     * Elimina el jugador seleccionado de un partido creado.
     * @param tgp Objeto jugador y equipo en un partido creado.
     */
    private fun removeFromMatch(tgp: TeamGroupPlayer?) {
        val teamGroupPlayers: MutableList<TeamGroupPlayer?> = eventEx!!.getTeamGroupPlayer() as MutableList<TeamGroupPlayer?>
        // remove compares with equals. When nothing matches, the list is unchanged and the event
        // is saved anyway.
        teamGroupPlayers.remove(tgp)
        eventEx!!.setTeamGroupPlayer(teamGroupPlayers)
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            if (eventEx!!.isMigrated()) {
                val migration = mutableMapOf<String, Event>()
                migration[idMatch.toString()] = eventEx!!.getEvent()!!
                val idMatchFirebase = eventEx!!.getIdFirebase()
                FirebaseDB.getEventsRef()?.child(idMatchFirebase!!)?.setValue(eventEx!!.getEvent())
            } else {
                getDbLogin().updateMatch(idMatch, eventEx!!.getEvent()!!)
            }
            Handler(Looper.getMainLooper()).post{
                getEvent()
            }
        }
    }

    /**
     * Muestra en pantalla una ventana de alerta con los mensajes que le especificamos como parametros.
     * @param title titulo ventana.
     * @param content cuerpo del mensaje.
     * @param textPositive texto en el boton aceptar.
     * @param textNegative texto en el boton cancelar.
     * @param positiveCallback accion que se realizara cuando se pulse aceptar.
     * @param negativeCallback accion que se realizara cuando se pulse cancelar.
     */
    private fun showAlertDialog(
        title: String,
        content: String,
        textPositive: String,
        textNegative: String,
        positiveCallback: () -> Unit,
        negativeCallback: () -> Unit
    ) {
        // Each button runs its callback, then the dialog closes. Dismissing with back or an
        // outside tap runs neither callback.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
            .setMessage(content).setPositiveButton(
                textPositive
            ) { dialog, id -> positiveCallback() }.setNegativeButton(
                textNegative
            ) { dialog, id -> negativeCallback() }
        builder.create().show()
    }

    private var state = 0

    fun setSelectedState(selectedState: Int) {
        state = selectedState
    }

    /**
     * -1 means no player has been picked.
     */
    private var ptgId = -1

    fun setSelectedPlayerPTGId(playerId: Int) {
        ptgId = playerId
    }

    /**
     * Handles a tap on one of the four player slots. Events in state 3 or 4 ignore all taps. The
     * branches below are checked in order and only the first match runs, so reordering them
     * changes who can do what.
     */
    private fun showDismissSelectPlayers() {
        if (eventEx?.event?.state != 4 && eventEx?.event?.state != 3) {
            var currentUserDevice: PlayerDevice? = null
            var playerSelected: TeamGroupPlayer? = null
            // The logged user is read from the context again, so it can differ from currentUser
            // set by the setter. Both are used below.
            currentUserDevice = PlayerDevice.getLoggedUser(context)
            // A partner slot resolves only when that team has at least two players. Otherwise
            // playerSelected stays null and the tap is treated as an empty slot.
            when {
                typeUser == ADDING_PLAYER1 -> playerSelected =
                    eventEx?.event?.team1?.teamGroupPlayers?.firstOrNull()

                typeUser == ADDING_PLAYER1_PARTNER && (eventEx?.event?.team1?.teamGroupPlayers?.size ?: 0) > 1 -> playerSelected =
                    eventEx?.event?.team1?.teamGroupPlayers?.get(1)

                typeUser == ADDING_OPPONENT -> playerSelected = eventEx?.event?.team2?.teamGroupPlayers?.firstOrNull()

                typeUser == ADDING_OPPONENT_PARTNER && (eventEx?.event?.team2?.teamGroupPlayers?.size ?: 0) > 1 -> playerSelected =
                    eventEx?.event?.team2?.teamGroupPlayers?.get(1)
            }
            // In type 3 events, an empty slot opens PlayersPublicPrivateMatchActivity with request
            // code 12. A filled slot can only be managed by the event's idPlayer or by the player
            // in it.
            if (eventEx?.event?.type == 3) {
                if (playerSelected == null) {
                    val intent = Intent(
                        requireContext(),
                        PlayersPublicPrivateMatchActivity::class.java
                    )
                    intent.putExtra("eventId", idMatch)
                    startActivityForResult(intent, 12)
                } else if (currentUser.getIdPlayer() == eventEx?.event?.idPlayer?.toString()
                    || currentUser.getIdPlayer() == playerSelected.idPlayer?.toString()
                ) {
                    // Unregistered players get three items: delete, invite and cancel. Index 2
                    // only closes the list.
                    if (playerSelected.playerUnregistered != null) {
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setTitle(getString(R.string.match))
                        builder.setItems(
                            arrayOf(
                                getString(R.string.delete_player),
                                getString(R.string.invite),
                                getString(R.string.cancelar)
                            )
                        ) { dialog, which ->
                            if (which == 0) {
                                // Admins remove through removeTeamGroupPlayer, and everyone else
                                // through removeTeamGroupPlayerNotAdmin. Both callbacks replace
                                // eventEx with the returned event and redraw.
                                if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                                    EventPublicPrivateDb(groupEx!!).removeTeamGroupPlayer(
                                        playerSelected, eventEx!!.getEvent()!!, object :
                                            OnGetMatchListener {
                                            override fun onEventEx(event: EventEx?) {
                                                eventEx = event
                                                showActiveEvent()
                                            }
                                        })
                                } else {
                                    EventPublicPrivateDb(groupEx!!).removeTeamGroupPlayerNotAdmin(
                                        playerSelected, eventEx!!.getEvent()!!, object :
                                            OnGetMatchListener {
                                            override fun onEventEx(event: EventEx?) {
                                                eventEx = event
                                                showActiveEvent()
                                            }
                                        })
                                }
                            } else if (which == 1) {
                                inviteByEmail()
                            }
                        }
                        builder.create().show()
                    } else {
                        // The message differs depending on whether the user removes himself or
                        // someone else.
                        val str: Int =
                            if (currentUser.getIdPlayer() == playerSelected.idPlayer?.toString()) {
                                R.string.abandonar_partido
                            } else {
                                R.string.sign_out_other_question
                            }
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setMessage(str).setPositiveButton(
                            android.R.string.ok
                        ) { dialog, id ->
                            if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                                EventPublicPrivateDb(groupEx!!).removeTeamGroupPlayer(
                                    playerSelected, eventEx!!.getEvent()!!, object :
                                        OnGetMatchListener {
                                        override fun onEventEx(event: EventEx?) {
                                            eventEx = event
                                            showActiveEvent()
                                        }
                                    })
                            } else {
                                EventPublicPrivateDb(groupEx!!).removeTeamGroupPlayerNotAdmin(
                                    playerSelected, eventEx!!.getEvent()!!, object :
                                        OnGetMatchListener {
                                        override fun onEventEx(event: EventEx?) {
                                            eventEx = event
                                            showActiveEvent()
                                        }
                                    })
                            }
                        }.setNegativeButton(
                            android.R.string.cancel
                        ) { dialog, id ->
                            // do nothing and close
                        }
                        builder.create().show()
                    }
                }
            } else if (eventEx!!.isMeAdminOfGroup(requireContext()) && !eventEx!!.event!!
                    .isChallenger()
            ) {
                //opciones para administrar jugadores en una sesion
                // agregar jugador desplegable
                if (playerSelected == null && eventEx!!.isMeAdminOfGroup(requireContext())) {
                    // Players are only managed in states 1 and 2. An admin who is already on the
                    // event just picks another group player.
                    if (eventEx!!.event!!.state == 1 || eventEx!!.event!!.state == 2) {
                        if (eventEx!!.isMePlayer(currentUserDevice)) {
                            //CODE TO SELECT A PLAYER
                            showSelectPlayerView()
                        } else {
                            val (title, textPositive1, textNegative1) = if (typeUser == ADDING_OPPONENT || typeUser == ADDING_OPPONENT_PARTNER) {
                                Triple(
                                    getString(R.string.sign_up_visit),
                                    getString(R.string.select_player),
                                    getString(android.R.string.ok)
                                )
                            } else {
                                Triple(
                                    getString(R.string.sign_up_local),
                                    getString(R.string.select_player),
                                    getString(android.R.string.ok)
                                )
                            }


                            // The buttons here have reversed roles. The positive button opens the
                            // player picker, and the negative one, labelled OK, adds the admin
                            // himself through getMyselfPlayerGroup. If that returns null, nothing
                            // happens.
                            showAlertDialog(
                                "",
                                title,
                                textPositive1,
                                textNegative1,
                                { showSelectPlayerView() },
                                { eventEx?.event?.group?.getMyselfPlayerGroup(requireContext())?.let { addToMatch(it) } }
                            )
                        }
                    }
                } else if (playerSelected == null) {
                    // sin jugador seleccionado y sin permisos de administrador no se hace nada
                } else if (eventEx!!.event!!.state == 1 || eventEx!!.event!!.state == 2) {
                    // An unconfirmed player can be confirmed or deleted. A confirmed one can only
                    // be removed.
                    if (playerSelected.confirmed != 1) {
                        showAlertDialog(
                            getString(R.string.edit_player),
                            getString(R.string.edit_player_msg),
                            getString(R.string.player_confirm),
                            getString(R.string.delete_player),
                            { confirmInMatch(playerSelected) },
                            { removeFromMatch(playerSelected) })
                    } else {
                        showAlertDialog("", getString(R.string.sign_out_other_question),
                            getString(android.R.string.ok),
                            getString(android.R.string.cancel),
                            { removeFromMatch(playerSelected) },
                            { }
                        )
                    }
                }
            } else if (eventEx!!.isMeAdminOfGroup(requireContext()) && eventEx!!.event!!.isChallenger()
            ) {

                // In challenger events an admin can only edit partner slots. Taps on each team's
                // first slot do nothing.
                if (playerSelected == null) {
                    if (eventEx!!.event!!.state != 1 && eventEx!!.event!!.state != 2) {
                        // solo se gestionan jugadores en los estados 1 y 2
                    } else if (typeUser == ADDING_OPPONENT_PARTNER || typeUser == ADDING_PLAYER1_PARTNER) {

                        if (eventEx!!.isMePlayer(currentUserDevice)) {
                            showSelectPlayerView()
                        } else {
                            // These roles are the opposite of the admin dialog above. Here the
                            // positive button (OK) adds the user himself and the negative one
                            // opens the picker.
                            showAlertDialog("",
                                if (typeUser == ADDING_OPPONENT || typeUser == ADDING_OPPONENT_PARTNER) getString(R.string.sign_up_visit) else getString(
                                    R.string.sign_up_local
                                ), getString(android.R.string.ok), getString(R.string.select_player),
                                {
                                    eventEx?.event?.group?.getMyselfPlayerGroup(
                                        requireContext()
                                    )?.let { addToMatch(it) }

                                },
                                {
                                    showSelectPlayerView()
                                }
                            )
                        }
                    }
                } else if (eventEx!!.event!!.state != 1 && eventEx!!.event!!.state != 2) {
                    // solo se gestionan jugadores en los estados 1 y 2
                } else if (typeUser == ADDING_OPPONENT_PARTNER || typeUser == ADDING_PLAYER1_PARTNER) {

                    if (playerSelected.confirmed != 1) {
                        showAlertDialog(
                            getString(R.string.edit_player),
                            getString(R.string.edit_player_msg),
                            getString(R.string.player_confirm),
                            getString(R.string.delete_player),
                            { confirmInMatch(playerSelected) },
                            { removeFromMatch(playerSelected) }
                        )
                    } else {
                        showAlertDialog("", getString(R.string.sign_out_other_question),
                            getString(android.R.string.ok),
                            getString(android.R.string.cancel),
                            { removeFromMatch(playerSelected) },
                            { }
                        )
                    }
                }
            } else if (playerSelected == null && !eventEx!!.isMePlayer(currentUserDevice)) {
                // This user is not in the event and the slot is empty, so he is offered to
                // register himself in it.
                val message = if (typeUser == ADDING_OPPONENT || typeUser == ADDING_OPPONENT_PARTNER) {
                    getString(R.string.sign_up_visit)
                } else {
                    getString(R.string.sign_up_local)
                }

                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(message).setPositiveButton(
                    android.R.string.ok
                ) { dialog, id ->
                    registerInMatch(currentUser)
                }.setNegativeButton(
                    android.R.string.cancel
                ) { dialog, id ->
                    // do nothing and close
                }
                builder.create().show()
            } else if (playerSelected != null && playerSelected.idPlayer.toString() == currentUser.idPlayer
                && eventEx?.event?.isPublicMatch == false
            ) {

                // This is skipped only when the user is the first local player and the event has a
                // non-empty uuid.
                if (!eventEx!!.isMeFirstLocalPlayer(currentUserDevice) || eventEx?.event?.uuid.isNullOrEmpty()) {

                    // In a type 2 event, the first visitor player answers the challenge. On
                    // success the activity returns RESULT_OK with "eventExEdit" and "state" 0,
                    // then finishes.
                    if (eventEx?.event?.type == 2 && eventEx!!.isMeFirstVisitorPlayer(
                            currentUserDevice
                        )
                    ) {
                        // retador y jugador que desafia
                        var mensaje = getString(R.string.refusechallenge)
                        mensaje += " " + getString(R.string.confirmchallengetext)
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setMessage(mensaje).setPositiveButton(
                            android.R.string.ok
                        ) { dialog, id ->
                            this.eventEx!!.activeEvent(
                                currentUserDevice!!.idPlayer!!.toInt(),
                                dialog,
                                id,
                                object : OnGetMatchListener {
                                    override fun onEventEx(eventExR: EventEx?) {
                                        val resultOk = Intent()
                                        resultOk.putExtra("eventExEdit", eventExR)
                                        resultOk.putExtra("state", 0)
                                        requireActivity().setResult(
                                            AppCompatActivity.RESULT_OK,
                                            resultOk
                                        )
                                        requireActivity().finish()
                                    }
                                }
                            )
                        }.setNegativeButton(
                            android.R.string.cancel
                        ) { dialog, id ->
                            // do nothing and close
                        }
                        builder.create().show()

                    } else {
                        // A confirmed player may leave. An unconfirmed one may confirm, stay
                        // pending or cancel.
                        if (eventEx!!.isMePlayerConfirmed(currentUserDevice)) {
                            // jugador abandona

                            val builder = AlertDialog.Builder(requireContext())

                            builder.setMessage(R.string.sign_out_question).setPositiveButton(
                                android.R.string.ok
                            ) { dialog, id ->
                                if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                                    EventPublicPrivateDb(groupEx!!).removeTeamGroupPlayer(
                                        playerSelected, eventEx!!.getEvent()!!, object :
                                            OnGetMatchListener {
                                            override fun onEventEx(event: EventEx?) {
                                                eventEx = event
                                                showActiveEvent()
                                            }
                                        })
                                } else {
                                    EventPublicPrivateDb(groupEx!!).removeTeamGroupPlayerNotAdmin(
                                        playerSelected, eventEx!!.getEvent()!!, object :
                                            OnGetMatchListener {
                                            override fun onEventEx(event: EventEx?) {
                                                eventEx = event
                                                showActiveEvent()
                                            }
                                        })
                                }

                            }.setNegativeButton(
                                android.R.string.cancel
                            ) { dialog, id ->
                                // do nothing and close
                            }
                            builder.create().show()


                        } else if (!eventEx!!.event!!.isPublicMatch) {

                            val builder = AlertDialog.Builder(requireContext())

                            builder.setMessage(R.string.event_confirm_question).setPositiveButton(
                                android.R.string.ok
                            ) { dialog, id ->
                                EventPublicPrivateDb(groupEx!!).confirmTeamPlayerEvent(
                                    playerSelected,
                                    eventEx!!.getEvent()!!,
                                    object : OnGetMatchListener {
                                        override fun onEventEx(event: EventEx?) {
                                            eventEx = event
                                            showActiveEvent()
                                        }
                                    })
                            }.setNeutralButton(
                                R.string.pending_confirmation
                            ) { dialog, id ->
                            }.setNegativeButton(
                                android.R.string.cancel
                            ) { dialog, id ->
                                if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                                    // Cancel removes the pending entry only for group admins. For
                                    // anyone else it just closes the dialog.
                                    EventPublicPrivateDb(groupEx!!).removeTeamPlayerPending(
                                        playerSelected,
                                        eventEx!!.getEvent()!!,
                                        object : OnGetMatchListener {
                                            override fun onEventEx(event: EventEx?) {
                                                eventEx = event
                                                showActiveEvent()
                                            }
                                        })
                                }
                            }
                            builder.create().show()


                        }
                    }
                }
            } else if (playerSelected == null && eventEx!!.isMePlayer(currentUserDevice)
                && eventEx!!.isMePlayerConfirmed(currentUserDevice) && eventEx?.event?.type == 2
            ) {

                // This only applies when the user is the first player of the team whose partner
                // slot was tapped.
                if (typeUser == ADDING_PLAYER1_PARTNER && eventEx?.event?.team1?.teamGroupPlayers?.firstOrNull()?.idPlayer.toString() == currentUser.idPlayer || typeUser == ADDING_OPPONENT_PARTNER && eventEx?.event?.team2?.teamGroupPlayers?.firstOrNull()?.idPlayer.toString() == currentUser.idPlayer) {

                    val selectPlayersLayout: LinearLayout =
                        requireView().findViewById(R.id.player_container)
                    val btnInvitePlayer: LinearLayout = requireView().findViewById(R.id.btn_invite)

                    // When the picker layout is visible, it and the invite button are hidden.
                    // Otherwise the group picker dialog opens instead, and an empty list shows
                    // nothing.
                    if (selectPlayersLayout.visibility == View.VISIBLE) {
                        btnInvitePlayer.visibility = View.GONE
                        selectPlayersLayout.visibility = View.GONE
                    } else {
                        var list = eventEx?.event?.group?.playersGroup?.filter { player ->
                            val idsInEvent = eventEx?.getTeamGroupPlayer()?.any { it.idPlayer == player.idPlayer } ?: true
                            player.state != 1 && !idsInEvent
                        } ?: emptyList()

                        if (list.isNotEmpty()) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                showDialogListPlayerGroup(list)
                            }
                        }
                    }
                }
            } else if (playerSelected != null && eventEx!!.isMeOwner(currentUserDevice) && eventEx?.event?.type == 1) {
                // The owner of a type 1 event can remove any filled slot after confirming.
                val b = AlertDialog.Builder(requireContext())
                b.setMessage(R.string.sign_out_other_question).setPositiveButton(
                    android.R.string.ok
                ) { dialog, id ->
                    if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                        EventPublicPrivateDb(groupEx!!).removeTeamGroupPlayer(
                            playerSelected, eventEx!!.getEvent()!!, object :
                                OnGetMatchListener {
                                override fun onEventEx(event: EventEx?) {
                                    eventEx = event
                                    showActiveEvent()
                                }
                            })
                    } else {
                        EventPublicPrivateDb(groupEx!!).removeTeamGroupPlayerNotAdmin(
                            playerSelected, eventEx!!.getEvent()!!, object :
                                OnGetMatchListener {
                                override fun onEventEx(event: EventEx?) {
                                    eventEx = event
                                    showActiveEvent()
                                }
                            })
                    }
                }.setNegativeButton(
                    android.R.string.cancel
                ) { dialog, id ->
                    // do nothing and close
                }
                b.create().show()
            } else if (playerSelected != null && eventEx?.event?.isChallenger == true) {
                // Only the first local or first visitor player can act here, and only on his own
                // partner at index 1 of his team.
                var isCurrentPlayer = false
                if (eventEx!!.isMeFirstLocalPlayer(currentUserDevice)) {
                    // The elvis operator binds tighter than >, so this reads (size ?: 0) > 1. A
                    // missing team or a team with one player leaves isCurrentPlayer false, and the
                    // tap does nothing.
                    if (eventEx!!.event!!.team1?.teamGroupPlayers?.size ?: 0 > 1) {
                        isCurrentPlayer =
                            eventEx!!.event!!.team1?.teamGroupPlayers?.get(1)?.idPlayer == playerSelected.idPlayer
                    }
                } else if (eventEx!!.isMeFirstVisitorPlayer(currentUserDevice)) {
                    if (eventEx!!.event!!.team2?.teamGroupPlayers?.size ?: 0 > 1) {
                        isCurrentPlayer =
                            eventEx!!.event!!.team2?.teamGroupPlayers?.get(1)?.idPlayer == playerSelected.idPlayer
                    }
                }
                if (isCurrentPlayer) {
                    val b = AlertDialog.Builder(requireContext())
                    b.setMessage(R.string.sign_out_other_question_challenge).setPositiveButton(
                        android.R.string.ok
                    ) { dialog, id ->
                        if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                            EventPublicPrivateDb(groupEx!!).removeTeamGroupPlayer(
                                playerSelected, eventEx!!.getEvent()!!, object :
                                    OnGetMatchListener {
                                    override fun onEventEx(event: EventEx?) {
                                        eventEx = event
                                        showActiveEvent()
                                    }
                                })
                        } else {
                            EventPublicPrivateDb(groupEx!!).removeTeamGroupPlayerNotAdmin(
                                playerSelected, eventEx!!.getEvent()!!, object :
                                    OnGetMatchListener {
                                    override fun onEventEx(event: EventEx?) {
                                        eventEx = event
                                        showActiveEvent()
                                    }
                                })
                        }
                    }.setNegativeButton(
                        android.R.string.cancel
                    ) { dialog, id ->
                        // do nothing and close
                    }
                    b.create().show()
                }
            } else if (playerSelected == null && eventEx!!.isMeOwner(currentUserDevice) && eventEx?.event?.type == 1) {
                // The owner of a type 1 event fills an empty slot from the group list.
                showSelectPlayerView()
            } else if (playerSelected == null && eventEx?.event?.isPublicMatch == true) {


                val intent = Intent(requireContext(), PlayersPublicPrivateMatchActivity::class.java)
                intent.putExtra("eventId", idMatch)
                // A missing uuid is sent as "".
                intent.putExtra("uuid_match", eventEx?.event?.uuid?: "")
                startActivityForResult(intent, 12)

            } else if (playerSelected != null && eventEx?.event?.isPublicMatch == true) {
                // This shadows the outer currentUserDevice with a non-null value.
                val currentUserDevice = PlayerDevice.getLoggedUser(requireContext())
                if (playerSelected.idPlayer?.toString() == currentUserDevice.idPlayer) {
                    // Anyone except the first local player may leave from his own slot. The first
                    // local player's tap on himself does nothing.
                    if (!eventEx!!.isMeFirstLocalPlayer(currentUserDevice)) {
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setMessage(R.string.abandonar_partido).setPositiveButton(
                            android.R.string.ok
                        ) { dialog, id ->
                            EventPublicPrivateDb(groupEx!!).removeTeamPlayerPending(
                                playerSelected,
                                eventEx!!.getEvent()!!,
                                object : OnGetMatchListener {
                                    override fun onEventEx(event: EventEx?) {
                                        eventEx = event
                                        showActiveEvent()
                                    }
                                })
                        }.setNegativeButton(
                            android.R.string.cancel
                        ) { dialog, id ->
                            // do nothing and close
                        }
                        builder.create().show()
                    }

                } else {
                    // Only the first local player manages other players in a public match.
                    if (eventEx!!.isMeFirstLocalPlayer(currentUserDevice)) {


                        val b = AlertDialog.Builder(requireContext())
                        val options: MutableList<CharSequence> = ArrayList()
                        options.add(getString(R.string.sign_out))
                        // Item 0 is always sign out. Item 1, confirm, exists only when confirmed
                        // is 0.
                        if (playerSelected.confirmed == 0) options.add(getString(R.string.player_confirm))


                        val optionsArray: Array<CharSequence> =
                            options.toTypedArray<CharSequence>()
                        b.setTitle(R.string.edit_player_msg).setItems(optionsArray) { dialog, which ->
                            if (which == 0) {
                                //show dialog yes or not
                                val builder = AlertDialog.Builder(requireContext())
                                builder.setMessage(R.string.abandonar_partido).setPositiveButton(
                                    android.R.string.ok
                                ) { dialog, id ->
                                    EventPublicPrivateDb(groupEx!!).removeTeamPlayerPending(
                                        playerSelected,
                                        eventEx!!.getEvent()!!,
                                        object : OnGetMatchListener {
                                            override fun onEventEx(event: EventEx?) {
                                                eventEx = event
                                                showActiveEvent()
                                            }
                                        })
                                }.setNegativeButton(
                                    android.R.string.cancel
                                ) { dialog, id ->
                                    // do nothing and close
                                }
                                builder.create().show()

                            } else if (which == 1) {
                                //show dialog yes or not
                                val builder = AlertDialog.Builder(requireContext())
                                builder.setMessage(R.string.event_confirm_question).setPositiveButton(
                                    android.R.string.ok
                                ) { dialog, id ->
                                    playerSelected.confirmed = 1
                                    EventPublicPrivateDb(groupEx!!).updateTeamPlayerDevice(
                                        playerSelected,
                                        eventEx!!.getEvent()!!,
                                        object : OnGetMatchListener {
                                            override fun onEventEx(event: EventEx?) {
                                                eventEx = event
                                                showActiveEvent()
                                            }
                                        })
                                }.setNegativeButton(
                                    android.R.string.cancel
                                ) { dialog, id ->
                                    // do nothing and close
                                }
                                builder.create().show()


                            }
                        }
                        b.create().show()

                    }
                }
            }
        }
    }
}
