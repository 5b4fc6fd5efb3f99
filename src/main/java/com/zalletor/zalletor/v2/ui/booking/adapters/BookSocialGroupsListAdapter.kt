/*
 * Lists social groups inside the booking dialog. Each row binds one GroupEx, its group image URL
 * and a click that hands the item back to the dialog's createMatch. Rows are diffed by group id
 * for identity and by full equality for content, so a changed group with the same id is rebound in
 * place rather than reinserted.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.databinding.ItemSocialGroupBinding
import com.zalletor.zalletor.v2.ui.booking.fragment.BottomBookingSocialDialog
import com.pm.rrss.data.model.GroupEx

/**
 * The dialog may be null. Rows still render, but they get no image URL and taps do nothing.
 */
class BookSocialGroupsListAdapter(private val fragment: BottomBookingSocialDialog?) : ListAdapter<GroupEx, RecyclerView.ViewHolder>(
    BookSocialListDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GroupBookingViewHolder(
            ItemSocialGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            fragment = fragment
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates GroupBookingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupBookingViewHolder).bind(getItem(position), fragment?.context)
    }

    private class BookSocialListDiffCallback : DiffUtil.ItemCallback<GroupEx>() {

        override fun areItemsTheSame(oldItem: GroupEx, newItem: GroupEx): Boolean {
            // Two items whose group is null compare as the same item, since null equals null.
            return oldItem.group?.idGroup == newItem.group?.idGroup
        }


        override fun areContentsTheSame(oldItem: GroupEx, newItem: GroupEx): Boolean {
            return oldItem == newItem
        }
    }


    class GroupBookingViewHolder(
        private val binding: ItemSocialGroupBinding,
        private val fragment: BottomBookingSocialDialog?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupEx, context: Context?) {
            binding.apply {
                group = item

                context?.let {
                    urlImage = item.group?.getImageUrl(it)
                }

                clickListener = View.OnClickListener {
                    fragment?.createMatch(item)
                }
                // Applies the bound values now, so the row is drawn correctly before RecyclerView
                // measures it.
                executePendingBindings()
            }
        }
    }

}
