/*
 * Shows a long toast whose text is resolved from a UiText using the activity's application
 * context.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.widget.Toast
import com.zalletor.zalletor.v2.util.UiText

internal fun showUiTextToast(activity: TournamentCategoryDetailActivity, text: UiText) {
    Toast
        .makeText(
            activity.applicationContext,
            text.asString(activity.applicationContext),
            Toast.LENGTH_LONG,
        ).show()
}
