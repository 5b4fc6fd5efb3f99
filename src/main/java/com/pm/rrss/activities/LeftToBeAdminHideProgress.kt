/*
 * Hides the progress bar after LeftToBeAdminChangeRole's role change returns; setting visibility
 * needs the main thread.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

// ** LEFT TO BE ADMIN (HIDE PROGRESS)
class LeftToBeAdminHideProgress  (private val activity: EditGroupActivity){
    suspend fun run() {
        activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }
}
