/*
 * Bans currentPlayer through the activity's view model, passing ourGroupPlayer as well, and then
 * hides the progress bar once the suspend call returns.
 */
package com.pm.rrss.activities

import androidx.lifecycle.lifecycleScope
import com.pm.rrss.data.model.GroupPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FireUserFromGroupBan (private val activity:EditGroupActivity,
                            private val currentPlayer: GroupPlayer, private val ourGroupPlayer: GroupPlayer){


    suspend fun run() {

        activity.viewModel.banUser(currentPlayer,ourGroupPlayer)

        // The hide step is launched on Main in the activity's lifecycle scope, so the view is
        // touched on the UI thread.
        activity.lifecycleScope.launch(Dispatchers.Main ) {
            FireUserFromGroupHideProgress(activity).run()
        }

    }

}
