/*
 * Hides the activity's progress bar by setting it GONE; touching the view requires the main
 * thread.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

//** MUTE MATCHES (HIDE PROGRESS)
class MuteMatchesHideProgress (private val activity: EditGroupActivity){

    suspend fun run() {
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }
}
