/*
 * Shows contacts as rows of a RecyclerView list, each row carrying a two-letter badge made from
 * the contact's name. ListAdapter finds changed rows through ContactDiffCallback. Each bind hands
 * the host activity to the view holder, so a tap on a row reaches that activity's
 * didSelectContact. The adapter also gives the fast-scroll popup the contact's first letter.
 */
package com.pm.rrss.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.activities.PlayersPublicPrivateMatchActivity
import com.pm.rrss.data.dto.Contact
import com.pm.rrss.databinding.RowAddContactBinding
import com.pm.rrss.util.getColorFromId
import me.zhanghai.android.fastscroll.PopupTextProvider
import java.util.Locale

class AddContactPlayerAdapter(
    var activity: PlayersPublicPrivateMatchActivity
) : ListAdapter<Contact, RecyclerView.ViewHolder>(ContactDiffCallback()),
    PopupTextProvider {

    class AddContactViewHolder(
        private val binding: RowAddContactBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The badge text comes from the name's first character plus the first character of its
         * second space-separated word, or else its second character. For example, "ana lopez"
         * gives "AL", "ana" gives "AN", "a" gives "A" and "" gives "". The click listener uses
         * this context argument, not the constructor's context.
         */
        fun bind(item: Contact, context: Context) {
            binding.contact = item
            var nameAbbreviated = ""
            val separated = item.name.split(" ")
            nameAbbreviated += item.name.firstOrNull() ?: ""
            if (separated.size > 1)
                nameAbbreviated += separated[1].firstOrNull() ?: ""
            else
                if (item.name.length > 1)
                    nameAbbreviated += item.name.substring(1, 2)
            binding.nameTitle = nameAbbreviated.uppercase(Locale.getDefault())

            binding.clickListener = View.OnClickListener {
                // onBindViewHolder always passes the adapter's activity, so this check lets the
                // selection through whenever rows are bound by this adapter.
                if (context is PlayersPublicPrivateMatchActivity)
                    context.didSelectContact(item)
            }
            binding.ivImage.setBorderColor(getColorFromId(context, R.color.text_gray_chat))
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AddContactViewHolder(RowAddContactBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as AddContactViewHolder).bind(getItem(position), activity)

    /**
     * The fast-scroll popup shows the uppercased first letter of the name, or "" for an empty
     * name.
     */
    override fun getPopupText(position: Int): String = getItem(position).name.firstOrNull()?.toString()?.uppercase(Locale.getDefault()) ?: ""
}
