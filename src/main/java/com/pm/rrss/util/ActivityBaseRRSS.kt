/*
 * Shares dialog helpers among the module's screens. They are a plain alert with one OK button, a
 * premium-limit alert built on it, and a permission rationale dialog that resumes or cancels a
 * pending Dexter request.
 */
package com.pm.rrss.util

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.karumi.dexter.PermissionToken
import com.pm.rrss.R

/**
 * Base of the social module screens: the dialogs they share.
 */
open class ActivityBaseRRSS : AppCompatActivity() {

    fun showAlert(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Tells the user that the account can't have more groups. */
    fun showShouldBePremium() {
        showAlert(getString(R.string.should_be_premium))
    }

    /**
     * Dexter keeps the permission request open until the token is continued or cancelled; with a
     * null token the buttons only close the dialog.
     */
    fun showDialogOnPermissionRationale(token: PermissionToken?, title: String?, message: String?) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                token?.cancelPermissionRequest()
            }
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                token?.continuePermissionRequest()
            }
            .show()
    }
}
