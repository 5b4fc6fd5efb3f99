package com.pm.rrss.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pm.rrss.data.dto.Contact

/**
 * Diff of the phone contacts list; a contact is known by its name and phone.
 */
internal class ContactDiffCallback : DiffUtil.ItemCallback<Contact>() {
    override fun areItemsTheSame(oldItem: Contact, newItem: Contact) =
        oldItem.name == newItem.name && oldItem.phone == newItem.phone

    override fun areContentsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
}
