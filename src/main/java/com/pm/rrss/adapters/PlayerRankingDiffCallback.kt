package com.pm.rrss.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pm.rrss.data.model.GroupPlayer

/**
 * Diff of the challenge ranking rows, one per group player.
 */
internal class PlayerRankingDiffCallback : DiffUtil.ItemCallback<GroupPlayer>() {
    override fun areItemsTheSame(oldItem: GroupPlayer, newItem: GroupPlayer) =
        oldItem.idGroupRSSPlayer == newItem.idGroupRSSPlayer

    override fun areContentsTheSame(oldItem: GroupPlayer, newItem: GroupPlayer) = oldItem == newItem
}
