/*
 * Hides the progress bar and then finishes EditGroupActivity; this is the success path after
 * leaving a group.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

class LeaveGroupFinish(private val activity: EditGroupActivity) {

    suspend fun run(){
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        activity.finish()
    }
}
