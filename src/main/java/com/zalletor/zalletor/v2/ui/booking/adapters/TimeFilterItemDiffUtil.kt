/*
 * Identity and content are both plain string equality, so a changed time counts as one removed
 * item and one inserted item, never as an updated one.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Times ("HH:mm") are compared as text.
 */
class TimeFilterItemDiffUtil : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
