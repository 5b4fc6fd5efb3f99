/*
 * Hides the progressBarRRSS indicator in EventInfoFragment's view by setting its visibility to
 * GONE.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

internal suspend fun EventInfoFragment.hideRefuseMatchProgress() {
    val progressBar = view!!.findViewById<ProgressBar>(R.id.progressBarRRSS)
    progressBar.visibility = View.GONE
}
