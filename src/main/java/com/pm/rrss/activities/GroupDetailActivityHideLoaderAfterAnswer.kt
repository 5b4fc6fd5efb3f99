package com.pm.rrss.activities

import android.view.View
import android.widget.ProgressBar
import com.pm.rrss.R

internal class GroupDetailActivityHideLoaderAfterAnswer(private val activity: GroupDetailActivity) {

            suspend operator fun invoke() {
                // Hides the loader like GroupDetailActivityHideLoader, and throws if progressBarRRSS is
                // missing.
                activity.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
            }

        }
