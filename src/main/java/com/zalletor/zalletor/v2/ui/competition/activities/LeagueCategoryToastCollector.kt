package com.zalletor.zalletor.v2.ui.competition.activities

import android.widget.Toast
import com.zalletor.zalletor.v2.util.UiText
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector object for showing toast messages.
 */
class LeagueCategoryToastCollector(
    private val activity: LeagueCategoryDetailActivity,
) : FlowCollector<UiText> {
    
    /**
     * Shows a toast message.
     * @param uiText The text to show in the toast.
     */
    override suspend fun emit(uiText: UiText) {
        // The application context is used for both text and toast, so the toast holds no reference
        // to the activity.
        Toast.makeText(
            activity.applicationContext,
            uiText.asString(activity.applicationContext),
            Toast.LENGTH_LONG,
        ).show()
    }
}
