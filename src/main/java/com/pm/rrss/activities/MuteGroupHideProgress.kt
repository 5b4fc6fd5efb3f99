/*
 * Sets the activity's progressBar to GONE, which removes it from layout; call it on the main
 * thread.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

// ** MUTE GROUP **
class MuteGroupHideProgress (private val activity: EditGroupActivity){

    suspend fun run() {
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

}
