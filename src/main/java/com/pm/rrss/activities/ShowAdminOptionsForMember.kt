/*
 * Shows a list dialog of actions for one group member, titled with the member's full name, and
 * sends the tapped index to a handler.
 */
package com.pm.rrss.activities

import android.app.AlertDialog
import com.pm.rrss.R
import com.pm.rrss.data.model.GroupPlayer
import com.pm.rrss.data.model.Player

internal fun EditGroupActivity.showAdminOptionsForMember(
    user: Player?,
    groupPlayer: GroupPlayer,
    playerAsGroup: GroupPlayer,
) {
    AlertDialog.Builder(this)
        .setTitle(user?.getCompleteName())
        .setItems(R.array.group_admin_options_for_member) { _, which ->
            when (which) {
                // Indices must match the order of group_admin_options_for_member: 0 and 1 map to
                // the first two entries, and any other index opens the profile.
                0 -> setPlayerAsAdmin(groupPlayer)
                1 -> fireUserFromGroup(playerAsGroup, groupPlayer, user)
                else -> goToProfile(groupPlayer, user)
            }
        }
        .create().show()
}
