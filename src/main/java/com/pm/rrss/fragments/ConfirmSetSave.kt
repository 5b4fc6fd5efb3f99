/*
 * Saves the fragment's entered sets through its view model, choosing the call by the kind of
 * event. It then moves to the main thread to hide the progress bar and click the hide button. That
 * UI step runs whether or not a save call was made.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.data.model.TeamGroupPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmSetSave(
    private val tgp: TeamGroupPlayer?,
    private val fragment: EventInfoFragment
) {

    suspend fun execute() {
        // When no TeamGroupPlayer is given, "0" is sent as the player id; a tgp with id 12 sends
        // "12".
        var idTgp = "0"
        if (tgp != null)
            idTgp = tgp.idTeamGroupPlayer.toString()

        val eventEx = fragment.eventEx
        // Challenger events win over the type 3 / public branch. They need a non-null idGroupRSS
        // and a non-null set in every entry, or the !! operators throw.
        if (eventEx?.event?.isChallenger == true) {
            fragment.viewModel.setResultChallenge(
                eventEx.event!!.idGroupRSS!!,
                eventEx.event!!.idMatchRSS,
                idTgp,
                fragment.sets.map { it.set!! }
            )
        } else if (eventEx?.event?.type == 3 || eventEx?.event?.isPublicMatch == true) {
            // Type 3 and public matches store the result through the player's UUID
            fragment.viewModel.setResultPublicPrivateMatch(
                tgp!!.uuidTeamGroupPlayer,
                fragment.sets.map { it.set!! })

        }

        // Launched on Dispatchers.Main so that the view lookups and the simulated click happen on
        // the UI thread.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val progressBar =
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS)
            progressBar.visibility = View.GONE
            val btnHide = fragment.requireView().findViewById<Button>(R.id.btnHide)
            btnHide.performClick()
        }
    }
}
