package com.pm.rrss.fragments

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.GroupPlayer
import com.pm.rrss.data.model.TeamGroupPlayer
import com.pm.rrss.util.LOCAL_TEAM
import com.pm.rrss.util.VISITOR_TEAM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventInfoFragment : Fragment() {
    private var ADDING_PLAYER1: Int = 0
    private val ADDING_PLAYER1_PARTNER: Int = 0
    private val ADDING_OPPONENT: Int = 0
    private val ADDING_OPPONENT_PARTNER: Int = 0
    private var typeUser: Int = 0
    lateinit var currentUser: PlayerDevice
    var eventEx: EventEx? = null

    fun addToMatch(player: GroupPlayer) {
        if (eventEx?.event != null) {
            // The spinner and hidden picker cover the whole request. Nothing is shown when no
            // event is loaded.
            requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
            if (requireView().findViewById<LinearLayout>(R.id.player_container).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.player_container).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.btn_invite).visibility = View.GONE
            }
            // Network and database work runs off the main thread. The result is posted back on
            // Main at the end of this block.
            lifecycleScope.launch(Dispatchers.IO) {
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
                // A public match or type 5 takes precedence over the type 2 and join paths. Those
                // paths use team and player UUIDs, and an empty string stands in when either is
                // absent.
                if (eventEx?.event?.type == 5 || eventEx?.event?.isPublicMatch == true) {
                    /** adding any public player */
                    viewModel.addPlayerPublicMatch(uuidTeamSelected, player.player?.uuid ?: "")
                } else {
                    // Type 2 adds the partner by team constant and group player id, not by UUID.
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
                            eventEx?.event?.team1?.idTeam ?: 0,
                            player.idGroupRSSPlayer,
                            player.idPlayer,
                            0,
                            0,
                            0,
                            eventEx?.event?.idMatchRSS ?: 0
                        )
                        when {
                            typeUser == ADDING_PLAYER1 -> {
                                // Index 0 is the main slot. Index 1 is the partner slot, and
                                // adding there needs at least one player already in the list or it
                                // throws.
                                eventEx?.event?.team1?.teamGroupPlayers?.add(0, teamPlayer)
                            }
                            typeUser == ADDING_PLAYER1_PARTNER -> {
                                teamPlayer.couple = 1
                                eventEx?.event?.team1?.teamGroupPlayers?.add(1, teamPlayer)
                            }
                            typeUser == ADDING_OPPONENT -> {
                                eventEx?.event?.team2?.teamGroupPlayers?.add(0, teamPlayer)
                            }
                            typeUser == ADDING_OPPONENT_PARTNER -> {
                                teamPlayer.couple = 1
                                eventEx?.event?.team2?.teamGroupPlayers?.add(1, teamPlayer)
                            }
                        }
                        // The event's player list was changed in place above, so the whole event
                        // is saved.
                        viewModel.editMatch(eventEx?.event!!)
                    }
                }

                // This is tied to the fragment lifecycle, so no result is shown if the fragment is
                // destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    addToMatchResult()
                }
            }
        }
    }

    private suspend fun addPlayerPublicPrivateMatch(uuidPlayer: String, isContact: Boolean): String {
        val uuidTeamSelected =
            if (typeUser == ADDING_OPPONENT || typeUser == ADDING_OPPONENT_PARTNER) {
                eventEx?.event?.team2?.uuidTeam
            } else {
                eventEx?.event?.team1?.uuidTeam
            }
        // A contact goes through the unregistered-player call. With no team UUID, no call is made.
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

    fun invitePlayer() {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        // The view must exist, because the date and time are read from the screen.
        i.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.rss_invite_friend_msg), PlayerDevice.getLoggedUser(requireContext()).name, this.requireView().findViewById<TextView>(R.id.txtDate).text, this.requireView().findViewById<TextView>(R.id.txtTime).text))
        startActivity(Intent.createChooser(i, ""))
    }
}
