/*
 * Only hides the EventInfoFragment's shared progress bar. requireView throws if the fragment has
 * no view when execute is called.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

class AddToMatchUpdate(private val fragment: EventInfoFragment) {

    fun execute() {
        val progressBar = fragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS)
        progressBar.visibility = View.GONE
    }
}
