/*
 * Hides the activity's progress bar by setting it GONE; it must run on the main thread to touch
 * the view.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

//** MUTE CHALLENGE - (HIDE PROGRESS)
class MuteChallengeHideProgress (private val activity: EditGroupActivity){

    suspend fun run() {
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }
}
