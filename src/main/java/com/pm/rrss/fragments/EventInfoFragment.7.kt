package com.pm.rrss.fragments

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.data.dto.Contact
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.PlayerUnregistered
import com.pm.rrss.data.model.TeamGroupPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventInfoFragment : Fragment() {

    private var eventEx: EventEx? = null
    private lateinit var currentUser: PlayerDevice

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 12 are handled; any other request code or a missing extra
        // falls through with no effect.
        if (requestCode == 12) {
            // The picked user comes back under "player", either as a registered Player or as a Contact
            val user = data?.extras?.getSerializable("player")

            if (user is Player) {
                view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

                lifecycleScope.launch(Dispatchers.IO) {
                    val msg = addPlayerPublicPrivateMatch(user.uuid, false)

                    // View updates must run on the main thread, so the refresh is posted back from
                    // the IO coroutine.
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshAfterAddPlayer(msg)
                    }
                }
            }
            else if (user is Contact) {
                view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

                lifecycleScope.launch(Dispatchers.IO) {
                    val unregisteredPlayer: PlayerUnregistered? = viewModel.addUnregisterContact(user.name, user.email, user.phone)
                    val uuidPlayer = unregisteredPlayer?.uuid

                    // If the contact could not be stored or has no uuid, nothing is added, but the
                    // screen is still refreshed.
                    if (uuidPlayer != null) {
                        // The flag is true for a player created from a contact and false for a
                        // registered Player.
                        addPlayerPublicPrivateMatch(uuidPlayer, true)
                    }

                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshAfterContactAdded()
                    }
                }
            }
        }
    }

    private fun confirmInMatch(player:TeamGroupPlayer){
        // With no event loaded, nothing happens and the progress bar stays hidden.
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
                    // Public matches are keyed by the row's uuid; other events use the numeric id
                    // as a string.
                    val idPlayerRSS = player.idTeamGroupPlayer.toString()
                    viewModel.confirmInMatch(idGroupRSS, idMatchRSS, idPlayerRSS)
                }

                lifecycleScope.launch(Dispatchers.Main) {
                    refreshAfterConfirm()
                }
            }
        }
    }

    fun deleteMatchResult() {
        if (eventEx?.event != null) {
            view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

            lifecycleScope.launch(Dispatchers.IO) {

                // Type 3 events and public matches delete only the current user's own row.
                val isMatchRequested = this@EventInfoFragment.eventEx?.event?.type == 3
                val isPublicMatch = this@EventInfoFragment.eventEx?.event?.isPublicMatch
                if (isMatchRequested || isPublicMatch == true) {
                    // If the current user has no row, nothing is deleted, though the refresh still
                    // runs.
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
                    refreshAfterDelete()
                }
            }
        }
    }

}
