/*
 * Tells a list differ how to compare GroupEx rows: rows count as the same item when their group
 * ids are equal, and only then are their contents compared to decide whether to rebind.
 */
package com.pm.rrss.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pm.rrss.data.model.GroupEx

internal class GroupDiffCallback: DiffUtil.ItemCallback<GroupEx>() {
    override fun areItemsTheSame(oldItem: GroupEx, newItem: GroupEx): Boolean {
        return oldItem.group?.idGroup ==
                newItem.group?.idGroup
    }

    /**
     * Only name, deleted flag, unread count, last-message text, type and date, plus player count
     * are checked. Swapping one player for another keeps the count and goes unnoticed.
     */
    override fun areContentsTheSame(oldItem: GroupEx, newItem: GroupEx): Boolean {
        return oldItem.group?.nameGroup ==
                newItem.group?.nameGroup
                && oldItem.group?.deleted ==
                newItem.group?.deleted
                && oldItem.group?.unreadMessages ==
                newItem.group?.unreadMessages
                && oldItem.group?.textLastMessage ==
                newItem.group?.textLastMessage
                && oldItem.group?.typeLastMessage ==
                newItem.group?.typeLastMessage
                && oldItem.group?.dateLastMessage ==
                newItem.group?.dateLastMessage
                && oldItem.playersGroup.size==newItem.playersGroup.size
    }
}
