/*
 * Shows a short toast with the no_tiene_acceso string resource over the given GroupDetailActivity.
 */
package com.pm.rrss.activities

import android.widget.Toast
import com.pm.rrss.R

internal class GroupDetailActivityNoAccessToast(private val activity: GroupDetailActivity) {

    suspend operator fun invoke() {
        Toast.makeText(activity, R.string.no_tiene_acceso, Toast.LENGTH_SHORT).show()
    }

}
