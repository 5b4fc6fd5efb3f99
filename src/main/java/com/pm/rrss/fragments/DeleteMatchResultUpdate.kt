/*
 * Hides both the shared progress bar and the delete-result button. Once the button is GONE, it
 * can't be pressed again until something makes it visible.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import com.pm.rrss.R

class DeleteMatchResultUpdate(private val fragment: EventInfoFragment) {

    fun execute() {
        val progressBar = fragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS)
        progressBar.visibility = View.GONE
        val btnDeleteResult = fragment.requireView().findViewById<Button>(R.id.btnDeleteResult)
        btnDeleteResult.visibility =
            View.GONE
    }
}
