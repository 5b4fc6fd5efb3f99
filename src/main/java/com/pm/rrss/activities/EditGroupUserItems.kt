/*
 * Builds the member list for the group edit screen. The current user's own non-deleted player
 * entry comes first, shown under the localized "you" string with its last name blanked. Every
 * other non-deleted member follows, each looked up through the player repository. The finished
 * list is handed to the activity on the main thread.
 */
package com.pm.rrss.activities

import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.adapters.EditGroupListItem
import com.pm.rrss.adapters.UserListItem
import com.pm.rrss.data.dto.PlayerDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Entries marked deleted == 1 are excluded in both passes, and any member whose repository lookup
 * returns null is skipped.
 */
fun loadUserItems(
    activity: EditGroupActivity,
    user: PlayerDevice,
    items: ArrayList<EditGroupListItem>,
) {
    // Get the Player of the current user
    activity.currentGroup?.playersGroup?.find { it.uuid == user.playerUuid && it.deleted != 1 }
        ?.let { playerGroup ->
            activity.viewModel.playerRepository.getPlayerById(playerGroup.idPlayer)
                ?.let { player ->
                    val playerCopy = player.copy(
                        lastNamePlayer = "",
                        namePlayer = activity.getString(R.string.you),
                    ) // Add a "you" tag
                    items.add(UserListItem(playerCopy))
                }
        }


    // Load all the other group members
    activity.currentGroup?.playersGroup?.filter { it.uuid != user.playerUuid && it.deleted != 1 }
        ?.forEach { playerGroup ->
            activity.viewModel.playerRepository.getPlayerById(playerGroup.idPlayer)
                ?.let { player ->
                    items.add(UserListItem(player))
                }
        }

    // Continue on the main thread with the collected items
    activity.lifecycleScope.launch(Dispatchers.Main) {
        // Launching on Dispatchers.Main means this function can be called from a background thread
        // while the items are still submitted on the UI thread.
        activity.submitEditGroupItems(items)
    }


}
