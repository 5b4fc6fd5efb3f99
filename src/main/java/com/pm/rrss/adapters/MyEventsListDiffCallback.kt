package com.pm.rrss.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pm.rrss.data.model.EventList

/**
 * Changes between two versions of the event list, compared item by item as the event list diff
 * does.
 */
internal class MyEventsListDiffCallback(
    private val oldList: List<EventList>,
    private val newList: List<EventList>
) : DiffUtil.Callback() {

    private val itemDiff = PublicEventsDiffCallback()

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        itemDiff.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        itemDiff.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
}
