package com.pm.rrss.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.TeamGroupPlayer
import com.pm.rrss.util.LOCAL_TEAM
import com.pm.rrss.util.VISITOR_TEAM
import com.pm.rrss.util.digits
import com.pm.rrss.util.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventInfoFragment: Fragment() {

    private var ADDING_PLAYER1: Int = 0

    private val ADDING_PLAYER1_PARTNER: Int = 0

    var eventEx: EventEx? = null
    private var typeUser = -1
    private var selectedDate: String? = null
    lateinit var currentUser: PlayerDevice
    // Remove the player from the match
    private fun removeFromMatch(player: TeamGroupPlayer)
    {
        // With no event loaded nothing happens and the progress bar stays hidden.
        if (null != eventEx?.event) {
            this@EventInfoFragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
            this@EventInfoFragment.lifecycleScope.launch(Dispatchers.IO) {
                // Type 2 is checked first, so a type 2 event never takes the uuid-based path even
                // if it is public.
                val isChallenge = eventEx?.event?.type == 2
                val isThree = eventEx?.event?.type == 3
                val isPublicMatch = eventEx?.event?.isPublicMatch() == true
                if (isChallenge) {
                    val playerToRemove =
                        if (typeUser == ADDING_PLAYER1_PARTNER || typeUser == ADDING_PLAYER1) LOCAL_TEAM else VISITOR_TEAM
                    // Requires idGroupRSS to be set; the challenge and plain match paths address
                    // the match by group and match ids, not uuid.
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
                        // Only a value of 1 counts as confirmed; any other value is rejected as
                        // pending.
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
                    viewModel.leaveFromMatch(
                        eventEx?.event!!.idGroupRSS!!,
                        eventEx?.event!!.idMatchRSS,
                        player.idTeamGroupPlayer.toString()
                    )
                }
                // The calls above run on the IO dispatcher, so hiding the progress bar is posted
                // back to the main thread.
                this@EventInfoFragment.lifecycleScope.launch(Dispatchers.Main) {
                    this@EventInfoFragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
                }
            }
        }
    }
    // Refuse the match for the player
    private fun refuseMatch(player: TeamGroupPlayer)
    {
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

    private fun showDatePicker(defaultDate: Long) {
        // The picker opens only when the event can be edited.
        val canEdit = eventEx?.canBeEdited(requireContext()) == true
        if (canEdit) {
            val defaultDay = format(defaultDate, "dd").toInt()
            val defaultMonth = format(defaultDate, "MM").toInt()
            val defaultYear = format(defaultDate, "yyyy").toInt()
            val context = requireContext()
            // DatePickerDialog takes a zero-based month, so the one-based "MM" value is lowered by
            // one here and raised by one again in the callback.
            DatePickerDialog(
                context,
                { view, year, month, dayOfMonth ->
                    selectedDate = "${digits(dayOfMonth, 2)}-${digits(month + 1, 2)}-$year"
                    this@EventInfoFragment.requireView().findViewById<TextView>(R.id.txtDate).text = this@EventInfoFragment.selectedDate
                }, defaultYear, defaultMonth - 1, defaultDay
            ).apply {
                setMessage(getString(R.string.select_date))
                setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(android.R.string.cancel)
                ) { dialog, which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        // Cancel blanks both the stored date and the label rather than keeping the
                        // earlier choice.
                        this@EventInfoFragment.selectedDate = ""
                        this@EventInfoFragment.requireView().findViewById<TextView>(R.id.txtDate).text = this@EventInfoFragment.selectedDate
                    }
                }
                show()
            }
        }
    }
}
