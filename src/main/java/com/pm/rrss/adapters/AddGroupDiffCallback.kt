package com.pm.rrss.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the new group rows: one row per kind, and one per player.
 */
internal class AddGroupDiffCallback : DiffUtil.ItemCallback<AddGroupListItem>() {
    override fun areItemsTheSame(oldItem: AddGroupListItem, newItem: AddGroupListItem) =
        if (oldItem is PlayerListItem && newItem is PlayerListItem) oldItem.player.idPlayer == newItem.player.idPlayer
        else oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: AddGroupListItem, newItem: AddGroupListItem) = oldItem == newItem
}
