/*
 * Hides the fragment's shared progress bar, tells the hosting EventDetailActivity that the event
 * was edited, and then disables the fragment's views.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R
import com.pm.rrss.activities.EventDetailActivity

class AccEditUpdate(
    private val fragment: EventInfoFragment
) {

    fun execute() {
        val progressBar = fragment.requireView().findViewById<ProgressBar>(R.id.progressBarRRSS)
        progressBar.visibility = View.GONE
        (fragment.activity as EventDetailActivity).onEventEdited()
        fragment.disableViews()
    }
}
