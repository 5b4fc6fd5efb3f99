package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

/**
 * Suspender para ocultar el loader
 */
internal class GroupDetailActivityHideLoader(private val activity: GroupDetailActivity) {

    suspend operator fun invoke() {
        // The loader is looked up on every call, and this throws if the layout lacks
        // progressBarRRSS.
        activity.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE // Esconder pantalla cargando
    }

}
