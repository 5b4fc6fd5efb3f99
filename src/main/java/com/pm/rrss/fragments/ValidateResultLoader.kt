/*
 * Sends result validation for the chosen team to one of three view model calls, picked by event
 * kind, then hides the progress bar on the main thread.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.data.model.TeamGroupPlayer
import kotlinx.coroutines.launch

suspend fun validateResult(tgp: TeamGroupPlayer?, fragment: EventInfoFragment): Unit {

    // A null team sends the id "0", and team 42 sends "42".
    val tgpId = tgp?.let { it.idTeamGroupPlayer.toString() } ?: "0"
    fragment.viewModel.apply {
        // Challenger events are checked first, so a challenger that is also type 3 or public still
        // uses the challenge call.
        if (fragment.eventEx?.event?.isChallenger() == true)
            validateResultChallenge(
                fragment.eventEx?.event!!.idGroupRSS!!,
                fragment.eventEx?.event!!.idMatchRSS,
                tgpId
            )

        else if (fragment.eventEx?.event?.type == 3 || fragment.eventEx?.event?.isPublicMatch() == true)
            // Only this branch needs a non-null tgp, because it passes the team's uuid instead of
            // tgpId.
            validateResultPublicPrivateMatch(tgp!!.uuidTeamGroupPlayer)

        else
            validateResultMatch(
                fragment.eventEx?.event!!.idGroupRSS!!,
                fragment.eventEx?.event!!.idMatchRSS,
                tgpId
            )

        fragment.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            fragment.view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility =
                View.GONE
        }
    }
}
