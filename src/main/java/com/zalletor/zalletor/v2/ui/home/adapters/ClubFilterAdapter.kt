/*
 * Shows club filter entries in a RecyclerView. Each row is bound through data binding to one
 * ClubFilterData, and taps are reported to the lambda passed in. A new list arrives through
 * submitList, and UserDiffCallback works out which rows were added, removed, moved or changed.
 * onCreateViewHolder builds a row once, and onBindViewHolder refills it each time the row is
 * reused.
 */
package com.zalletor.zalletor.v2.ui.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemListHomeClubBinding
import com.zalletor.zalletor.model.ClubFilterData
import com.zalletor.zalletor.utils.FontUtils

/**
 * The single itemClickListener is handed to every holder this adapter creates, so one callback
 * serves all rows.
 */
class ClubFilterAdapter(
    private val itemClickListener: (ClubFilterData) -> Unit
) : ListAdapter<ClubFilterData, ClubFilterAdapter.ClubFilterDataViewHolder>(UserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubFilterDataViewHolder {
        val binding = ItemListHomeClubBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        // Fonts are applied once, when the row is built. A recycled row keeps them, so bind does
        // not need to repeat this.
        FontUtils.setupFonts(binding.root)

        return ClubFilterDataViewHolder(
            binding,
            itemClickListener
        )
    }

    override fun onBindViewHolder(holder: ClubFilterDataViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class ClubFilterDataViewHolder(
        private val itemBinding: ItemListHomeClubBinding,
        private val itemClickListener: (ClubFilterData) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(clubFilterData: ClubFilterData, position: Int) {
            itemBinding.club = clubFilterData

            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows rather than the one it showed before.
            itemBinding.root.setOnClickListener {
                itemClickListener(clubFilterData)
            }
        }
    }

    class UserDiffCallback : DiffUtil.ItemCallback<ClubFilterData>() {
        override fun areItemsTheSame(
            oldItem: ClubFilterData,
            newItem: ClubFilterData
        ): Boolean {
            // Matching ids mark the same club, so DiffUtil treats an edit as an in-place change
            // rather than a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ClubFilterData,
            newItem: ClubFilterData
        ): Boolean {
            // This check runs only for pairs whose ids match, and it uses equals. When it returns
            // false, the row is rebound.
            return oldItem == newItem
        }
    }
}
