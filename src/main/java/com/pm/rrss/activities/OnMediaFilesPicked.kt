/*
 * Saves a picked file's URL as the group image through the view model, then hides the progress
 * bar.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun EditGroupActivity.onMediaFilesPicked(url: String) {
    viewModel.updateImageGroup(idGroup, url)
    // Views must be changed on the main thread, so hiding is launched on Dispatchers.Main.
    lifecycleScope.launch(Dispatchers.Main) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }
}
