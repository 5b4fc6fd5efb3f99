/*
 * Asks the view model to leave the group with id activity.idGroup, then works on the main thread:
 * on success LeaveGroupFinish hides progress and closes the activity, and on failure the progress
 * bar is hidden and an error toast is shown.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//** DIALOG CONFIRM LEAVE GROUP
class LeaveGroupDialogConfirm(private val activity: EditGroupActivity) {

    suspend fun run() {
        // On false, progress is hidden and the failure told; the activity stays open.
        if(activity.viewModel.leaveGroup(activity.idGroup)){
            // Both branches switch to Main in the lifecycle scope before they touch views or
            // finish the activity.
            activity.lifecycleScope.launch(Dispatchers.Main) {
            LeaveGroupFinish((activity)).run()
            }
        } else {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                Toast.makeText(activity, R.string.error_al_hacer_la_operacion, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
