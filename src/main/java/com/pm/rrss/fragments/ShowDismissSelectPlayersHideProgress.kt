/*
 * Sets progressBarRRSS to GONE, which both hides it and frees its layout space, unlike INVISIBLE.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

internal suspend fun EventInfoFragment.hideDismissSelectPlayersProgress() {
    val progressBar = view!!.findViewById<ProgressBar>(R.id.progressBarRRSS)
    progressBar.visibility = View.GONE
}
