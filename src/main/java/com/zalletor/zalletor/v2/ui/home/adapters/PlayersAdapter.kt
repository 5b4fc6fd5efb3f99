/*
 * Lists User entries in a RecyclerView through data binding and forwards a tap on a row to the
 * supplied lambda with that row's User. Submitted lists are diffed by id and by equals, so only
 * new, moved or changed rows are redrawn. Unlike the other home adapters, this one applies no
 * extra font setup when a row is created.
 */
package com.zalletor.zalletor.v2.ui.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemListPlayerBinding
import com.zalletor.zalletor.model.User

class PlayersAdapter(
    private val itemClickListener: (User) -> Unit
) : ListAdapter<User, PlayersAdapter.PlayersViewHolder>(UserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayersViewHolder {
        val binding = ItemListPlayerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // The same click lambda goes to every holder, so all rows share one handler.
        return PlayersViewHolder(
            binding,
            itemClickListener
        )
    }

    override fun onBindViewHolder(holder: PlayersViewHolder, position: Int) {
        // The item is looked up from the current list at bind time, so a row always shows the
        // entry at its present position.
        holder.bind(getItem(position), position)
    }

    inner class PlayersViewHolder(
        private val itemBinding: ItemListPlayerBinding,
        private val itemClickListener: (User) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(user: User, position: Int) {
            // Setting the binding variable is what fills the row's views from this User.
            itemBinding.user = user

            // The listener is reassigned on each bind so that a recycled row reports its current
            // User.
            itemBinding.root.setOnClickListener {
                itemClickListener(user)
            }
        }
    }

    class UserDiffCallback : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            // Users with equal ids count as the same row, even if their other fields differ.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            // This is checked only after the ids match. An equals result of false rebinds the row
            // with the new User.
            return oldItem == newItem
        }
    }
}
