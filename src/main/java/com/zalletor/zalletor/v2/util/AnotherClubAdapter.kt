/*
 * RecyclerView adapter whose rows all forward a tap to one callback that takes no arguments.
 * ListAdapter diffs each submitted list of Ints through DatesDiffCallback, onCreateViewHolder
 * inflates a row and applies the app fonts, and onBindViewHolder only attaches the click listener,
 * so the Int values decide just how many rows appear and how list updates animate.
 */
package com.zalletor.zalletor.v2.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemPrivateClubBinding
import com.zalletor.zalletor.utils.FontUtils

class AnotherClubAdapter(
    private val onItemClick: () -> Unit
) : ListAdapter<Int, AnotherClubAdapter.AnotherClubViewHolder>(
    DatesDiffCallback()
) {

    inner class AnotherClubViewHolder(
        private val binding: ItemPrivateClubBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Ignores position and item value, so every row gets an identical listener.
         */
        fun bind() {
            binding.anotherClubItem.setOnClickListener {
                onItemClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnotherClubViewHolder {
        val binding = ItemPrivateClubBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        FontUtils.setupFonts(binding.root)
        return AnotherClubViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnotherClubViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * Identity and content both use plain equality, so a value kept across submissions is never
     * reported as changed.
     */
    class DatesDiffCallback : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }
    }
}
