/*
 * Hides the activity's progressBar by setting it GONE; it is called from a Main coroutine, since
 * views need the UI thread.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

class FireUserFromGroupHideProgress (private val activity: EditGroupActivity){

    suspend fun run() {
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

    }


}
