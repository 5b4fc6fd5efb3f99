package com.zalletor.zalletor.v2.ui.diffutil

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares list rows with equals, both for identity and for contents.
 */
class ClubFilterItemDiffUtil : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
