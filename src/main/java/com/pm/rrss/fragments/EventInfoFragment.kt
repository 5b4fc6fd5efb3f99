/*
 * Shows one match for viewing and editing: date, time, address, status, four avatar slots for two
 * teams, and editable set rows for a result. onActivityCreated reads the logged user and the
 * "eventId" argument. suscribeUI then loads that event and, on each non-null emission, stores it
 * in eventEx, colours and wires the avatars, and fills the views. A tap stores the slot in
 * typeUser, and showDismissSelectPlayers chooses a dialog by event type, state and role. Those
 * dialogs lead to methods that call the view model on an IO coroutine, read typeUser to pick the
 * team, and finish with an update helper on the main thread.
 */
package com.pm.rrss.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.adapters.PlayerEventAdapter
import com.pm.rrss.adapters.SetsAdapter
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.SetMatch
import com.pm.rrss.data.model.SetMatchEx
import com.pm.rrss.viewmodels.EventsListViewModel
import java.util.Date
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.pm.rrss.activities.MapsSocialActivity
import com.pm.rrss.activities.PlayersPublicPrivateMatchActivity
import com.pm.rrss.data.dto.Contact
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.GroupPlayer
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.PlayerUnregistered
import com.pm.rrss.data.model.TeamGroupPlayer
import com.pm.rrss.util.LOCAL_TEAM
import com.pm.rrss.util.VISITOR_TEAM
import com.pm.rrss.util.digits
import com.pm.rrss.util.format
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.getColorFromId
import com.pm.rrss.util.getDrawableFromId
import com.pm.rrss.util.getTowLetters
import com.pm.rrss.util.toBoolean
import com.pm.rrss.util.toDate
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignLeft
import com.skydoves.balloon.showAlignRight
import de.hdodenhof.circleimageview.CircleImageView
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Public setters let host code store the current user, event, group, match id, state and a player
 * id on the fragment. onActivityCreated later replaces currentUser and idMatch, so values set
 * before it runs do not survive for those two.
 */
class EventInfoFragment : Fragment(){

    /**
     * Use for adding player in event, could be from first team or second team
     */
    private var ADDING_PLAYER1 = 0
    /**
     * Slot codes stored in typeUser: 0 is the first team's main slot, 1 its partner, 2 the second
     * team's main slot and 3 its partner. addToMatch, addToPublicMatch and
     * addPlayerPublicPrivateMatch send 2 and 3 to the second (visitor) team and anything else to
     * the first (local) team. removeFromMatch does the same in its challenge branch.
     */
    private val ADDING_PLAYER1_PARTNER = 1
    private val ADDING_OPPONENT = 2
    private val ADDING_OPPONENT_PARTNER = 3

    /**
     * Instance of current view model
     */
    internal val viewModel : EventsListViewModel by viewModels()

    /**
     * Built in onActivityCreated and given the sets list itself. addSet and removeSet mutate that
     * same list and then call notifyDataSetChanged instead of submitting a new list.
     */
    private lateinit var viewAdapter: SetsAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager

    /**
     * Bound to rvPlayers in onActivityCreated with the fragment's context. Being internal, it can
     * be reached from other code in the same module.
     */
    internal lateinit var viewPlayerAdapter: PlayerEventAdapter
    private lateinit var viewPlayerManager: RecyclerView.LayoutManager


    /**
     * Date as "dd-MM-yyyy" and time as "HH:mm". They are filled from the event in loadInfo and
     * from the two pickers, and cleared to "" when a picker is cancelled. checkAllDataSet,
     * isEdited and accEdit all read them, so they must keep these exact formats.
     */
    var selectedDate : String =""
    var selectedTime : String =""
    /**
     * Mirrors the address field; the TextWatcher in onActivityCreated rewrites it on every edit.
     */
    var selectedPlace : String =""
    /**
     * Public so they can be set from outside. accEdit converts them to Float and writes them into
     * the event. At the default 0.0 they produce a latitude of 0f, which getLocation reads as "no
     * coordinates".
     */
    var latitude: Double =0.0
    var longitude: Double =0.0

    /**
     * Current stored match data id
     */
    var idMatch : Int = 0

    /**
     * Slot code of the avatar last tapped, one of the four constants above. Every avatar listener
     * sets it before calling showDismissSelectPlayers. The add, remove and picker-result paths
     * read it later, possibly after a dialog or another activity, to decide which team the player
     * joins or leaves.
     */
    private var typeUser = 0

    /**
     * Event participants data
     */
    internal lateinit var eventEx : EventEx

    /**
     * One-shot guards for the partner balloon. Once either is true, loadSelectPartnerPopup shows
     * nothing more for this fragment instance, even on later emissions of the event.
     */
    private var popuPartner = false
    private var popuPartnerChallenge = false

    /**
     * Set rows shown in rvSet. onActivityCreated seeds one blank row, and removeSet never drops
     * below one, so the list is never empty after setup.
     */
    internal val sets = ArrayList<SetMatchEx>()

    /**
     * Assigned in onActivityCreated or by setCurrentUserDevice. Its idPlayer is a String, so every
     * comparison against a player converts the player's id with toString() first.
     */
    internal lateinit var currentUser: PlayerDevice

    companion object {
        fun newInstance() = EventInfoFragment()

        /**
         * Prefix that getLocation adds to a plain address to form a maps search link.
         */
        private const val URL_GOOGLE_MAPS = "https://www.google.com/maps/search/"
    }

    /**
     * Inflates the layout without a parent. The views are looked up and wired later, in
     * onActivityCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return LayoutInflater.from(requireContext()).inflate(R.layout.event_info_fragment, null)
    }


    /**
     * Order matters here: currentUser and idMatch are set before suscribeUI, because loadEvent
     * uses idMatch, and the later steps need the view that onCreateView returned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?  ) {

        super.onActivityCreated(savedInstanceState)

        currentUser = PlayerDevice.getLoggedUser(requireContext())
        // With no arguments or no "eventId" key, the match id is 0, and that 0 is what gets
        // loaded.
        idMatch = arguments?.getInt("eventId") ?: 0

        // subscribe interface to view model event objects stream
        suscribeUI()

        viewManager = LinearLayoutManager(context)
        viewAdapter = SetsAdapter()
        // The seed row is given sets.size + 1 as its third value, which is 1 on the fresh empty
        // list. addSet continues the same count.
        val set = SetMatch(0, 0, sets.size + 1, 0, 0)
        val setPlus = SetMatchEx()
        setPlus.set = set
        sets.add(setPlus)

        // The adapter receives the same list object that addSet and removeSet later change.
        viewAdapter.submitList(sets)

        requireView().findViewById<RecyclerView>(R.id.rvSet).apply {
            // use a linear layout manager
            layoutManager = viewManager
            adapter = viewAdapter
        }

        viewPlayerManager = LinearLayoutManager(context)
        viewPlayerAdapter = PlayerEventAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvPlayers).apply {
            // use a linear layout manager
            layoutManager = viewPlayerManager
            adapter = viewPlayerAdapter
        }

        // Both pickers open at the current clock time, not at the event's stored date. They do
        // nothing unless the event can be edited.
        requireView().findViewById<TextView>(R.id.txtDate).setOnClickListener {

           showDatePicker(Date().time)
        }

        requireView().findViewById<TextView>(R.id.txtTime).setOnClickListener {

            showTimePicker(Date().time)
        }

        requireView().findViewById<ImageButton>(R.id.btnGoMap).setOnClickListener {
            goToMap()
        }

        // Swaps the match data panel for the set list and its edit bar, but only after
        // checkAllDataSet finds a date, a time, an address and no unsaved changes.
        requireView().findViewById<Button>(R.id.btnShowSet).setOnClickListener {
            if (checkAllDataSet()){
                requireView().findViewById<RecyclerView>(R.id.rvSet).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.dataMatch).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rlEditSet).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlAddSet).visibility = View.GONE
            }
        }

        // Reverses the swap done by btnShowSet. The set rows stay in memory, so their values are
        // kept while hidden.
        requireView().findViewById<Button>(R.id.btnHide).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.rvSet).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.dataMatch).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlEditSet).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rlAddSet).visibility = View.VISIBLE
        }

        // Adds a set row; btnRm removes the last one but always leaves one.
        requireView().findViewById<ImageView>(R.id.addSets).setOnClickListener {
            addSet()
        }

        requireView().findViewById<ImageView>(R.id.btnRm).setOnClickListener {
            removeSet()
        }

        // Confirm and validate both apply the same gate (a confirmed player in the match or a
        // group admin) but run different save paths.
        requireView().findViewById<Button>(R.id.btnConfirmSet).setOnClickListener {
            confirmSet()
        }

        requireView().findViewById<Button>(R.id.btnValidateSet).setOnClickListener {
            validateResult()
        }

        // Keeps selectedPlace in step with the address field after every change, including edits
        // made through setText in loadInfo.
        requireView().findViewById<EditText>(R.id.txtAddress)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s == null || s.isEmpty()) {
                        selectedPlace = ""
                    }
                    selectedPlace = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

        // Asks before deleting the result. DeleteMatchResultAction, built with this fragment, runs
        // only on the ok button; cancel uses showAlertDialog's empty default.
        requireView().findViewById<Button>(R.id.btnDeleteResult).setOnClickListener {
            val title = this.getString(R.string.notice)
            val message = this.getString(R.string.delete_match_result_msg)
            val posBtn = this.getString(android.R.string.ok)
            val negBtn = this.getString(android.R.string.cancel)

            showAlertDialog(title, message, posBtn,
                negBtn, DeleteMatchResultAction(this@EventInfoFragment))

        }

        // Shares a plain-text invitation built from rss_invite_friend_msg, filled with the logged
        // user's name and the date and time texts currently shown. invitePlayer builds the same
        // message.
        requireView().findViewById<LinearLayout>(R.id.btn_invite).setOnClickListener {
            val inviteShareIntent = Intent(Intent.ACTION_SEND)
            inviteShareIntent.type = "text/plain"

            val inviteMsgString = this.getString(R.string.rss_invite_friend_msg)
            val inviteMsgFormated = String.format(
                inviteMsgString,
                PlayerDevice.getLoggedUser(requireContext()).name,
                requireView().findViewById<TextView>(R.id.txtDate).text,
                requireView().findViewById<TextView>(R.id.txtTime).text
            )

            inviteShareIntent.putExtra(Intent.EXTRA_TEXT, inviteMsgFormated)
            startActivity(Intent.createChooser(inviteShareIntent,""))
        }

        // The address, date and time fields start disabled. A disabled view does not deliver
        // clicks, so the picker listeners above stay inert until enableViews runs.
        disableViews()
    }


    /**
     * Observer widgets to a view model
     */
    private fun suscribeUI() {

        // view is already set at this point, because onActivityCreated runs after onCreateView.
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        view?.let {

            viewModel.loadEvent(idMatch)

            // observe changes on liveevent object from the viewmodel
            viewModel.event.observe(viewLifecycleOwner, Observer {

                // Null emissions are ignored, so the last loaded eventEx and the views built from
                // it stay as they were.
                if (it != null) {

                    // load the players into the teams of the event
                    it.loadPlayerIntoTeamEvent()

                    // Stored after loadPlayerIntoTeamEvent, so every method that later reads
                    // eventEx sees the teams with their players loaded.
                    this@EventInfoFragment.eventEx = it

                    // A failure while colouring is only logged, so loadInfo still fills the views.
                    // The avatar tap listeners, however, are attached at the end of
                    // configureColorOfPlayers and are then missing for this emission.
                    try {
                        configureColorOfPlayers()
                    }
                    catch (ex : Exception) {
                        Log.e("this", "", ex)
                    }

                    // Runs after configureColorOfPlayers, so its tvStatus text and background
                    // replace the ones that method set; the pnlPlayers background from that method
                    // stays.
                    loadInfo()
                }
            })
        }
    }



    // Fills the event information views (dates, times, status, player names, avatars, address and buttons)
    // from the current event and hides or shows them according to the user's role.
    private fun loadInfo() {
        // Without a match date, selectedDate and selectedTime keep their previous values and the
        // two fields keep their text. With a date, the fields and the two variables get the same
        // "dd-MM-yyyy" and "HH:mm" strings, so isEdited reports no change until the user picks
        // something else.
        if(eventEx?.event?.dateMatch!=null) {
            requireView().findViewById<TextView>(R.id.txtDate).text = eventEx?.event?.dateMatch?.formatTo(dateFormat = "dd-MM-yyyy")
            requireView().findViewById<TextView>(R.id.txtTime).text = eventEx?.event?.dateMatch?.formatTo(dateFormat = "HH:mm")
            selectedTime = requireView().findViewById<TextView>(R.id.txtTime).text.toString()
            selectedDate =  requireView().findViewById<TextView>(R.id.txtDate).text.toString()
        }

        // This and the following lines assert that event is non-null with !!.
        requireView().findViewById<TextView>(R.id.tvStatus).text = eventEx?.event!!.getStatusText(context)
        requireView().findViewById<TextView>(R.id.tvStatus).background = eventEx?.event!!.getStatusGeneralBackground(context)


        // Each of the four slots follows the same pattern. An unregistered player gets two-letter
        // initials shown over the avatar. A registered one hides the initials and loads the avatar
        // with Glide, using ic_no_player both while loading and on error. The name text is set in
        // both cases.
        if(eventEx?.event!!.team1.isTeam1Unregistered){
            requireView().findViewById<TextView>(R.id.siglaCurrentPlayer).text = getTowLetters(eventEx?.event!!.team1.getTeam1UserName(true,requireContext()))
            requireView().findViewById<TextView>(R.id.siglaCurrentPlayer).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.siglaCurrentPlayer).visibility = View.GONE
            Glide.with(requireContext())
                .load(eventEx?.event!!.team1.player1Avatar)
                .placeholder(R.drawable.ic_no_player)
                .error(R.drawable.ic_no_player)
                .into(requireView().findViewById<CircleImageView>(R.id.ivCurrentPlayer))
        }
        requireView().findViewById<TextView>(R.id.tvCurrentPlayer).text = eventEx?.event!!.team1.getTeam1UserName(true,requireContext())


        if(eventEx?.event!!.team1.isTeam2Unregistered){
            requireView().findViewById<TextView>(R.id.siglaPartner).text = getTowLetters(eventEx?.event!!.team1.getTeam2UserName(true,context))
            requireView().findViewById<TextView>(R.id.siglaPartner).visibility = View.VISIBLE
        }else {
            requireView().findViewById<TextView>(R.id.siglaPartner).visibility = View.GONE
            Glide.with(requireContext())
                .load(eventEx?.event!!.team1.player2Avatar)
                .placeholder(R.drawable.ic_no_player)
                .error(R.drawable.ic_no_player)
                .into(requireView().findViewById<CircleImageView>(R.id.ivPartner))
        }
        requireView().findViewById<TextView>(R.id.tvPartner).text = eventEx?.event!!.team1.getTeam2UserName(true,requireContext())


        if(eventEx?.event!!.team2.isTeam1Unregistered){
            requireView().findViewById<TextView>(R.id.siglaChallenged).text = getTowLetters(eventEx?.event!!.team2.getTeam1UserName(true,requireContext()))
            requireView().findViewById<TextView>(R.id.siglaChallenged).visibility = View.VISIBLE
        }else {
            requireView().findViewById<TextView>(R.id.siglaChallenged).visibility = View.GONE
            Glide.with(requireContext())
                .load(eventEx?.event!!.team2.player1Avatar)
                .placeholder(R.drawable.ic_no_player)
                .error(R.drawable.ic_no_player)
                .into(requireView().findViewById<CircleImageView>(R.id.ivChallenged))
        }
        requireView().findViewById<TextView>(R.id.tvChallenged).text = eventEx?.event!!.team2.getTeam1UserName(true,requireContext())


        if(eventEx?.event!!.team2.isTeam2Unregistered) {
            requireView().findViewById<TextView>(R.id.siglaPartnerChallenger).text = getTowLetters( eventEx?.event!!.team2.getTeam2UserName(true,context))
            requireView().findViewById<TextView>(R.id.siglaPartnerChallenger).visibility = View.VISIBLE
        }else {
            requireView().findViewById<TextView>(R.id.siglaPartnerChallenger).visibility = View.GONE
            Glide.with(requireContext())
                .load(eventEx?.event!!.team2.player2Avatar)
                .placeholder(R.drawable.ic_no_player)
                .error(R.drawable.ic_no_player)
                .into(requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner))
        }
        requireView().findViewById<TextView>(R.id.tvChallengedPartner).text = eventEx?.event!!.team2.getTeam2UserName(true,context)




        // The versus line shows the event's sets as text, as produced by getSetsToString.
        requireView().findViewById<TextView>(R.id.tvVersus).text = eventEx?.event!!.getSetsToString()


        // The event's own address is shown first. A public match that has a club then shows the
        // club's address instead.
        requireView().findViewById<EditText>(R.id.txtAddress).setText(eventEx?.event!!.address)
        if(eventEx?.event?.isPublicMatch==true){
            eventEx?.event?.club?.let {
                requireView().findViewById<EditText>(R.id.txtAddress).setText(it.address)
            }
        }

        // For events that cannot be edited, the three fields lose clicks, focus and text
        // selection. Editable events are left as they are, so these flags only matter once
        // enableViews re-enables the fields.
        if(eventEx?.canBeEdited(requireContext()) != true){
            requireView().findViewById<EditText>(R.id.txtAddress).isClickable = false
            requireView().findViewById<EditText>(R.id.txtAddress).isFocusable = false
            requireView().findViewById<EditText>(R.id.txtAddress).setTextIsSelectable(false)
            requireView().findViewById<EditText>(R.id.txtAddress).isFocusableInTouchMode=false

            requireView().findViewById<TextView>(R.id.txtDate).isClickable = false
            requireView().findViewById<TextView>(R.id.txtDate).isFocusable = false
            requireView().findViewById<TextView>(R.id.txtDate).setTextIsSelectable(false)
            requireView().findViewById<TextView>(R.id.txtDate).isFocusableInTouchMode=false

            requireView().findViewById<TextView>(R.id.txtTime).isClickable = false
            requireView().findViewById<TextView>(R.id.txtTime).isFocusable = false
            requireView().findViewById<TextView>(R.id.txtTime).setTextIsSelectable(false)
            requireView().findViewById<TextView>(R.id.txtTime).isFocusableInTouchMode=false
        }

        val logged = PlayerDevice.getLoggedUser(context)
        // Result entry (btnShowSet and imgAddResult) appears only in state 2, and only for a
        // player of the match or a group admin; otherwise it is hidden on each load.
        requireView().findViewById<Button>(R.id.btnShowSet).visibility = if (eventEx?.event?.state==2 && (eventEx?.isMePlayer(logged) == true || eventEx?.isMeAdminOfGroup(requireContext()) == true)) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.imgAddResult).visibility = if (eventEx?.event?.state==2 && (eventEx?.isMePlayer(logged) == true || eventEx?.isMeAdminOfGroup(requireContext()) == true)) View.VISIBLE else View.GONE
        // The delete-result button is shown for state 3 to a group admin when the event is not a
        // challenge. Nothing in this method sets it back to GONE on later loads.
        if (eventEx?.event?.state ==3 && eventEx?.isMeAdminOfGroup(requireContext()) == true && eventEx?.event?.isChallenger == false)
            requireView().findViewById<Button>(R.id.btnDeleteResult).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnValidateSet).visibility = View.GONE
        // Validation is offered to a confirmed player who has not proposed the result yet, or to a group admin, once sets exist
        if(!(eventEx?.isMePlayerConfirmed(logged) == true && !(eventEx?.event?.sets.isNullOrEmpty()) && eventEx?.ownResultProposed(logged) == false) && ((eventEx?.event?.sets.isNullOrEmpty()) || !eventEx?.isMeAdminOfGroup(requireContext())!!)){
            requireView().findViewById<Button>(R.id.btnValidateSet).visibility = View.GONE
        }else{
            // Even when the condition above allows validation, the button appears only in state 2,
            // when the delete-result button is not visible, and when the event is not a challenge.
            // For example, a state-2 non-challenge match where a confirmed player sees sets and
            // has not proposed a result shows the button.
            if (eventEx?.event?.state==2) {
                if (requireView().findViewById<Button>(R.id.btnDeleteResult).visibility != View.VISIBLE && !eventEx!!.event!!.isChallenger) {
                    requireView().findViewById<Button>(R.id.btnValidateSet).visibility = View.VISIBLE
                }
            }else{
                requireView().findViewById<Button>(R.id.btnValidateSet).visibility = View.GONE
            }
        }

        // In a challenge, a first player whose team still lacks a partner gets a one-time balloon
        // pointing at that team's partner avatar: the visitor partner for the first visitor, the
        // local partner for the first local player.
        if(eventEx!!.event!!.isChallenger && eventEx!!.isMeFirstVisitorPlayer(logged) && !eventEx!!.isSecondVisitorPlayerPresent()) {
            loadSelectPartnerPopup(false)
        } else if (eventEx!!.event!!.isChallenger && eventEx!!.isMeFirstLocalPlayer(logged) && !eventEx!!.isSecondLocalPlayerPresent()) {
            loadSelectPartnerPopup(true)
        }

        // Public matches show the category, the club and the type panel. A blockedInscription of 1
        // shows a lock icon and any other value an open icon, both tinted white.
        if (eventEx?.event?.isPublicMatch==true) {
            requireView().findViewById<TextView>(R.id.tvCategory).text = eventEx?.event?.category?.name
            requireView().findViewById<TextView>(R.id.tvClub).text = eventEx?.event?.club?.name
            requireView().findViewById<LinearLayout>(R.id.pnlType).visibility = View.VISIBLE
            if (eventEx?.event?.blockedInscription == 1) {
                requireView().findViewById<ImageView>(R.id.imgMatchType)
                    .setImageDrawable(context?.getDrawableFromId(R.drawable.outline_lock_black_24)?.apply { setTint(Color.WHITE) })
            } else {
                requireView().findViewById<ImageView>(R.id.imgMatchType)
                    .setImageDrawable(context?.getDrawableFromId(R.drawable.ic_loc_opened)?.apply { setTint(Color.WHITE) })
            }
        }
    }

    // Popup que avisa que se pulse sobre el avatar para seleccionar el compañero
    private fun loadSelectPartnerPopup(typeCurrent: Boolean) {
        // Both flags are checked, so once a balloon has been shown for either side, no balloon
        // appears for either side again.
        if (!popuPartner && !popuPartnerChallenge) {
            // The balloon uses 0.40 as its width ratio, dismisses itself after 3000 ms, and is
            // bound to the view's lifecycle so it goes away with the view. The arrow points START
            // when it sits to the right of the local partner avatar, and END when it sits to the
            // left of the visitor partner avatar.
            val builderPopupPartner = Balloon.Builder(requireContext())
                .setArrowSize(10)
                .setPaddingLeft(2)
                .setPaddingRight(2)
                .setPaddingBottom(2)
                .setPaddingTop(2)
                .setWidthRatio(0.40f)
                .setCornerRadius(4f)
                .setAlpha(.8f)
                .setTextGravity(Gravity.CENTER_HORIZONTAL)
                .setText(getString(R.string.select_partner_challenge))
                .setTextColorResource(R.color.chat_other_user_message_background)
                .setBackgroundColorResource(R.color.unread_red)
                .apply {
                    if (typeCurrent)
                        setArrowOrientation(ArrowOrientation.START)
                    else
                        setArrowOrientation(ArrowOrientation.END)
                }
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .apply { setLifecycleOwner(this@EventInfoFragment.viewLifecycleOwner) }
                .setAutoDismissDuration(3000)
                .build()

            // Only the side that was shown sets its flag, but either flag blocks both sides in the
            // check above.
            if (typeCurrent) {
                val placeViewCurrent = requireView().findViewById<CircleImageView>(R.id.ivPartner)
                placeViewCurrent.showAlignRight(builderPopupPartner)
            } else {
                val placeViewChallenged = requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner)
                placeViewChallenged.showAlignLeft(builderPopupPartner)
            }

            if (typeCurrent)
                popuPartner = true
            else
                popuPartnerChallenge = true
        }
    }

    /**
     * RRSS Configura el color de los avatares de los jugadores
     */
    private fun configureColorOfPlayers() {
        // Se obtienen las listas de las parejas
        val teamPlayersTeam1List = eventEx?.teamGroupPlayer?.filter { it.idTeam == eventEx?.event?.team1?.idTeam }
        // Each team's entries are taken from the event's flat list by matching idTeam. Index 0
        // colours the main avatar and index 1 the partner avatar.
        val teamPlayersTeam2List = eventEx?.teamGroupPlayer?.filter { it.idTeam == eventEx?.event?.team2?.idTeam }

        // Any slot with no entry keeps this pending colour.
        var colorBorderCurrent = requireContext().getColorFromId(R.color.match_status_pending)
        var colorBorderPartner = requireContext().getColorFromId(R.color.match_status_pending)
        var colorBorderChallenged = requireContext().getColorFromId(R.color.match_status_pending)
        var colorBorderPartnerChallenged = requireContext().getColorFromId(R.color.match_status_pending)

        // Cargar el color del borde de los jugadores de la pareja 1
        if (teamPlayersTeam1List != null && teamPlayersTeam1List.isNotEmpty())
            // The first team's main slot goes by its confirmed flag alone: a confirmed value that
            // toBoolean() turns into true gives the playing colour, and anything else, including
            // null, gives the pending colour.
            colorBorderCurrent = if (teamPlayersTeam1List[0].confirmed?.toBoolean() == true)
                requireContext().getColorFromId(R.color.state_playing)
            else
                requireContext().getColorFromId(R.color.state_pending)
        // A partner colour needs at least two entries. An unregistered partner is always coloured
        // as playing; a registered one follows its confirmed flag.
        if (teamPlayersTeam1List != null && teamPlayersTeam1List.size > 1) {
            colorBorderPartner = if (eventEx?.event?.team1?.isTeam2Unregistered != true)
                if (teamPlayersTeam1List[1].confirmed?.toBoolean() == true)
                    requireContext().getColorFromId(R.color.state_playing)
                else
                    requireContext().getColorFromId(R.color.state_pending)
            else
                requireContext().getColorFromId(R.color.state_playing)
        }

        // Cargar el color del borde de los jugadores de la pareja 2
        if (teamPlayersTeam2List != null && teamPlayersTeam2List.isNotEmpty())
            // Unlike the first team's main slot, the second team's main slot also counts as
            // playing when that player is unregistered.
            colorBorderChallenged = if (eventEx?.event?.team2?.isTeam1Unregistered == true || teamPlayersTeam2List[0].confirmed?.toBoolean() == true)
                requireContext().getColorFromId(R.color.state_playing)
            else
                requireContext().getColorFromId(R.color.state_pending)
        if (teamPlayersTeam2List != null && teamPlayersTeam2List.size > 1) {
            colorBorderPartnerChallenged =
            if (eventEx?.event?.team2?.isTeam2Unregistered != true)
                if (teamPlayersTeam2List[1].confirmed?.toBoolean() == true)
                    requireContext().getColorFromId(R.color.state_playing)
                else
                    requireContext().getColorFromId(R.color.state_pending)
            else
                requireContext().getColorFromId(R.color.state_playing)
        }

        // Cargar el color del borde de los avatares
        requireView().findViewById<CircleImageView>(R.id.ivCurrentPlayer).borderColor = colorBorderCurrent
        requireView().findViewById<CircleImageView>(R.id.ivPartner).borderColor = colorBorderPartner
        requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner).borderColor = colorBorderPartnerChallenged
        requireView().findViewById<CircleImageView>(R.id.ivChallenged).borderColor = colorBorderChallenged

        // Cargar el grosor de los bordes
        requireView().findViewById<CircleImageView>(R.id.ivCurrentPlayer).borderWidth = 10
        // Every avatar gets the same border width of 10, whatever colour was chosen above.
        requireView().findViewById<CircleImageView>(R.id.ivPartner).borderWidth = 10
        requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner).borderWidth = 10
        requireView().findViewById<CircleImageView>(R.id.ivChallenged).borderWidth = 10

        // States 3 and 4 replace all four border colours with the played colour. They make the
        // calendar row INVISIBLE, which keeps its space, and give three of the initials badges the
        // finished circle. State 2 and every other state change only the status badge and the
        // players panel. loadInfo later overwrites tvStatus again.
        when (eventEx?.event?.state) {
            3,4 -> {
                // Se cambia el color de los bordes
                requireView().findViewById<TextView>(R.id.tvStatus).text = getString(R.string.played)
                requireView().findViewById<TextView>(R.id.tvStatus).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_status_played)
                requireView().findViewById<RelativeLayout>(R.id.pnlPlayers).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_players_played)
                requireView().findViewById<CircleImageView>(R.id.ivCurrentPlayer).borderColor =
                    requireContext().getColorFromId(R.color.match_status_played)
                requireView().findViewById<CircleImageView>(R.id.ivPartner).borderColor =
                    requireContext().getColorFromId(R.color.match_status_played)
                requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner).borderColor =
                    requireContext().getColorFromId(R.color.match_status_played)
                requireView().findViewById<CircleImageView>(R.id.ivChallenged).borderColor =
                    requireContext().getColorFromId(R.color.match_status_played)

                requireView().findViewById<LinearLayout>(R.id.lyAddCalendar).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.siglaChallenged).background = requireContext().getDrawable(R.drawable.circle_text_finished)
                requireView().findViewById<TextView>(R.id.siglaPartner).background = requireContext().getDrawable(R.drawable.circle_text_finished)
                requireView().findViewById<TextView>(R.id.siglaPartnerChallenger).background = requireContext().getDrawable(R.drawable.circle_text_finished)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tvStatus).text = getString(R.string.state_confirmed)
                requireView().findViewById<TextView>(R.id.tvStatus).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_status_confirm)
                requireView().findViewById<RelativeLayout>(R.id.pnlPlayers).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_players_confirmed)
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tvStatus).text = getString(R.string.pending)
                requireView().findViewById<TextView>(R.id.tvStatus).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_status_pending)
                requireView().findViewById<RelativeLayout>(R.id.pnlPlayers).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_players_pending)
            }
        }

        // Cargar los clics
        requireView().findViewById<CircleImageView>(R.id.ivCurrentPlayer).setOnClickListener {
            // Listeners are attached again on each emission, so each view keeps only the latest
            // one. The main local avatar reacts only when the event type is 1; every other slot
            // always opens the slot menu.
            if (eventEx?.event?.type == 1) {
                typeUser = ADDING_PLAYER1
                showDismissSelectPlayers()
            }
        }

        // A tap on the initials badge and a tap on the avatar underneath set the same slot code.
        requireView().findViewById<TextView>(R.id.siglaPartner).setOnClickListener {
            typeUser = ADDING_PLAYER1_PARTNER
            showDismissSelectPlayers()
        }

        requireView().findViewById<CircleImageView>(R.id.ivPartner).setOnClickListener {
            typeUser = ADDING_PLAYER1_PARTNER
            showDismissSelectPlayers()
        }

        requireView().findViewById<TextView>(R.id.siglaChallenged).setOnClickListener {
            typeUser = ADDING_OPPONENT
            showDismissSelectPlayers()
        }

        requireView().findViewById<CircleImageView>(R.id.ivChallenged).setOnClickListener {
            typeUser = ADDING_OPPONENT
            showDismissSelectPlayers()
        }

        requireView().findViewById<TextView>(R.id.siglaPartnerChallenger).setOnClickListener {
            typeUser = ADDING_OPPONENT_PARTNER
            showDismissSelectPlayers()
        }

        requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner).setOnClickListener {
            typeUser = ADDING_OPPONENT_PARTNER
            showDismissSelectPlayers()
        }
    }

    /**
     * Crea la direccion del entrenamiento para abrirlo en google maps
     * @param event evento/partido/entrenamiento seleccionado
     */
    private fun getLocation(event: EventEx?): String? {
        // Builds the maps link from the event address. For example, an address without the prefix
        // becomes prefix + address. When latitude is not 0f, "@40.4,-3.7" is appended from
        // latitude and longitude. A latitude of exactly 0f skips the coordinates even if longitude
        // is set.
        var notif = ""
        if (event != null && event.event != null && event.event!!.address.isNotEmpty()) {
            notif = event.event!!.address
            if (!notif.startsWith(URL_GOOGLE_MAPS)) notif =
                URL_GOOGLE_MAPS + notif
            if (event.event!!.latitude != 0f) notif += "@${event.event!!.latitude},${event.event!!.longitude}"
        }
        // A null event, a null inner event or an empty address all give "".
        return if (TextUtils.isEmpty(notif)) "" else notif
    }

    /**
     * Abre google maps con la direccion especificada.
     * @param param direccion de google maps
     */
    private fun gotoLocation(param: String?) {
        // Hands the link to whichever app handles ACTION_VIEW for that URI.
        val uri = Uri.parse(param)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    fun setCurrentUserDevice(currentUser: PlayerDevice) {
        this.currentUser = currentUser
    }

    /**
     * A null argument is ignored, so the previously stored event stays.
     */
    fun setEvent(eventEx2: EventEx?) {
        eventEx2?.let { eventEx = it }
    }

    /**
     * Writes the same field as setSelectedPlayerPTGId.
     */
    fun setSelectedPlayerId(playerId: Int) {
        ptgId = playerId
    }

    /**
     * Only stored through setGroup. The player lists used in this class come from the event's own
     * group instead.
     */
    var groupEx: GroupEx? = null

    fun setGroup(groupEx2: GroupEx?) {
        groupEx = groupEx2
    }

    /**
     * onActivityCreated replaces idMatch with the "eventId" argument, so a value set here before
     * that point is lost.
     */
    fun setSelectedMatchId(selectedMatchId: Int) {
        idMatch = selectedMatchId
    }

    /**
     * Muestra un listado de jugadores del grupo para seleccionar un partido.
     * @param list lista de jugadores del grupo. El seleccionado sera añadido al partido.
     */
    private fun showDialogListPlayerGroup(list: List<GroupPlayer?>?) {
        // A null list throws here because of !!, and an empty list shows nothing.
        if (list!!.isEmpty()) return
        val items = arrayOfNulls<String>(list.size)
        for (i in items.indices) {
            val groupPlayer = list[i]
            // Each row reads "<complete name>: <player id>", and the tapped row's index selects
            // the same entry from list for addToMatch.
            items[i] = groupPlayer!!.player?.getCompleteName() + ": " + groupPlayer.idPlayer
        }
        // Posted to the main looper because the caller invokes this from an IO coroutine, and the
        // dialog must be built on the UI thread.
        Handler(Looper.getMainLooper()).post {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.group)).setItems(items) { dialog, which ->
                addToMatch(list[which]!!)
            }
            builder.create().show()
        }
    }

    /**
     * Only written through setSelectedState. The checks in this class use the event's own state.
     */
    private var state = 0

    fun setSelectedState(selectedState: Int) {
        state = selectedState
    }

    /**
     * -1 until one of the two player-id setters runs.
     */
    private var ptgId = -1

    fun setSelectedPlayerPTGId(playerId: Int) {
        ptgId = playerId
    }

    /**
     * Does nothing for states 3 and 4. Otherwise it first resolves the tapped slot to a player,
     * then takes the first branch that matches, checked in this order: type 3, admin of a
     * non-challenge, admin of a challenge, a non-player on an empty slot, the user's own slot in a
     * private match, and then the challenge, owner and public-match cases.
     */
    private fun showDismissSelectPlayers() {
        if (eventEx?.event?.state != 4 && eventEx?.event?.state != 3) {
            var currentUserDevice: PlayerDevice? = null
            var playerSelected: TeamGroupPlayer? = null
            currentUserDevice = PlayerDevice.getLoggedUser(context)
            // A partner slot resolves to a player only when its team has two or more entries. For
            // example, team1 with one player and a tap on its partner avatar gives null, and null
            // leads to the "add someone" branches.
            when {
                typeUser == ADDING_PLAYER1 -> playerSelected =
                    eventEx?.event?.team1?.teamGroupPlayers?.firstOrNull()

                typeUser == ADDING_PLAYER1_PARTNER && (eventEx?.event?.team1?.teamGroupPlayers?.size ?: 0) > 1 -> playerSelected =
                    eventEx?.event?.team1?.teamGroupPlayers?.get(1)

                typeUser == ADDING_OPPONENT -> playerSelected = eventEx?.event?.team2?.teamGroupPlayers?.firstOrNull()

                typeUser == ADDING_OPPONENT_PARTNER && (eventEx?.event?.team2?.teamGroupPlayers?.size ?: 0) > 1 -> playerSelected =
                    eventEx?.event?.team2?.teamGroupPlayers?.get(1)
            }
            // Type 3: an empty slot opens the player picker with request code 12, and the choice
            // comes back in onActivityResult. An occupied slot can be managed only by the event's
            // creator (event.idPlayer) or by the player in that slot.
            if (eventEx?.event?.type == 3) {
                if (playerSelected == null) {
                    val intent = Intent(
                        requireContext(),
                        PlayersPublicPrivateMatchActivity::class.java
                    )
                    intent.putExtra("eventId", idMatch)
                    startActivityForResult(intent, 12)
                } else if (currentUser.idPlayer == eventEx?.event?.idPlayer?.toString()
                    || currentUser.idPlayer == playerSelected.idPlayer?.toString()
                ) {
                    // An unregistered player gets a list: index 0 removes, index 1 shares an
                    // invite, and index 2 closes the list.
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
                                if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                                    removeFromMatch(playerSelected!!)
                                } else {
                                    removeFromMatch(playerSelected!!)
                                }
                            } else if (which == 1) {
                                invitePlayer()
                            }
                        }
                        builder.create().show()
                    } else {
                        // Removing yourself asks to leave the match; removing someone else asks to
                        // sign that player out.
                        val str: Int =
                            if (currentUser.idPlayer == playerSelected.idPlayer?.toString()) {
                                R.string.abandonar_partido
                            } else {
                                R.string.sign_out_other_question
                            }
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setMessage(str).setPositiveButton(
                            android.R.string.ok
                        ) { dialog, id ->
                            if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                                removeFromMatch(playerSelected!!)
                            } else {
                                removeFromMatch(playerSelected!!)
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
                    // Admin of a non-challenge in state 1 or 2 with an empty slot. If the admin
                    // already plays, the picker toggles straight away. Otherwise the dialog's
                    // first button ("select player") opens the picker, and its second button
                    // (labelled ok) adds the admin themself through getMyselfPlayerGroup.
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
                    // A player whose confirmed is anything but 1, null included, can be confirmed
                    // or deleted. A confirmed player can only be removed, after a question.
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

                // In a challenge, an admin manages only the two partner slots, and only in states
                // 1 and 2; taps on the main slots do nothing here. Note that this dialog puts "ok
                // → add myself" first and "select player" second, the reverse of the non-challenge
                // case.
                if (playerSelected == null) {
                    if (eventEx!!.event!!.state != 1 && eventEx!!.event!!.state != 2) {
                        // solo se gestionan jugadores en los estados 1 y 2
                    } else if (typeUser == ADDING_OPPONENT_PARTNER || typeUser == ADDING_PLAYER1_PARTNER) {

                        if (eventEx!!.isMePlayer(currentUserDevice)) {
                            showSelectPlayerView()
                        } else {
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

                    // Same confirm-or-delete choice as for the non-challenge admin, limited to
                    // partner slots.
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
                // A user who is not in the match and taps an empty slot is asked to sign up. Slots
                // 2 and 3 use the visitor text, and the others the local text. The team is chosen
                // later from typeUser.
                val message = if (typeUser == ADDING_OPPONENT || typeUser == ADDING_OPPONENT_PARTNER) {
                    getString(R.string.sign_up_visit)
                } else {
                    getString(R.string.sign_up_local)
                }

                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(message).setPositiveButton(
                    android.R.string.ok
                ) { dialog, id ->
                    signUpLoggedPlayer(dialog, id)
                }.setNegativeButton(
                    android.R.string.cancel
                ) { dialog, id ->
                    // do nothing and close
                }
                builder.create().show()
            } else if (playerSelected != null && playerSelected.idPlayer.toString() == currentUser.idPlayer
                && eventEx?.event?.isPublicMatch == false
            ) {

                // The user tapped their own slot in a private match. Nothing happens when the user
                // is the first local player of an event that has a uuid.
                if (!eventEx!!.isMeFirstLocalPlayer(currentUserDevice) || eventEx?.event?.uuid.isNullOrEmpty()) {

                    // The first visitor in a type 2 event is asked to accept the challenge. The
                    // tapped player is wrapped in a Ref.ObjectRef because acceptChallenge takes
                    // that holder.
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
                            acceptChallenge(Ref.ObjectRef<TeamGroupPlayer>().apply { element = playerSelected!! }, dialog, id)
                        }.setNegativeButton(
                            android.R.string.cancel
                        ) { dialog, id ->
                            // do nothing and close
                        }
                        builder.create().show()

                    } else {
                        // A confirmed player may leave. An unconfirmed player in a non-public
                        // match may confirm, leave the answer pending with the neutral button, or
                        // cancel; cancel removes the player only when the user is a group admin.
                        if (eventEx!!.isMePlayerConfirmed(currentUserDevice)) {
                            // jugador abandona

                            val builder = AlertDialog.Builder(requireContext())

                            builder.setMessage(R.string.sign_out_question).setPositiveButton(
                                android.R.string.ok
                            ) { dialog, id ->
                                if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                                    removeFromMatch(playerSelected!!)
                                } else {
                                    removeFromMatch(playerSelected!!)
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
                                confirmInMatch(playerSelected!!)
                            }.setNeutralButton(
                                R.string.pending_confirmation
                            ) { dialog, id ->
                            }.setNegativeButton(
                                android.R.string.cancel
                            ) { dialog, id ->
                                if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                                    removeFromMatch(playerSelected!!)
                                }
                            }
                            builder.create().show()


                        }
                    }
                }
            } else if (playerSelected == null && eventEx!!.isMePlayer(currentUserDevice)
                && eventEx!!.isMePlayerConfirmed(currentUserDevice) && eventEx?.event?.type == 2
            ) {

                // Applies only when the user owns the team whose empty partner slot was tapped,
                // that is, when the user is that team's first entry. For example, the first local
                // player tapping slot 1, or the first visitor tapping slot 3.
                if (typeUser == ADDING_PLAYER1_PARTNER && eventEx?.event?.team1?.teamGroupPlayers?.firstOrNull()?.idPlayer.toString() == currentUser.idPlayer || typeUser == ADDING_OPPONENT_PARTNER && eventEx?.event?.team2?.teamGroupPlayers?.firstOrNull()?.idPlayer.toString() == currentUser.idPlayer) {

                    val selectPlayersLayout: LinearLayout =
                        requireView().findViewById(R.id.playerContainer)
                    val btnInvitePlayer: LinearLayout = requireView().findViewById(R.id.btn_invite)

                    if (selectPlayersLayout.visibility == View.VISIBLE) {
                        btnInvitePlayer.visibility = View.GONE
                        selectPlayersLayout.visibility = View.GONE
                    } else {
                        // The second tap hides the picker again. Otherwise it offers group players
                        // who are not in state 1 and not already in the match. If the event has no
                        // entry list, the ?: true treats every player as already present, so the
                        // list is empty and no dialog shows.
                        var list = eventEx?.event?.group?.playersGroup?.filter { player ->
                            val idsInEvent = eventEx?.teamGroupPlayer?.any { it.idPlayer == player.idPlayer } ?: true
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
                // The owner of a type 1 event can remove any occupied slot after a question.
                val b = AlertDialog.Builder(requireContext())
                b.setMessage(R.string.sign_out_other_question).setPositiveButton(
                    android.R.string.ok
                ) { dialog, id ->
                    if (eventEx!!.isMeAdminOfGroup(requireContext())) {
                        removeFromMatch(playerSelected!!)
                    } else {
                        removeFromMatch(playerSelected!!)
                    }
                }.setNegativeButton(
                    android.R.string.cancel
                ) { dialog, id ->
                    // do nothing and close
                }
                b.create().show()
            } else if (playerSelected != null && eventEx?.event?.isChallenger == true) {
                // In a challenge, a first player may remove only their own team's partner (index
                // 1); a tap on any other occupied slot does nothing.
                var isCurrentPlayer = false
                if (eventEx!!.isMeFirstLocalPlayer(currentUserDevice)) {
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
                            removeFromMatch(playerSelected!!)
                        } else {
                            removeFromMatch(playerSelected!!)
                        }
                    }.setNegativeButton(
                        android.R.string.cancel
                    ) { dialog, id ->
                        // do nothing and close
                    }
                    b.create().show()
                }
            } else if (playerSelected == null && eventEx!!.isMeOwner(currentUserDevice) && eventEx?.event?.type == 1) {
                // The owner of a type 1 event toggles the in-page picker for an empty slot.
                showSelectPlayerView()
            } else if (playerSelected == null && eventEx?.event?.isPublicMatch == true) {


                // For public matches the picker activity also receives the match uuid, or "" when
                // it has none. Its result returns under request code 12.
                val intent = Intent(requireContext(), PlayersPublicPrivateMatchActivity::class.java)
                intent.putExtra("eventId", idMatch)
                intent.putExtra("uuid_match", eventEx?.event?.uuid?: "")
                startActivityForResult(intent, 12)

            } else if (playerSelected != null && eventEx?.event?.isPublicMatch == true) {
                val currentUserDevice = PlayerDevice.getLoggedUser(requireContext())
                // The user's own slot in a public match offers only "leave", and not to the first
                // local player.
                if (playerSelected.idPlayer?.toString() == currentUserDevice.idPlayer) {
                    if (!eventEx!!.isMeFirstLocalPlayer(currentUserDevice)) {
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setMessage(R.string.abandonar_partido).setPositiveButton(
                            android.R.string.ok
                        ) { dialog, id ->
                            removeFromMatch(playerSelected!!)
                        }.setNegativeButton(
                            android.R.string.cancel
                        ) { dialog, id ->
                            // do nothing and close
                        }
                        builder.create().show()
                    }

                } else {
                    // For another player's slot, only the first local player gets options. Index 0
                    // always signs the player out. Index 1 exists only when that player's
                    // confirmed is 0, and it confirms them.
                    if (eventEx!!.isMeFirstLocalPlayer(currentUserDevice)) {


                        val b = AlertDialog.Builder(requireContext())
                        val options: MutableList<CharSequence> = ArrayList()
                        options.add(getString(R.string.sign_out))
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
                                    removeFromMatch(playerSelected!!)
                                }.setNegativeButton(
                                    android.R.string.cancel
                                ) { dialog, id ->
                                    // do nothing and close
                                }
                                builder.create().show()

                            } else if (which == 1) {
                                //show dialog yes or not
                                val builder = AlertDialog.Builder(requireContext())
                                // The confirmed flag is set to 1 on the local entry before the
                                // server call, so the list shows the change at once.
                                builder.setMessage(R.string.event_confirm_question).setPositiveButton(
                                    android.R.string.ok
                                ) { dialog, id ->
                                    playerSelected.confirmed = 1
                                    confirmInMatch(playerSelected!!)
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

    /**
     * Handler for the unregistered-player list: index 0 removes, 1 shares an invite, 2 only
     * closes. Each branch dismisses the dialog.
     */
    private fun onUnregisteredPlayerOption(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        when (i) {
            0 -> {
                di.dismiss()
                removeFromMatch(userSelect.element)
            }
            1 -> {
                invitePlayer()
                di.dismiss()
            }
            2 -> {
                di.dismiss()
            }
        }
    }

    /**
     * Removes the wrapped player. The dialog and index arguments are not read.
     */
    private fun dismissSelectPlayers31(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        removeFromMatch(userSelect.element)
    }

    /**
     * Public matches add the logged user by playerUuid. Other matches add the user's own group
     * membership, and do nothing when getMyselfPlayerGroup returns null.
     */
    private fun signUpLoggedPlayer(di: DialogInterface, @Suppress("UNUSED_PARAMETER") i: Int) {
        if (eventEx?.event?.isPublicMatch == true) {
            addToPublicMatch(PlayerDevice.getLoggedUser(context).playerUuid)

        } else {
            val pl = eventEx?.event?.group?.getMyselfPlayerGroup(requireContext())
            if(pl!=null){
                addToMatch(pl)
            }
        }


    }

    /**
     * Shows progress, then on IO confirms the wrapped player into the visitor team of the
     * challenge, using 0 for any missing group or match id. It then switches back to the main
     * thread for hideDismissSelectPlayersProgress.
     */
    private fun acceptChallenge(
        user: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.confirmInChallenger(eventEx.event?.idGroupRSS ?: 0, eventEx.event?.idMatchRSS ?: 0, VISITOR_TEAM, user.element.idTeamGroupPlayer.toString())
            lifecycleScope.launch(Dispatchers.Main) { hideDismissSelectPlayersProgress() }
        }
    }

    /**
     * Removes the wrapped player. The dialog and index arguments are not read.
     */
    private fun dismissSelectPlayers37(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        removeFromMatch(userSelect.element)
    }

    /**
     * Confirms the wrapped player. The dialog and index arguments are not read.
     */
    private fun confirmSelectedPlayer(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        confirmInMatch(userSelect.element)
    }

    /**
     * Refuses the match for the wrapped player; refuseMatch works out the team by itself.
     */
    private fun refuseSelectedPlayer(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        refuseMatch(userSelect.element)
    }

    /**
     * Removes the wrapped player. The dialog and index arguments are not read.
     */
    private fun dismissSelectPlayers44(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        removeFromMatch(userSelect.element)
    }

    /**
     * Removes the wrapped player. The dialog and index arguments are not read.
     */
    private fun dismissSelectPlayers46(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        removeFromMatch(userSelect.element)
    }

    /**
     * Removes the wrapped player. The dialog and index arguments are not read.
     */
    private fun dismissSelectPlayers49(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        removeFromMatch(userSelect.element)
    }

    /**
     * Index 0 removes and index 1 confirms. The dialog is dismissed for any index.
     */
    private fun onEditPlayerOption(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        if (i == 0) {
            removeFromMatch(userSelect.element)
        } else if (i == 1) {
            confirmInMatch(userSelect.element)
        }
        di.dismiss()
    }

    /**
     * Toggles the in-page picker: when it is visible, the picker and the invite button are hidden
     * and nothing is loaded.
     */
    private fun showSelectPlayerView() {

        if (view!!.findViewById<LinearLayout>(R.id.playerContainer).visibility == View.VISIBLE) {
            view!!.findViewById<LinearLayout>(R.id.btn_invite).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.playerContainer).visibility = View.GONE
        } else {
            // Group players that are active, not deleted and not yet in the match
            val list = eventEx?.event?.group?.playersGroup?.filter {
                // A group player is offered only if their state is not 1, they are not already in
                // the match, and deleted is 0. For example, of A (state 1), B (already in the
                // match) and C (deleted 0), only C is offered. A null entry list rejects everyone.
                if (it.state == 1) {
                    return@filter false
                }
                val tgp = eventEx?.teamGroupPlayer

                if (tgp == null || tgp.any { t ->
                        t.idPlayer == it.idPlayer
                    }) {
                    return@filter false
                }
                if (it.deleted == 0)
                    return@filter true
                else return@filter false
            } ?: emptyList()

            // loadSelectPlayerView runs on IO, and the spinner adapter is then built on the main
            // thread.
            if (!list.isNullOrEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // The picker's list of players, shown with the invite button
                    loadSelectPlayerView(list, this@EventInfoFragment)

                    if (!list.isNullOrEmpty()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The spinner's items are player ids, typed Int?, so the selected item
                            // gives the id to add, while each row shows the name at the same index
                            // of list.
                            this@EventInfoFragment.requireView().findViewById<Spinner>(R.id.players)
                                .adapter = object : ArrayAdapter<Int?>(
                                requireContext(), android.R.layout.simple_spinner_dropdown_item, list.map { it.idPlayer }
                            ) {
                                // The adapter holds the players' ids; the count and row texts
                                // come from the filtered list and each position indexes into it.
                                override fun getCount(): Int {
                                    return list.size
                                }

                                override fun getView(
                                    position: Int, convertView: View?, parent: ViewGroup
                                ): View {
                                    // super.getView first fills the row with the id's text; the
                                    // name then replaces it. The drop-down rows reuse this method,
                                    // so both show names.
                                    val view: View = super.getView(position, convertView, parent)
                                    (view as TextView).text = list[position].player?.getCompleteName()
                                    return view
                                }

                                override fun getDropDownView(
                                    position: Int, convertView: View?, parent: ViewGroup
                                ): View {
                                    return getView(position, convertView, parent)
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Posts to the main thread, so it can be called from IO coroutines. The only button just
     * dismisses.
     */
    @Suppress("SameParameterValue")
    internal fun showDialog(msg: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val builder1 = AlertDialog.Builder(requireContext()).setMessage(msg).setTitle(R.string.app_name)
                .setPositiveButton(R.string.aceptar) { di, i -> di.dismiss() }
            builder1.create().show()

        }
    }

    /**
     * The cancel action defaults to doing nothing, and the title defaults to "". AlertDialog
     * buttons close the dialog on their own, so the actions need not dismiss it.
     */
    @Suppress("UNUSED")
    private fun showAlertDialog(
        title: String = "",
        msg: String,
        actionOkText: String,
        actionCancelText: String,
        actionOk: () -> Unit,
        actionCancel: () -> Unit = {},
    ) {
        val builder = AlertDialog.Builder(requireContext()).setTitle(title).setMessage(msg)


            .setPositiveButton(actionOkText) { _, _ ->
                actionOk()

            }
            .setNegativeButton(actionCancelText) { _, _ ->
                actionCancel()
            }
        builder.create().show()

    }

    /**
     * Returns at once when no event is loaded. Otherwise it shows progress and hides the picker
     * before the IO call.
     */
    private fun addToPublicMatch(uuidPlayer: String) {
        if (eventEx?.event == null) {
            return
        }
        view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        if (view!!.findViewById<LinearLayout>(R.id.playerContainer).visibility == View.VISIBLE) {
            view!!.findViewById<LinearLayout>(R.id.playerContainer).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.btn_invite).visibility = View.GONE
        }

        lifecycleScope.launch(Dispatchers.IO) {

            // Opponents join the second team, everyone else the first one
            val uuidTeam = when (typeUser) {
                ADDING_OPPONENT,
                ADDING_OPPONENT_PARTNER -> {
                    eventEx?.event?.team2?.uuidTeam
                }
                else -> {
                    eventEx?.event?.team1?.uuidTeam
                }
            }

            // A missing team uuid is sent as "" rather than skipping the call.
            // AddToPublicMatchUpdate runs on the main thread afterwards either way.
            viewModel.addPlayerPublicMatch(
                uuidTeam ?: "", uuidPlayer
            )

            lifecycleScope.launch(Dispatchers.Main) {
                AddToPublicMatchUpdate(this@EventInfoFragment).execute()
            }
        }

    }

    /**
     * Does nothing when no event is loaded. The choice of call, in order: type 5 or public matches
     * add by player uuid; type 2 adds a challenge partner; the user adding themself joins through
     * the group and match ids; any other case inserts the player into the local event and saves
     * the whole match.
     */
    fun addToMatch(player: GroupPlayer) {
        if (eventEx?.event != null) {
            requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
            if (requireView().findViewById<LinearLayout>(R.id.playerContainer).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.playerContainer).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.btn_invite).visibility = View.GONE
            }
            lifecycleScope.launch(Dispatchers.IO) {
                // Slots 2 and 3 map to the visitor team and its uuid, and all other slots to the
                // local team.
                val team =
                    if (typeUser == ADDING_OPPONENT || typeUser == ADDING_OPPONENT_PARTNER) {
                        VISITOR_TEAM
                    } else {
                        LOCAL_TEAM
                    }
                val uuidTeamSelected =
                    if (typeUser == ADDING_OPPONENT || typeUser == ADDING_OPPONENT_PARTNER) {
                        eventEx?.event?.team2?.uuidTeam ?: ""
                    } else {
                        eventEx?.event?.team1?.uuidTeam ?: ""
                    }
                if (eventEx?.event?.type == 5 || eventEx?.event?.isPublicMatch == true) {
                    /** adding any public player */
                    viewModel.addPlayerPublicMatch(uuidTeamSelected, player.player?.uuid ?: "")
                } else {
                    if (eventEx?.event?.type == 2) {
                        /** Adding partner to the challenger */
                        viewModel.addPartnerToChallenger(
                            eventEx?.event!!,
                            team,
                            player.idGroupRSSPlayer.toString()
                        )
                    } else if ((currentUser.idPlayer == player.idPlayer.toString())) {
                        // the current user joins the match by itself
                        viewModel.joinToMatch(
                            eventEx?.event!!.idGroupRSS!!,
                            eventEx?.event!!.idMatchRSS,
                            team,
                            player.idGroupRSSPlayer.toString()
                        )
                    } else {
                        /** Adding another player to the selected slot and saving the match */
                        val teamPlayer = TeamGroupPlayer(
                            0,
                            if (typeUser == ADDING_OPPONENT || typeUser == ADDING_OPPONENT_PARTNER) eventEx?.event?.team2?.idTeam ?: 0 else eventEx?.event?.team1?.idTeam ?: 0,
                            player.idGroupRSSPlayer,
                            player.idPlayer,
                            0,
                            0,
                            0,
                            eventEx?.event?.idMatchRSS ?: 0
                        )
                        // Main slots insert at index 0 and push any existing entries down. For
                        // example, team1 [A] with a new main C becomes [C, A]. Partner slots
                        // insert at min(1, size): [A] plus partner B becomes [A, B], and an empty
                        // list plus partner B becomes [B].
                        when {
                            typeUser == ADDING_PLAYER1 -> {
                                // Index 0 is the main slot. Index 1 is the partner slot; on an
                                // empty list the partner is added at index 0 instead.
                                eventEx?.event?.team1?.teamGroupPlayers?.add(0, teamPlayer)
                            }
                            typeUser == ADDING_PLAYER1_PARTNER -> {
                                teamPlayer.couple = 1
                                // couple is set to 1 before the partner entry is inserted, and
                                // main-slot entries keep the value given at construction.
                                eventEx?.event?.team1?.teamGroupPlayers?.let { it.add(minOf(1, it.size), teamPlayer) }
                            }
                            typeUser == ADDING_OPPONENT -> {
                                eventEx?.event?.team2?.teamGroupPlayers?.add(0, teamPlayer)
                            }
                            typeUser == ADDING_OPPONENT_PARTNER -> {
                                teamPlayer.couple = 1
                                eventEx?.event?.team2?.teamGroupPlayers?.let { it.add(minOf(1, it.size), teamPlayer) }
                            }
                        }
                        // The edited event, with the inserted entry, is sent in full. The local
                        // list is changed before this call, whether or not the save succeeds.
                        viewModel.editMatch(eventEx?.event!!)
                    }
                }

                // AddToMatchUpdate runs on the main thread after whichever call was made.
                lifecycleScope.launch(Dispatchers.Main) {
                    AddToMatchUpdate(this@EventInfoFragment).execute()
                }
            }
        }
    }

    /**
     * Adds a picked user to the team chosen by typeUser: contacts through
     * addUnregisteredPlayerMatch, registered players through addPlayerPublicPrivateMatch. Without
     * a team uuid no call is made. Every path returns "", and the view model's results are not
     * used.
     */
    private suspend fun addPlayerPublicPrivateMatch(uuidPlayer: String, isContact: Boolean): String {
        val uuidTeamSelected =
            if (typeUser == ADDING_OPPONENT || typeUser == ADDING_OPPONENT_PARTNER) {
                eventEx?.event?.team2?.uuidTeam
            } else {
                eventEx?.event?.team1?.uuidTeam
            }
        if (isContact) {
            uuidTeamSelected?.let {
                viewModel.addUnregisteredPlayerMatch(it, uuidPlayer)
            } ?: run {
                return ""
            }
        } else {
            uuidTeamSelected?.let {
                viewModel.addPlayerPublicPrivateMatch(it, uuidPlayer)
            } ?: run { return "" }
        }
        return ""
    }

    /**
     * Same text as the btn_invite share: the logged user's name plus the date and time texts
     * currently shown, sent through a chooser with an empty title.
     */
    fun invitePlayer() {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.rss_invite_friend_msg), PlayerDevice.getLoggedUser(requireContext()).name, this.requireView().findViewById<TextView>(R.id.txtDate).text, this.requireView().findViewById<TextView>(R.id.txtTime).text))
        startActivity(Intent.createChooser(i, ""))
    }

    /**
     * Only request code 12, from the player picker, is handled. A result with no "player" extra,
     * or of any other type, changes nothing. The map picker is started through the activity, so
     * its code 11 result goes to the host activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12) {
            // The picked user comes back under "player", either as a registered Player or as a Contact
            val user = data?.extras?.getSerializable("player")

            // A registered player is added on IO, and ShowResultDialog then gets the helper's
            // message, which is "".
            if (user is Player) {
                view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

                lifecycleScope.launch(Dispatchers.IO) {
                    val msg = addPlayerPublicPrivateMatch(user.uuid, false)

                    lifecycleScope.launch(Dispatchers.Main) {
                        ShowResultDialog(this@EventInfoFragment, msg).execute()
                    }
                }
            }
            else if (user is Contact) {
                // A contact is first created as an unregistered player from its name, email and
                // phone. It is added only if that returns a uuid, but InvitePlayerUpdate runs in
                // either case.
                view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

                lifecycleScope.launch(Dispatchers.IO) {
                    val unregisteredPlayer: PlayerUnregistered? = viewModel.addUnregisterContact(user.name, user.email, user.phone)
                    val uuidPlayer = unregisteredPlayer?.uuid

                    if (uuidPlayer != null) {
                        addPlayerPublicPrivateMatch(uuidPlayer, true)
                    }

                    lifecycleScope.launch(Dispatchers.Main) {
                        InvitePlayerUpdate(this@EventInfoFragment).execute()
                    }
                }
            }
        }
    }

    /**
     * Public matches accept the player by team-player uuid. Others confirm by group id, match id
     * and the team-player id as a String; here idGroupRSS must be non-null because of !!.
     * ConfirmInMatchUpdate follows on the main thread.
     */
    private fun confirmInMatch(player:TeamGroupPlayer){
        if (eventEx?.event != null) {
            view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

            lifecycleScope.launch(Dispatchers.IO) {

                val isPublicMatch = this@EventInfoFragment.eventEx?.event?.isPublicMatch
                if (isPublicMatch == true) {
                    viewModel.acceptPlayerFromPublicPrivateMatch(player.uuidTeamGroupPlayer)
                }
                else {
                    val idGroupRSS = eventEx?.event!!.idGroupRSS!!
                    val idMatchRSS = eventEx?.event!!.idMatchRSS
                    val idPlayerRSS = player.idTeamGroupPlayer.toString()
                    viewModel.confirmInMatch(idGroupRSS, idMatchRSS, idPlayerRSS)
                }

                lifecycleScope.launch(Dispatchers.Main) {
                    ConfirmInMatchUpdate(this@EventInfoFragment).execute()
                }
            }
        }
    }

    /**
     * Type 3 and public matches delete the result through the current user's own entry. If the
     * user has no entry, nothing is sent, but DeleteMatchResultUpdate still runs. Other matches
     * delete by group and match ids.
     */
    fun deleteMatchResult() {
        if (eventEx?.event != null) {
            view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

            lifecycleScope.launch(Dispatchers.IO) {

                val isMatchRequested = this@EventInfoFragment.eventEx?.event?.type == 3
                val isPublicMatch = this@EventInfoFragment.eventEx?.event?.isPublicMatch
                if (isMatchRequested || isPublicMatch == true) {
                    val teamGroupPlayer = this@EventInfoFragment.eventEx?.teamGroupPlayer?.find { it.idPlayer.toString() == currentUser.idPlayer }
                    if (teamGroupPlayer != null) {
                        viewModel.deletePublicPrivateMatchResult(teamGroupPlayer.uuidTeamGroupPlayer)
                    }
                }
                else {
                    val idGroupRSS = eventEx?.event!!.idGroupRSS!!
                    val idMatchRSS = eventEx?.event!!.idMatchRSS
                    viewModel.deleteMatchResult(idGroupRSS, idMatchRSS)
                }

                lifecycleScope.launch(Dispatchers.Main) {
                    DeleteMatchResultUpdate(this@EventInfoFragment).execute()
                }
            }
        }
    }

    // Remove the player from the match
    private fun removeFromMatch(player: TeamGroupPlayer)
    {
        // Shows progress, then picks the call on IO. The progress bar is hidden on the main thread
        // afterwards, whichever call was made.
        if (null != eventEx?.event) {
            this@EventInfoFragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
            this@EventInfoFragment.lifecycleScope.launch(Dispatchers.IO) {
                val isChallenge = eventEx?.event?.type == 2
                val isThree = eventEx?.event?.type == 3
                val isPublicMatch = eventEx?.event?.isPublicMatch() == true
                // In a challenge, the team comes from the slot last tapped (slots 0 and 1 are
                // local). Removing yourself also finishes the host activity.
                if (isChallenge) {
                    val playerToRemove =
                        if (typeUser == ADDING_PLAYER1_PARTNER || typeUser == ADDING_PLAYER1) LOCAL_TEAM else VISITOR_TEAM
                    viewModel.leaveFromChallenger(
                        eventEx?.event!!.idGroupRSS!!,
                        eventEx?.event!!.idMatchRSS,
                        playerToRemove,
                        player.idTeamGroupPlayer.toString()
                    )
                    // If it is the current player, close the activity
                    if (currentUser.idPlayer == player.idPlayer.toString()) {
                        requireActivity().finish()
                    }
                } else if ((isThree || isPublicMatch)) {
                    // Type 3 event or public match
                    if (currentUser.idPlayer == player.idPlayer.toString()) {
                        // If current player is going to be removed
                        viewModel.leaveFromPublicPrivateMatch(
                            eventEx?.event!!.uuid
                        )
                    } else {
                        // Another player in a type 3 or public match is removed when confirmed is
                        // 1, and rejected as a pending request otherwise.
                        if (player.confirmed == 1) {
                            // Confirmed player: remove
                            viewModel.removePlayerFromPublicPrivateMatch(
                                player.uuidTeamGroupPlayer
                            )
                        } else {
                            // Player is pending to confirm (reject)
                            viewModel.rejectPlayerFromPublicPrivateMatch(
                                player.uuidTeamGroupPlayer
                            )
                        }
                    }
                } else {
                    // All other types leave through the group id, the match id and the team-player
                    // id as a String.
                    viewModel.leaveFromMatch(
                        eventEx?.event!!.idGroupRSS!!,
                        eventEx?.event!!.idMatchRSS,
                        player.idTeamGroupPlayer.toString()
                    )
                }
                this@EventInfoFragment.lifecycleScope.launch(Dispatchers.Main) {
                    this@EventInfoFragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                }
            }
        }
    }

    // Refuse the match for the player
    private fun refuseMatch(player: TeamGroupPlayer)
    {
        // Unlike removeFromMatch, the team does not come from typeUser. The player counts as local
        // when their idTeamGroupPlayer appears in team1's list, and as visitor otherwise.
        if (null != eventEx?.event) {
            this@EventInfoFragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
            this@EventInfoFragment.lifecycleScope.launch(Dispatchers.IO) {
                // Player belongs to team 1 (local team)
                val isRegistered = eventEx?.event?.team1?.teamGroupPlayers?.any { t -> t!= null && t.idTeamGroupPlayer == player.idTeamGroupPlayer } == true
                val playerToRemove = if (isRegistered) LOCAL_TEAM else VISITOR_TEAM
                viewModel.refuseMatch(
                    eventEx?.event!!.idGroupRSS!!,
                    eventEx?.event!!.idMatchRSS,
                    playerToRemove,
                    player.idTeamGroupPlayer.toString()
                )
                this@EventInfoFragment.lifecycleScope.launch(Dispatchers.Main) {
                    this@EventInfoFragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens only when the event can be edited. Day, month and year are read from defaultDate by
     * formatting it with "dd", "MM" and "yyyy".
     */
    private fun showDatePicker(defaultDate: Long) {
        val canEdit = eventEx?.canBeEdited(requireContext()) == true
        if (canEdit) {
            val defaultDay = format(defaultDate, "dd").toInt()
            val defaultMonth = format(defaultDate, "MM").toInt()
            val defaultYear = format(defaultDate, "yyyy").toInt()
            val context = requireContext()
            // DatePickerDialog months run from 0, hence the -1 here and the +1 in the callback.
            // Picking day 5 of month index 2 gives "05-03-" plus the year.
            DatePickerDialog(
                context,
                { view, year, month, dayOfMonth ->
                    selectedDate = "${digits(dayOfMonth, 2)}-${digits(month + 1, 2)}-$year"
                    this@EventInfoFragment.requireView().findViewById<TextView>(R.id.txtDate).text = this@EventInfoFragment.selectedDate
                }, defaultYear, defaultMonth - 1, defaultDay
            ).apply {
                setMessage(getString(R.string.select_date))
                // Cancel clears both selectedDate and the field, so checkAllDataSet fails until a
                // date is picked again.
                setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(android.R.string.cancel)
                ) { dialog, which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        this@EventInfoFragment.selectedDate = ""
                        this@EventInfoFragment.requireView().findViewById<TextView>(R.id.txtDate).text = this@EventInfoFragment.selectedDate
                    }
                }
                show()
            }
        }
    }

    /**
     * Opens a 24-hour picker only when the event can be edited. For example, called at 10:59, it
     * preselects 11:00.
     */
    private fun showTimePicker(defaultTime: Long) {
        if (eventEx?.canBeEdited(requireContext()) == true) {

            // Preselects one minute past defaultTime, carrying into the next hour when needed.
            val minutes = format(defaultTime + 60_000L, "mm").toInt()
            val hour = format(defaultTime + 60_000L, "HH").toInt()

            val mTimePicker =
                TimePickerDialog(
                    requireContext(),
                    TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
                        selectedTime = digits(selectedHour, 2) + ":" + digits(selectedMinute, 2)
                        view!!.findViewById<TextView>(R.id.txtTime).text = selectedTime
                    },
                    hour,
                    minutes,
                    true
                )
            mTimePicker.setMessage(getString(R.string.select_time))

            mTimePicker.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(android.R.string.cancel)
            ) { _, which ->
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    // Cancel clears the time, just as the date picker clears the date.
                    selectedTime = ""
                    view!!.findViewById<TextView>(R.id.txtTime).text = selectedTime
                }
            }
            mTimePicker.show()
        }
    }

    /**
     * Runs only when idMatchRSS is above 0; a null id counts as 0 and is skipped. Latitude,
     * longitude and the address field's text are always copied into the event.
     */
    fun accEdit() {
        if (eventEx?.event?.idMatchRSS ?: 0 > 0) {
            eventEx?.event?.latitude = latitude.toFloat()
            eventEx?.event?.longitude = longitude.toFloat()
            eventEx?.event?.address = view!!.findViewById<EditText>(R.id.txtAddress).text.toString()
            try {
                // The date changes only when both a date and a time are selected. If "dd-MM-yyyy
                // HH:mm" parsing in the default time zone throws, the old date is kept and the
                // error is logged.
                if (selectedDate.isNotEmpty() && selectedTime.isNotEmpty()) {
                    eventEx?.event?.dateMatch =
                        (selectedDate + " " + selectedTime).toDate(TimeZone.getDefault(), "dd-MM-yyyy HH:mm")
                }
            } catch (ex: Exception) {
                Log.e("javaClass", "Error al setear la fecha del partido", ex)
            }
            view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

            // The whole event is saved on IO, and AccEditUpdate then runs on the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.editMatch(eventEx!!.event!!)
                lifecycleScope.launch(Dispatchers.Main) { AccEditUpdate(this@EventInfoFragment).execute() }
            }
        }
    }

    /**
     * Editable events only. The map picker is started through the host activity with request code
     * 11 and isNewEvent set to true.
     */
    private fun goToMap() {
        if (eventEx?.canBeEdited(requireContext()) == true) {
            val pickerIntent = Intent(requireContext(), MapsSocialActivity::class.java)
            pickerIntent.putExtra("isNewEvent", true)
            activity?.startActivityForResult(pickerIntent, 11)
        }
    }

    /**
     * Redraws every row, since the list is changed in place.
     */
    private fun actAdapter() {
        viewAdapter.notifyDataSetChanged()
    }

    /**
     * The new row gets sets.size + 1 before it is appended, so with two rows it gets 3.
     */
    private fun addSet() {
        val set = SetMatchEx()
        set.set = SetMatch(0, 0, sets.size + 1, 0, 0)
        sets.add(set)
        actAdapter()
    }

    /**
     * Drops only the last row, and only when more than one remains.
     */
    private fun removeSet() {
        if (sets.size > 1) {
            sets.removeAt(sets.size - 1)
            actAdapter()
        }
    }

    /**
     * The user must be a confirmed player in the match or a group admin. iv is the user's own
     * confirmed entry, which is null for an admin who is not playing, and ConfirmSetSave receives
     * it as is.
     */
    private fun confirmSet() {
        if (sets.isNotEmpty() && eventEx?.event != null){
            val loggedDevice = PlayerDevice.getLoggedUser(requireContext())
            val iv = eventEx?.teamGroupPlayer
                ?.firstOrNull {p: TeamGroupPlayer -> p.idPlayer.toString() == loggedDevice.idPlayer
                        && p.confirmed == 1
                }
            if (iv !== null || eventEx!!.isMeAdminOfGroup(requireContext())) {
                view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {
                    ConfirmSetSave(iv, this@EventInfoFragment).execute()
                }
            }
        }
    }

    /**
     * Same gate as confirmSet. It then hands iv (possibly null) and this fragment to
     * validateResult on IO.
     */
    private fun validateResult() {
        if (sets.isNotEmpty() && eventEx?.event != null){
            val loggedDevice = PlayerDevice.getLoggedUser(requireContext())
            val iv = eventEx?.teamGroupPlayer
                ?.firstOrNull {p: TeamGroupPlayer -> p.idPlayer.toString() == loggedDevice.idPlayer
                        && p.confirmed == 1
                }
            if (iv !== null || eventEx!!.isMeAdminOfGroup(requireContext())) {
                view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {
                    validateResult(iv, this@EventInfoFragment)
                }
            }
        }
    }

    /**
     * Returns true only when date, time and address are all non-empty and isEdited finds nothing
     * changed. Unsaved changes show one toast and missing data another; both cases return false.
     */
    private fun checkAllDataSet(): Boolean {
        if (selectedDate.isNotEmpty() &&
            selectedTime.isNotEmpty() &&
            view!!.findViewById<EditText>(R.id.txtAddress).text.toString().isNotEmpty()
        ) {
            if (!isEdited())return true
            Toast.makeText(context, " TODO Guarde los datos", Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(
                context,
                context?.getString(R.string.rellene_campos),
                Toast.LENGTH_SHORT
            )
                .show()
        }
        return false
    }

    // The address is unchanged if it matches either the event's or the club's address.
    private fun isEdited(): Boolean {
        // Compares against the event's stored values. For example, with date and time unchanged
        // and the club's address in the field, this returns false. With no stored match date,
        // formatTo yields null, which never equals selectedDate, so this is always true.
        return selectedDate != eventEx?.event?.dateMatch?.formatTo(dateFormat = "dd-MM-yyyy") ||
                selectedTime != eventEx?.event?.dateMatch?.formatTo(dateFormat = "HH:mm") ||
                (view!!.findViewById<EditText>(R.id.txtAddress).text.toString() != eventEx?.event?.address &&
                        view!!.findViewById<EditText>(R.id.txtAddress).text.toString() != eventEx?.event?.club?.address)
    }

    /**
     * Disables the three editable fields. onActivityCreated calls it, and only enableViews turns
     * them back on.
     */
    fun disableViews() {
        view!!.findViewById<EditText>(R.id.txtAddress).isEnabled = false
        view!!.findViewById<TextView>(R.id.txtDate).isEnabled = false
        view!!.findViewById<TextView>(R.id.txtTime).isEnabled = false
    }

    /**
     * Re-enables the three fields; whether they respond to taps then depends on the clickable and
     * focus flags set in loadInfo.
     */
    fun enableViews() {
        view!!.findViewById<EditText>(R.id.txtAddress).isEnabled = true
        view!!.findViewById<TextView>(R.id.txtDate).isEnabled = true
        view!!.findViewById<TextView>(R.id.txtTime).isEnabled = true
    }
}
