/*
 * Hides the same progressBarRRSS indicator; view!! throws NullPointerException if the fragment has
 * no view.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

internal suspend fun EventInfoFragment.hideRemoveFromMatchProgress() {
    val progressBar = view!!.findViewById<ProgressBar>(R.id.progressBarRRSS)
    progressBar.visibility = View.GONE
}
