/*
 * Click handler that opens AddPlayerGroupActivity from the group editor, sending the edited
 * group's id along.
 */
package com.pm.rrss.activities

import android.content.Intent
import android.view.View

internal class AddPlayerClickListener(
    private val activity: EditGroupActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(activity, AddPlayerGroupActivity::class.java)
        // The extra is null when no group is loaded.
        intent.putExtra("idGroup", activity.currentGroup?.group?.idGroup)
        activity.startActivity(intent)
    }
}
