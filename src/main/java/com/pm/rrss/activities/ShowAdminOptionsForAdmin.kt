/*
 * Shows a list dialog of actions for one group player, titled with the player's full name, and
 * routes the chosen index to a handler.
 */
package com.pm.rrss.activities

import android.app.AlertDialog
import com.pm.rrss.R
import com.pm.rrss.data.model.GroupPlayer
import com.pm.rrss.data.model.Player

internal fun EditGroupActivity.showAdminOptionsForAdmin(
    user: Player?,
    groupPlayer: GroupPlayer,
    playerAsGroup: GroupPlayer
) {
    AlertDialog.Builder(this)
        .setTitle(user?.getCompleteName())
        .setItems(R.array.group_admin_options_for_admin) { _, which ->
            when (which) {
                // Indices follow the order of group_admin_options_for_admin: 0 and 1 pick the
                // first two entries, and every other index opens the profile.
                0 -> leftToBeAdmin(groupPlayer)
                1 -> fireUserFromGroup(playerAsGroup, groupPlayer, user)
                else -> goToProfile(groupPlayer, user)
            }
        }
        .create().show()
}
