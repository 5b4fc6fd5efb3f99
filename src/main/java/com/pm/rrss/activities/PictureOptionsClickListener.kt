package com.pm.rrss.activities

import android.view.View

/**
 * Opens the picture options dialog and ignores the clicked view.
 */
class PictureOptionsClickListener (private val activity: EditGroupActivity) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        activity.showPictureOptionsDialog()
    }
}
