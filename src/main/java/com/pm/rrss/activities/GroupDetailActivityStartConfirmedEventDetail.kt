/*
 * Starts the stored Intent, unchanged, from the held activity whenever this suspend operator is
 * invoked.
 */
package com.pm.rrss.activities

import android.content.Intent

internal class GroupDetailActivityStartConfirmedEventDetail(
        private val activity: GroupDetailActivity,
        private val intent: Intent
    ) {

        suspend operator fun invoke() {
            activity.startActivity(intent)
        }

    }
