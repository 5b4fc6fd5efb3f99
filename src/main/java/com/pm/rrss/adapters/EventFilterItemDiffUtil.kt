package com.pm.rrss.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the option names listed in the event filter pickers.
 */
class EventFilterItemDiffUtil : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
