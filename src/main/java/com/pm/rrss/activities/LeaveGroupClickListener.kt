package com.pm.rrss.activities

import android.view.View

/**
 * Passes the click to leaveGroup and ignores the clicked view.
 */
class LeaveGroupClickListener(private val activity: EditGroupActivity) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        activity.leaveGroup()
    }
}
