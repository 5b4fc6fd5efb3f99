/*
 * Hides the progress bar first and then calls the fragment's invitePlayer, so that step starts
 * with the spinner already hidden.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

class InvitePlayerUpdate(private val fragment: EventInfoFragment) {

    fun execute() {
        val progressBar = fragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS)
        progressBar.visibility = View.GONE
        fragment.invitePlayer()
    }
}
