package com.pm.rrss.activities

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//** DIALOG CONFIRM LEAVE GROUP
class LeaveGroupDialogConfirm(private val activity: EditGroupActivity) {

    suspend fun run() {
        // On false, nothing here hides progress or closes the activity.
        if(activity.viewModel.leaveGroup(activity.idGroup)){
            activity.lifecycleScope.launch(Dispatchers.Main) {
            LeaveGroupFinish((activity)).run()
            }
        }
    }

}
