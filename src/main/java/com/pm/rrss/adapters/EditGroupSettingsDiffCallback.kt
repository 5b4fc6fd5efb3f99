package com.pm.rrss.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the group settings rows: one row per kind, and one per member.
 */
internal class EditGroupSettingsDiffCallback : DiffUtil.ItemCallback<EditGroupListItem>() {
    override fun areItemsTheSame(oldItem: EditGroupListItem, newItem: EditGroupListItem) =
        if (oldItem is UserListItem && newItem is UserListItem) oldItem.player.idPlayer == newItem.player.idPlayer
        else oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: EditGroupListItem, newItem: EditGroupListItem) = oldItem == newItem
}
