package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

internal class GroupDetailActivityShowConfirmEventDialogSuspend3(private val activity: GroupDetailActivity) {

            suspend operator fun invoke() {
                // Hides the loader like GoToEventSuspend1, and throws if progressBarRRSS is
                // missing.
                activity.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
            }

        }
