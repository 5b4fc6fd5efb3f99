package com.pm.rrss.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pm.rrss.data.model.Message

/**
 * Diff of the chat messages, known by their id.
 */
internal class MessageDiffCallback : DiffUtil.ItemCallback<Message>() {
    override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
}
