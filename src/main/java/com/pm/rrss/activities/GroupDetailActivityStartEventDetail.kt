package com.pm.rrss.activities

import android.content.Intent

internal class GroupDetailActivityStartEventDetail(
    private val activity: GroupDetailActivity,
    private val intent: Intent
) {

    suspend operator fun invoke() {
        // Identical to GroupDetailActivityStartConfirmedEventDetail: the given intent is started unchanged.
        activity.startActivity(intent)
    }

}
