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

class EventInfoFragment : Fragment(){

    /**
     * Use for adding player in event, could be from first team or second team
     */
    private var ADDING_PLAYER1 = 0
    private val ADDING_PLAYER1_PARTNER = 1
    private val ADDING_OPPONENT = 2
    private val ADDING_OPPONENT_PARTNER = 3

    /**
     * Instance of current view model
     */
    private val viewModel : EventsListViewModel by viewModels()

    private lateinit var viewAdapter: SetsAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager

    private lateinit var viewPlayerAdapter: PlayerEventAdapter
    private lateinit var viewPlayerManager: RecyclerView.LayoutManager


    var selectedDate : String =""
    var selectedTime : String =""
    var selectedPlace : String =""
    var latitude: Double =0.0
    var longitude: Double =0.0

    /**
     * Current stored match data id
     */
    var idMatch : Int = 0

    private var typeUser = 0

    /**
     * Event participants data
     */
    internal lateinit var eventEx : EventEx

    private var popuPartner = false
    private var popuPartnerChallenge = false

    internal val sets = ArrayList<SetMatchEx>()

    internal lateinit var currentUser: PlayerDevice

    companion object {
        fun newInstance() = EventInfoFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return LayoutInflater.from(requireContext()).inflate(R.layout.event_info_fragment, null)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?  ) {

        super.onActivityCreated(savedInstanceState)

        currentUser = PlayerDevice.getLoggedUser(requireContext())
        // Must be read before suscribeUI, because loadEvent uses idMatch; with no arguments or no
        // "eventId" key the id is 0.
        idMatch = arguments?.getInt("eventId") ?: 0

        // subscribe interface to view model event objects stream
        suscribeUI()

        viewManager = LinearLayoutManager(context)
        viewAdapter = SetsAdapter()
        // Starts with one empty set; on an empty list its number is 0 + 1 = 1, and all ids stay 0.
        val set = SetMatch(setId =  0, matchId = 0, number = sets.size + 1, type = 0, winnerId = 0)
        val setPlus = SetMatchEx()
        setPlus.set = set
        sets.add(setPlus)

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

        requireView().findViewById<TextView>(R.id.txtDate).setOnClickListener {

           // The picker opens at the current time in milliseconds, not at a date picked earlier.
           showDatePicker(Date().time)
        }

        requireView().findViewById<TextView>(R.id.txtTime).setOnClickListener {

            showTimePicker(Date().time)
        }

        requireView().findViewById<ImageButton>(R.id.btnGoMap).setOnClickListener {
            goToMap()
        }

        // The result panel opens only when checkAllDataSet passes; btnHide restores the opposite
        // visibility of the same four views.
        requireView().findViewById<Button>(R.id.btnShowSet).setOnClickListener {
            if (checkAllDataSet()){
                requireView().findViewById<RecyclerView>(R.id.rvSet).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.dataMatch).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rlEditSet).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlAddSet).visibility = View.GONE
            }
        }

        requireView().findViewById<Button>(R.id.btnHide).setOnClickListener {
            requireView().findViewById<RecyclerView>(R.id.rvSet).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.dataMatch).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlEditSet).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rlAddSet).visibility = View.VISIBLE
        }

        requireView().findViewById<ImageView>(R.id.addSets).setOnClickListener {
            addSet()
        }

        requireView().findViewById<ImageView>(R.id.btnRm).setOnClickListener {
            removeSet()
        }

        requireView().findViewById<Button>(R.id.btnConfirmSet).setOnClickListener {
            confirmSet()
        }

        requireView().findViewById<Button>(R.id.btnValidateSet).setOnClickListener {
            validateResult()
        }

        requireView().findViewById<EditText>(R.id.txtAddress)
            .addTextChangedListener(object : TextWatcher {
                // Keeps selectedPlace matching the address field after every edit.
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

        requireView().findViewById<Button>(R.id.btnDeleteResult).setOnClickListener {
            val title = this.getString(R.string.notice)
            val message = this.getString(R.string.delete_match_result_msg)
            val posBtn = this.getString(android.R.string.ok)
            val negBtn = this.getString(android.R.string.cancel)

            // The result is deleted only after the user confirms with OK.
            showAlertDialog(title, message, posBtn,
                negBtn, { onDeleteResultConfirmed(this@EventInfoFragment) })

        }

        requireView().findViewById<LinearLayout>(R.id.btn_invite).setOnClickListener {
            val inviteShareIntent = Intent(Intent.ACTION_SEND)
            inviteShareIntent.type = "text/plain"

            val inviteMsgString = this.getString(R.string.rss_invite_friend_msg)
            // The string resource must take three arguments in this order: the logged user's name,
            // then the shown date text, then the shown time text.
            val inviteMsgFormated = String.format(
                inviteMsgString,
                PlayerDevice.getLoggedUser(requireContext()).name,
                requireView().findViewById<TextView>(R.id.txtDate).text,
                requireView().findViewById<TextView>(R.id.txtTime).text
            )

            inviteShareIntent.putExtra(Intent.EXTRA_TEXT, inviteMsgFormated)
            // The chooser lets the user choose which app shares the plain-text invite.
            startActivity(Intent.createChooser(inviteShareIntent,""))
        }

        // Runs last, after every listener is set.
        disableViews()
    }


    /**
     * Observer widgets to a view model
     */
    private fun suscribeUI() {

        // The block runs only once a view exists, since the observer is bound to
        // viewLifecycleOwner and stops when the view is destroyed.
        view?.let {

            viewModel.loadEvent(idMatch)

            // observe changes on liveevent object from the viewmodel
            viewModel.event.observe(viewLifecycleOwner, Observer {

                // Null emissions are ignored, so eventEx stays uninitialised until the first
                // non-null event and must not be read before then.
                if (it != null) {

                    // load the players into the teams of the event
                    it.loadPlayerIntoTeamEvent()

                    // Players are placed into their teams before eventEx is stored, so the colour
                    // setup and loadInfo see the filled teams.
                    this@EventInfoFragment.eventEx = it

                    // A failure while colouring players is only logged, so loadInfo still runs.
                    try {
                        configureColorOfPlayers()
                    }
                    catch (ex : Exception) {
                        Log.e("this", "", ex)
                    }

                    loadInfo()
                }
            })
        }
    }


}
