/*
 * Builds a new AlertDialog from the held builder and shows it each time this is invoked.
 */
package com.pm.rrss.activities

import android.app.AlertDialog

/**
 * Suspender de visualización del diálogo
 */
internal class GroupDetailActivityShowConfirmDialog(private val dialog: AlertDialog.Builder) {

    suspend operator fun invoke() {
        dialog.create().show()
    }

}
