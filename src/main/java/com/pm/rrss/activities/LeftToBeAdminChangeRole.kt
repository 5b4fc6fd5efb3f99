/*
 * Sets groupPlayer's role to code 2 through the view model, then hides the progress bar on the
 * main thread.
 */
package com.pm.rrss.activities

import androidx.lifecycle.lifecycleScope
import com.pm.rrss.data.model.GroupPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//** LEFT TO BE ADMIN (CHANGE ROLE)
class LeftToBeAdminChangeRole  (private val activity: EditGroupActivity,
                                private val groupPlayer: GroupPlayer) {

    suspend fun run() {

        activity.viewModel.changeRolPlayerGroup(groupPlayer, 2)

        // Progress is hidden only after changeRolPlayerGroup returns, and nothing it returns is
        // checked here.
        activity.lifecycleScope.launch(Dispatchers.Main ) {
            LeftToBeAdminHideProgress(activity).run()
        }
    }
}
