/*
 * Just hides the shared progress bar of the given fragment. Calling execute after the fragment's
 * view is destroyed makes requireView throw.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

class ConfirmInMatchUpdate(private val fragment: EventInfoFragment) {

    fun execute() {
        val progressBar = fragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS)
        progressBar.visibility = View.GONE
    }
}
