/*
 * Hides the fragment's progress bar and does nothing else. The fragment's view must still exist
 * when execute runs, or requireView throws.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

class AddToPublicMatchUpdate(private val fragment: EventInfoFragment) {

    fun execute() {
        val progressBar = fragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS)
        progressBar.visibility = View.GONE
    }
}
