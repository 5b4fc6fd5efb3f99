/*
 * Sets the activity's progressBar to GONE so it is hidden and takes no space; it must run on the
 * UI thread.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

//** ON MEDIA FILES PICKED (HIDE PROGRESS)
class OnMediaFilesPickedHideProgress (private val activity:EditGroupActivity){

    suspend fun run() {
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

}
