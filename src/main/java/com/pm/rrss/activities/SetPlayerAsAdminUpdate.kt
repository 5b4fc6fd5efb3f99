/*
 * Updates a group member's role through the view model with the fixed value 1, then hides the
 * progress bar.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.data.model.GroupPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun EditGroupActivity.setPlayerAsAdminUpdate(groupPlayer: GroupPlayer) {
    viewModel.changeRolPlayerGroup(groupPlayer, 1)
    lifecycleScope.launch(Dispatchers.Main) {
        // The hide is launched, not awaited, so this function may return before the bar
        // disappears.
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }
}
