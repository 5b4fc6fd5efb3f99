/*
 * Withdraws the current user from the fragment's event through the view model, then hides the
 * player-selection progress. Type 2 events use the challenger calls, with the team found by
 * matching the user's idPlayer in team1 before team2. Other events use the match calls, refusing
 * when the user is not a confirmed player and leaving otherwise.
 */
package com.pm.rrss.fragments

import androidx.lifecycle.lifecycleScope
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.util.LOCAL_TEAM
import com.pm.rrss.util.VISITOR_TEAM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun EventInfoFragment.leaveOrRefuseEvent(user: PlayerDevice) {

        if(eventEx?.event?.type==2) {
            // Set once the user is found in team1, so the team2 check below is skipped and only
            // one call is sent.
            var currentMatching = false
            if (eventEx?.event?.team1?.teamGroupPlayers?.any { it?.idPlayer.toString() == currentUser.idPlayer } ==  true) {
                currentMatching = true
                val idPlayer =
                    eventEx?.event?.team1?.teamGroupPlayers?.first { it?.idPlayer.toString() == currentUser.idPlayer }?.idTeamGroupPlayer.toString()
                // The team's first player refuses the challenge for the whole team; any other
                // member only leaves it.
                if (eventEx?.isMeFirstLocalPlayer(user) == true) {
                    viewModel.refuseChallenger(
                        eventEx?.event!!.idGroupRSS!!,
                        eventEx?.event!!.idMatchRSS,
                        LOCAL_TEAM,
                        idPlayer
                    )
                } else {
                    viewModel.leaveFromChallenger(
                        eventEx?.event!!.idGroupRSS!!,
                        eventEx?.event!!.idMatchRSS,
                        LOCAL_TEAM,
                        idPlayer
                )
                }

            }
            // If the user is in neither team, no view-model call is made for this event type.
            if (currentMatching==false && eventEx?.event?.team2?.teamGroupPlayers?.any { it?.idPlayer.toString() == currentUser.idPlayer } == true) {
                val idPlayer =
                    eventEx?.event?.team2?.teamGroupPlayers?.first { it?.idPlayer.toString() == currentUser.idPlayer }?.idTeamGroupPlayer.toString()
                if (eventEx?.isMeFirstVisitorPlayer(user) == true) {
                    viewModel.refuseChallenger(
                        eventEx?.event!!.idGroupRSS!!,
                        eventEx?.event!!.idMatchRSS,
                        VISITOR_TEAM,
                        idPlayer
                    )
                } else {
                    viewModel.leaveFromChallenger(
                        eventEx?.event!!.idGroupRSS!!,
                        eventEx?.event!!.idMatchRSS,
                        VISITOR_TEAM,
                        idPlayer
                    )
                }
            }
        }else {
            // A null eventEx falls through to leaveFromMatch, where both ids default to 0 and the
            // player id string becomes "null".
            if (eventEx != null && !eventEx!!.isMePlayerConfirmed(user)) {
                // Any user not found in team1 is treated as a visitor.
                var team =
                    if (eventEx?.event?.team1?.teamGroupPlayers?.any { it?.idPlayer.toString() == currentUser.idPlayer } == true)
                        LOCAL_TEAM
                    else
                        VISITOR_TEAM

                viewModel.refuseMatch(
                    eventEx?.event?.idGroupRSS ?: 0,
                    eventEx?.event?.idMatchRSS ?: 0,
                    team,
                    "${eventEx?.myTeamPlayerId(user)}"
                )
            } else {
                viewModel.leaveFromMatch(
                    eventEx?.event?.idGroupRSS ?: 0,
                    eventEx?.event?.idMatchRSS ?: 0,
                    "${eventEx?.myTeamPlayerId(user)}",
                )
            }
        }

        // Runs on the main dispatcher so the view is touched on the UI thread, whichever branch
        // ran.
        lifecycleScope.launch(Dispatchers.Main) {
            hideDismissSelectPlayersProgress()
        }
    }
