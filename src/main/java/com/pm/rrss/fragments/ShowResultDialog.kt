/*
 * Hides the shared progress bar and then passes the given result text to the fragment's
 * showDialog.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

class ShowResultDialog(
    private val fragment: EventInfoFragment,
    private val result: String
) {

    fun execute() {
        val progressBar =
            fragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS)
        progressBar.visibility = View.GONE
        // An empty result skips the dialog, while the progress bar is hidden either way.
        if (result.isNotEmpty())
            fragment.showDialog(result)
    }
}
