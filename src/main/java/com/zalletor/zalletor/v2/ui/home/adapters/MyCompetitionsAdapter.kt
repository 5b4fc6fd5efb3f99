/*
 * Lists the user's competitions in a RecyclerView, with each row bound through data binding to one
 * Competition. Rows are built and styled in onCreateViewHolder and refilled in onBindViewHolder.
 * Lists passed to submitList are compared by UserDiffCallback, and only the rows that differ are
 * updated. A tap on a row calls the constructor lambda with that row's Competition.
 */
package com.zalletor.zalletor.v2.ui.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemListMyCompetitionBinding
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.utils.FontUtils

class MyCompetitionsAdapter(
    private val itemClickListener: (Competition) -> Unit
) : ListAdapter<Competition, MyCompetitionsAdapter.CompetitionViewHolder>(UserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionViewHolder {
        val binding = ItemListMyCompetitionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        // Styling happens at creation rather than in bind, so each recycled row is styled only
        // once.
        FontUtils.setupFonts(binding.root)

        return CompetitionViewHolder(
            binding,
            itemClickListener
        )
    }

    override fun onBindViewHolder(holder: CompetitionViewHolder, position: Int) {
        // getItem reads from the list most recently submitted, so position must be within that
        // list's size.
        holder.bind(getItem(position), position)
    }

    inner class CompetitionViewHolder(
        private val itemBinding: ItemListMyCompetitionBinding,
        private val itemClickListener: (Competition) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(competition: Competition, position: Int) {
            itemBinding.competition = competition

            // The listener is set again on each bind, so a reused holder never calls back with a
            // stale Competition.
            itemBinding.root.setOnClickListener {
                itemClickListener(competition)
            }
        }
    }

    class UserDiffCallback : DiffUtil.ItemCallback<Competition>() {
        override fun areItemsTheSame(oldItem: Competition, newItem: Competition): Boolean {
            // Identity is the id alone. For example, two Competition objects with equal ids and
            // different fields count as one item whose contents changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Competition, newItem: Competition): Boolean {
            // This relies on Competition's equals. A true result leaves the row as it is; a false
            // result rebinds it.
            return oldItem == newItem
        }
    }
}
