package com.pm.rrss.activities

import android.content.Intent

internal class GroupDetailActivityGoToEventSuspend4(
    private val activity: GroupDetailActivity,
    private val intent: Intent
) {

    suspend operator fun invoke() {
        // Identical to the third variant: the given intent is started unchanged.
        activity.startActivity(intent)
    }

}
