/*
 * Screen for creating a match, or a challenge when launched with isChallenge, inside one group, by
 * filling an Event whose two teams each hold two player slots. Each avatar or add button sets
 * typeUser to the slot being edited and calls showDismissSelectPlayers, which either empties a
 * filled slot or toggles the player picker panel. selectPlayer fills the slot, and showPlayers
 * rewrites the event's team slots and the bound views from the four Player fields. A LiveData
 * observer keeps the group current and preloads the logged-in user into the first slot once.
 * createEvent checks the location, date and time gathered from the map screen and the pickers,
 * sends the event through the events view model and may open the system calendar before finishing.
 */
package com.pm.rrss.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.pm.rrss.R
import com.pm.rrss.adapters.PlayerEventAdapter
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.TeamGroupPlayer
import com.pm.rrss.databinding.ActivityCreateMatchBinding
import com.pm.rrss.util.ActivityBaseRRSS
import com.pm.rrss.util.digits
import com.pm.rrss.util.format
import com.pm.rrss.util.getColorFromId
import com.pm.rrss.util.toDate
import com.pm.rrss.viewmodels.EventsListViewModel
import com.pm.rrss.viewmodels.GroupListViewModel

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


/**
 * Request code for the calendar insert screen; any result for it finishes this activity.
 */
const val CALENDAR_ADD_CODE = 111


class CreateMatchActivity : ActivityBaseRRSS() {
    var currentGroup: GroupEx? = null
    private val ADDING_CURRENT_PARTNER = 1
    private val ADDING_OPPONENT = 2
    private val ADDING_OPPONENT_PARTNER = 3
    /**
     * Slot codes stored in typeUser to route picker actions; slot 0, the current user, is the
     * initial selection.
     */
    private var ADDING_CURRENT_USER = 0
    private var typeUser = ADDING_CURRENT_USER

    lateinit var binding: ActivityCreateMatchBinding

    private lateinit var recyclerView: RecyclerView
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: PlayerEventAdapter

    private var currentPlayer: Player? = null
    private var currentPartner: Player? = null
    private var oponentPlayer: Player? = null
    private var oponentPartner: Player? = null

    var isChallenger: Boolean = false
    var idGroup: Int = 0
    public var latitude: Double = 0.0
    public var longitude: Double = 0.0
    private var shortAnimationDuration: Int = 0

    val viewModel: GroupListViewModel by viewModels()
    private val viewModelEvents: EventsListViewModel by viewModels()

    var players = listOf<Player>()
    /**
     * The event is filled in place over the screen's lifetime and sent as is by createEvent.
     */
    val event = Event()
    lateinit var currUser: PlayerDevice
    /**
     * True until the first group emission has loaded the logged-in player, so later emissions do
     * not overwrite a slot the user changed.
     */
    public var preloadUser = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each team list must hold two entries before showPlayers runs, because it writes by index
        // 0 and 1.
        event.team1.teamGroupPlayers.add(TeamGroupPlayer())
        event.team1.teamGroupPlayers.add(TeamGroupPlayer())
        event.team2.teamGroupPlayers.add(TeamGroupPlayer())
        event.team2.teamGroupPlayers.add(TeamGroupPlayer())

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_match)

        findViewById<ImageButton>(R.id.ibCheck).visibility = View.VISIBLE

        findViewById<ImageButton>(R.id.ibCheck).setOnClickListener {
            createEvent()
        }
        findViewById<ImageButton>(R.id.ibBack).setOnClickListener {
            finish()
        }

        // The group id defaults to 0 when the extra is missing; the same id drives the group
        // observer, the player list and the event.
        idGroup = intent.getIntExtra("idGroup", 0)
        isChallenger = intent.getBooleanExtra("isChallenge", false)

        findViewById<TextView>(R.id.tvToolbarTitle).text =
            if (isChallenger) getString(R.string.crear_reto) else getString(R.string.crear_partido)

        event.idGroupRSS = idGroup

        // The logged-in user's uuid is used later to preload the first team slot.
        currUser = PlayerDevice.getLoggedUser(this)

        viewManager = LinearLayoutManager(this)

        viewAdapter = PlayerEventAdapter(this) {
        }

        recyclerView = findViewById<RecyclerView>(R.id.listPlayers).apply {
            hasFixedSize()
            layoutManager = viewManager
            adapter = viewAdapter
        }

        // One fade duration, the platform's short animation time, is used both to open and to
        // close the picker panel.
        shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        findViewById<ImageButton>(R.id.btnClosePlayers).setOnClickListener {
            showDismissSelectPlayers()
        }
        findViewById<ImageButton>(R.id.btnAddCurrentPlayer).setOnClickListener {
            typeUser = ADDING_CURRENT_USER
            showDismissSelectPlayers()
        }
        findViewById<CircleImageView>(R.id.ivCurrentPlayer).setOnClickListener {
            typeUser = ADDING_CURRENT_USER
            showDismissSelectPlayers()
        }
        findViewById<ImageButton>(R.id.btnAddPartner).setOnClickListener {
            typeUser = ADDING_CURRENT_PARTNER
            showDismissSelectPlayers()
        }
        findViewById<CircleImageView>(R.id.ivPartner).setOnClickListener {
            typeUser = ADDING_CURRENT_PARTNER
            showDismissSelectPlayers()
        }
        findViewById<ImageButton>(R.id.btnAddChallenged).setOnClickListener {
            typeUser = ADDING_OPPONENT
            showDismissSelectPlayers()
        }
        findViewById<CircleImageView>(R.id.ivChallenged).setOnClickListener {
            typeUser = ADDING_OPPONENT
            showDismissSelectPlayers()
        }
        findViewById<ImageButton>(R.id.btnAddChallengedPartner).setOnClickListener {
            typeUser = ADDING_OPPONENT_PARTNER
            showDismissSelectPlayers()
        }
        findViewById<CircleImageView>(R.id.ivChallengedPartner).setOnClickListener {
            typeUser = ADDING_OPPONENT_PARTNER
            showDismissSelectPlayers()
        }

        // Both pickers open on the current time rather than on a value picked earlier.
        findViewById<TextView>(R.id.txtDate).setOnClickListener { showDatePicker(Date().time) }
        findViewById<TextView>(R.id.txtTime).setOnClickListener { showTimePicker(Date().time) }
        findViewById<ImageButton>(R.id.btnGoMap).setOnClickListener { goToMap() }
        // The picker panel starts hidden; showDismissSelectPlayers uses this GONE state to decide
        // whether to open or close it.
        findViewById<RelativeLayout>(R.id.pnlPickPlayer).visibility = View.GONE

        // Shares a plain-text invitation filled with the logged-in user's name and the date and
        // time as shown in their fields, which may still be empty.
        findViewById<LinearLayout>(R.id.btn_invite).setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val shareBody =
                String.format(getString(R.string.rss_invite_friend_msg), PlayerDevice.getLoggedUser(this).name,
                        findViewById<TextView>(R.id.txtDate).text, findViewById<TextView>(R.id.txtTime).text)

            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(intent, ""))
        }

        // In a challenge the preloaded user stays in the first slot and the opponent side gets one
        // player, so the current-user and opponent-partner controls get empty listeners and their
        // add buttons are hidden.
        if (isChallenger) {
            findViewById<ImageButton>(R.id.btnAddCurrentPlayer).setOnClickListener { }
            findViewById<ImageButton>(R.id.btnAddCurrentPlayer).visibility = View.GONE
            findViewById<CircleImageView>(R.id.ivCurrentPlayer).setOnClickListener { }
            findViewById<ImageButton>(R.id.btnAddChallengedPartner).setOnClickListener { }
            findViewById<ImageButton>(R.id.btnAddChallengedPartner).visibility = View.GONE
            findViewById<CircleImageView>(R.id.ivChallengedPartner).setOnClickListener { }
        }

        suscribeUI()
    }

    private fun suscribeUI() {

        // Each group emission refreshes currentGroup and reloads the group's players on the IO
        // dispatcher; getPlayerFiltered reads that list when the picker opens.
        viewModel.getGroupExLiveData(idGroup).observe(
            this,
            androidx.lifecycle.Observer { it ->
                currentGroup = it

                lifecycleScope.launch(Dispatchers.IO) {

                    // The preload runs only on the first emission; showPlayers is posted to the
                    // main dispatcher because it touches views.
                    if (preloadUser) {
                        // currentPlayer comes from the logged-in user's uuid, so in a challenge
                        // the user is the challenger in team 1.
                        currentPlayer = this@CreateMatchActivity.viewModel.getPlayer(currUser.playerUuid)
                        preloadUser = false

                        lifecycleScope.launch(Dispatchers.Main) {
                            showPlayers()
                        }
                    }

                    // players is replaced from a background coroutine, so a picker opened before
                    // the first load finishes sees the initial empty list and shows the no-players
                    // toast.
                    players = viewModel.getPlayersOfGroup(idGroup)
                }
            }
        )
    }

    /**
     * Builds the picker list by dropping players already placed in any of the four slots, players
     * whose group membership has state 1, and those whose deleted value is not 0. A player with no
     * membership row in currentGroup has a null deleted value, which is not 0, so that player is
     * dropped as well.
     */
    private fun getPlayerFiltered():  List<Player> {
        val players = this.players.filter { it ->
            val playerGroup  = currentGroup?.playersGroup?.firstOrNull{it2 -> it2.idPlayer == it.idPlayer}

            // When picking the opponent of a challenge, anyone whose rankingPosition is greater
            // than the current player's is also dropped, a missing position counting as 0.
            // Example: with the user at position 5, players at 3 and 4 stay, the user is dropped
            // by id and a player at 7 is dropped by rank.
            if(typeUser == ADDING_OPPONENT && isChallenger) {
                val playerPerfil = currentGroup?.playersGroup?.firstOrNull{it2 -> currentPlayer!= null &&  it2.idPlayer == currentPlayer?.idPlayer}

                !(playerGroup?.idPlayer == currentPlayer?.idPlayer
                        || playerGroup?.idPlayer == currentPartner?.idPlayer
                        || playerGroup?.idPlayer == oponentPartner?.idPlayer
                        || playerGroup?.idPlayer == oponentPlayer?.idPlayer
                        || ((playerGroup?.rankingPosition ?: 0 )  > (playerPerfil?.rankingPosition ?: 0))
                        || (playerGroup?.state == 1 )
                        || (playerGroup?.deleted != 0 ))
            }
            else {
                !(it.idPlayer == currentPlayer?.idPlayer
                        || it.idPlayer == currentPartner?.idPlayer
                        || it.idPlayer == oponentPartner?.idPlayer
                        || it.idPlayer == oponentPlayer?.idPlayer
                        || (playerGroup?.state == 1 )
                        || (playerGroup?.deleted != 0 ))
            }
        }
        return players
    }

    /**
     * If the slot named by typeUser is filled, it is emptied and the screen redrawn instead of
     * opening the picker, which is how the add and delete buttons act as one toggle. If the slot
     * is already empty, the panel fades in with the filtered list, or fades out when it is already
     * showing.
     */
    public fun showDismissSelectPlayers() {

        val changed = when (typeUser) {
            ADDING_CURRENT_USER -> {
                if (currentPlayer != null) {
                    currentPlayer = null
                    true
                }
                else
                    false
            }
            ADDING_CURRENT_PARTNER -> {
                if (currentPartner != null) {
                    currentPartner = null
                    true
                }
                else
                    false
            }
            ADDING_OPPONENT -> {
                if (oponentPlayer != null) {
                    oponentPlayer = null
                    true
                }
                else
                    false
            }
            ADDING_OPPONENT_PARTNER -> {
                if (oponentPartner != null) {
                    oponentPartner = null
                    true
                }
                else
                    false
            }
            else -> false
        }

        if(!changed) {
            if (findViewById<RelativeLayout>(R.id.pnlPickPlayer).visibility == View.GONE) {

                var playerFiltered = getPlayerFiltered()

                // With no eligible players a toast is shown and the panel stays hidden.
                if(playerFiltered.isNullOrEmpty()) {
                    Toast.makeText(this, getString(R.string.sin_jugadores), Toast.LENGTH_SHORT).show()
                    return
                }

                lifecycleScope.launch(Dispatchers.Main) {
                    viewAdapter.submitList(ArrayList(playerFiltered))
                }

                findViewById<RelativeLayout>(R.id.pnlPickPlayer).apply {
                    // Alpha is set to 0 before the panel becomes visible so that it fades in
                    // instead of appearing at once.
                    alpha = 0f
                    visibility = View.VISIBLE

                    animate()
                        .alpha(1f)
                        .setDuration(shortAnimationDuration.toLong())
                        .setListener(null)
                }
            } else {
                findViewById<RelativeLayout>(R.id.pnlPickPlayer).animate()
                    .alpha(0f)
                    .setDuration(shortAnimationDuration.toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        // Visibility becomes GONE only after the fade ends; until then the panel
                        // counts as open, so a call during the fade-out runs the close branch
                        // again.
                        override fun onAnimationEnd(animation: Animator) {
                            findViewById<RelativeLayout>(R.id.pnlPickPlayer).visibility = View.GONE
                        }
                    })
            }
        }
        else {
            // para limpiar el de la lista
            showPlayers()
        }

    }

    /**
     * Stores the picked player in whichever slot typeUser names, then redraws; an unknown typeUser
     * value changes no slot but still redraws.
     */
    public fun selectPlayer(item: Player) {
        when (typeUser) {
            ADDING_CURRENT_USER-> currentPlayer = item
            ADDING_CURRENT_PARTNER-> currentPartner = item
            ADDING_OPPONENT-> oponentPlayer = item
            ADDING_OPPONENT_PARTNER-> oponentPartner = item
        }

        showPlayers()
    }

    /**
     * Rebuilds all four team slots from the Player fields on every call, pairing each player with
     * their group membership id, then rebinds the names and switches each add button between the
     * add and delete icons. A filled slot needs a matching membership row in currentGroup, because
     * the lookup result is dereferenced with !!.
     */
    public fun showPlayers() {
        if (currentPlayer == null) {
            event.team1.teamGroupPlayers[0]= TeamGroupPlayer()
        }
        else {
            val playerGroup  = currentGroup?.getPlayerGroup(currentPlayer!!.idPlayer)
            event.team1.teamGroupPlayers[0]= TeamGroupPlayer().apply {  idGroupRssPlayer= playerGroup!!.idGroupRSSPlayer; player= currentPlayer}
        }
        if (currentPartner == null) {
            event.team1.teamGroupPlayers[1]= TeamGroupPlayer()
        }
        else {
            val playerGroup  = currentGroup?.getPlayerGroup(currentPartner!!.idPlayer)
            event.team1.teamGroupPlayers[1]= TeamGroupPlayer().apply {  idGroupRssPlayer= playerGroup!!.idGroupRSSPlayer; player= currentPartner}
        }
        if (oponentPlayer == null) {
            event.team2.teamGroupPlayers[0]= null
        }
        else {
            val playerGroup  = currentGroup?.getPlayerGroup(oponentPlayer!!.idPlayer)
            event.team2.teamGroupPlayers[0]= TeamGroupPlayer().apply {  idGroupRssPlayer= playerGroup!!.idGroupRSSPlayer; player= oponentPlayer}
        }
        if (oponentPartner == null) {
            event.team2.teamGroupPlayers[1]= TeamGroupPlayer()
        }
        else {
            val playerGroup  = currentGroup?.getPlayerGroup(oponentPartner!!.idPlayer)
            event.team2.teamGroupPlayers[1]= TeamGroupPlayer().apply {  idGroupRssPlayer= playerGroup!!.idGroupRSSPlayer; player= oponentPartner}
        }

        binding.event = event

        binding.team1UserName =  event.team1.getTeam1UserName(true, this)
        binding.team1PartnerName =  event.team1.getTeam2UserName(true, this)
        binding.team2UserName =  event.team2.getTeam1UserName(true, this)
        binding.team2PartnerName =  event.team2.getTeam2UserName(true, this)

        // A filled slot gets the delete icon and a border of width 1 in the pending-match color;
        // an empty slot gets the add icon and no border.
        if (currentPlayer != null) {
            binding.btnAddCurrentPlayer.setBackground(getDrawable(R.drawable.ic_delete_player))
            binding.ivCurrentPlayer.setBorderWidth(1)
            binding.ivCurrentPlayer.setBorderColor(getColorFromId(this, R.color.match_status_pending))
        }
        else {
            binding.btnAddCurrentPlayer.setBackground(getDrawable(R.drawable.ic_add_plus_image))
            binding.ivCurrentPlayer.setBorderWidth(0)
        }
        if (currentPartner != null) {
            binding.btnAddPartner.setBackground(getDrawable(R.drawable.ic_delete_player))
            binding.ivPartner.setBorderWidth(1)
            binding.ivPartner.setBorderColor(getColorFromId(this, R.color.match_status_pending))
        }
        else {
            binding.ivPartner.setBorderWidth(0)
            binding.btnAddPartner.setBackground(getDrawable(R.drawable.ic_add_plus_image))
        }
        if (oponentPlayer != null) {
            binding.btnAddChallenged.setBackground(getDrawable(R.drawable.ic_delete_player))
            binding.ivChallenged.setBorderWidth(1)
            binding.ivChallenged.setBorderColor(getColorFromId(this, R.color.match_status_pending))
        }
        else {
            binding.ivChallenged.setBorderWidth(0)
            binding.btnAddChallenged.setBackground(getDrawable(R.drawable.ic_add_plus_image))
        }
        if (oponentPartner != null) {
            binding.btnAddChallengedPartner.setBackground(getDrawable(R.drawable.ic_delete_player))
            binding.ivChallengedPartner.setBorderWidth(1)
            binding.ivChallengedPartner.setBorderColor(getColorFromId(this, R.color.match_status_pending))
        }
        else {
            binding.ivChallengedPartner.setBorderWidth(0)
            binding.btnAddChallengedPartner.setBackground(getDrawable(R.drawable.ic_add_plus_image))
        }
    }


    /**
     * createEvent: This metho is called when user click to createMatch button
     */
    private fun createEvent() {

        //Set latitude, longitude and address
        event.latitude = latitude.toFloat()
        // The coordinates come from the map screen result and stay 0.0 until a location is picked;
        // they are narrowed to Float for the event.
        event.longitude = longitude.toFloat()
        event.address = binding.txtAddress.text.toString()

        // The date is parsed only when a date or a time was picked, from the text "date time" with
        // the pattern dd-MM-yyyy HH:mm. Any exception during parsing shows the wrong-date alert
        // and stops creation. With neither value picked, dateMatch keeps the event's own value.
        val isFecharValida = try {
            //set date
            if (selectedDate.isNotEmpty() || selectedTime.isNotEmpty()) {
                event.dateMatch = "$selectedDate $selectedTime".toDate(TimeZone.getDefault(), "dd-MM-yyyy HH:mm")
            }
            true

        } catch (t: Exception) {
            Log.e("javaClass", "Error al setear la fecha del partido", t)
            false
        }
        if (!isFecharValida) {
            showAlert(getString(R.string.date_wrong))
            return
        }

        if (isChallenger && event.team2.teamGroupPlayers.isNullOrEmpty() ) {
            Toast.makeText(this, R.string.add_challenged_player_partner, Toast.LENGTH_SHORT).show()
            return
        }
        else {
            // In a challenge the first opponent slot must carry a membership id other than 0; a
            // null first slot counts as 0.
            val idPlayer2 = event.team2.teamGroupPlayers.firstOrNull()?.idGroupRssPlayer ?: 0

            if (isChallenger && idPlayer2 == 0) {
                Toast.makeText(this, R.string.add_challenged_player_partner, Toast.LENGTH_SHORT).show()
                return
            }
        }

        // The progress bar is shown before the create call and hidden on the main dispatcher once
        // the call returns.
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        lifecycleScope.launch(Dispatchers.IO) {
            // Matches and challenges use different view model calls; a null result only hides the
            // progress bar and leaves the screen open.
            val eventResult = if (!isChallenger) {
                viewModelEvents.createMatch(event)
            } else {
                viewModelEvents.createChallenger(event)
            }

            lifecycleScope.launch(Dispatchers.Main) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                if (eventResult != null) {
                    // The calendar is offered only when the switch is on and a date was picked;
                    // its result then finishes the screen through onActivityResult.
                    if (findViewById<Switch>(R.id.cb_add_calendar).isChecked && selectedDate.isNotEmpty()) {
                        addToCalendar()
                    } else {
                        finish()
                    }
                }

            }
        }
    }

    /**
     * addToCalendar: This methos will open the intent to add an event on system calendar
     */
    fun addToCalendar() {
        // Builds the start time for the calendar intent as epoch milliseconds: from the bound date
        // alone, or from the bound date and time when the time field has text.
        var date = binding.date.toString().toDate(TimeZone.getDefault(), "dd-MM-yyyy").time
        var time = findViewById<TextView>(R.id.txtTime).text

        if (!time.isNullOrEmpty()) {
            val dateTime = "${binding.date} ${binding.time}"
            date = dateTime.toDate(TimeZone.getDefault(), "dd-MM-yyyy HH:mm").time
        }

        val calIntent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, "TITLE")
            .putExtra(CalendarContract.Events.ALL_DAY, false)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, binding.txtAddress.text)
            .putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE)
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
        startActivityForResult(calIntent, CALENDAR_ADD_CODE)
    }

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 11 is the one goToMap uses; the map screen returns address, latitude and
        // longitude, which fall back to empty or 0.0 when absent.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            event.address = data?.getStringExtra("address") ?: ""
            latitude = data?.getDoubleExtra("latitude", 0.0) ?: 0.0
            longitude = data?.getDoubleExtra("longitude", 0.0) ?: 0.0

            (findViewById<AppCompatEditText>(R.id.txtAddress)).setText(event.address)
        }

        // The calendar screen's result ends this activity whatever its result code, since the
        // event has already been created by then.
        if (requestCode == CALENDAR_ADD_CODE) {
            finish()
        }
    }

    /**
     * Holds the picked date as dd-MM-yyyy, or an empty string when none was picked or the picker
     * was canceled.
     */
    private var selectedDate = ""

    private fun showDatePicker(dateInMillis: Long) {
        // Day, month and year are read from the millis through the format extension; the month is
        // 1-based here and shifted back to 0-based for the dialog.
        val horaClMap = dateInMillis.format("dd").toInt()
        val mesClMap = dateInMillis.format("MM").toInt()
        val anioClMap = dateInMillis.format("yyyy").toInt()

        val myCalanderNoFechaMax = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            selectedDate = "${day.digits(2)}-${(month + 1).digits(2)}-$year"
            binding.date = selectedDate

            // Picking a date reveals the add-to-calendar row with an animated layout change.
            TransitionManager.beginDelayedTransition(findViewById<RelativeLayout>(R.id.content))
            findViewById<LinearLayout>(R.id.ly_add_calendar).visibility = View.VISIBLE
            findViewById<View>(R.id.divider_last).visibility = View.VISIBLE

        }

        val pic = DatePickerDialog(this, myCalanderNoFechaMax, anioClMap, (mesClMap - 1), horaClMap) //dia
        pic.setMessage(getString(R.string.select_date))
        // Cancel clears the stored date, so createEvent no longer uses it and the calendar step is
        // skipped.
        pic.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(android.R.string.cancel),
            DialogInterface.OnClickListener { dialog, which ->
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    selectedDate = ""
                    binding.date = selectedDate
                }
            })

        pic.show()
    }

    private var selectedTime = ""
    private fun showTimePicker(dateInMillis: Long) {
        // The default time is one minute ahead of now; the added 60000 ms also carries into the
        // next hour, so at 10:59 the picker opens on 11:00.
        val minutoMap = (dateInMillis + 60_000L).format("mm").toInt()
        val horaMap = (dateInMillis + 60_000L).format("HH").toInt()

        val myCalanderNoFechaMax = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
            selectedTime = "${hour.digits(2)}:${minute.digits(2)}"
            binding.time = selectedTime
        }

        val pic = TimePickerDialog(this, myCalanderNoFechaMax, horaMap, minutoMap, true) //hora con minuto
        pic.setMessage(getString(R.string.select_time))
        pic.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(android.R.string.cancel),
            DialogInterface.OnClickListener { dialog, which ->
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    // Cancel clears the stored time, leaving only the date for createEvent to
                    // parse.
                    selectedTime = ""
                    binding.time = selectedTime
                }
            })

        pic.show()
    }

    /**
     * Opens the map screen in new-event mode with request code 11, whose address and coordinates
     * come back through onActivityResult.
     */
    private fun goToMap() {
        val intent = Intent(this, MapsSocialActivity::class.java)
        intent.putExtra("isNewEvent", true)
        startActivityForResult(intent , 11)
    }

}
