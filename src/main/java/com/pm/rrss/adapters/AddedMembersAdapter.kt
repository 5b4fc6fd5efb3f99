/*
 * Shows the chosen members through data binding and removes one when its row or remove button is
 * tapped. Removal goes through the activity and then the activity's viewAdapter, and
 * PlayerDiffCallback, shared with the other player lists here, decides row identity by idPlayer.
 */
package com.pm.rrss.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.activities.AddPlayerGroupActivity
import com.pm.rrss.data.model.Player
import com.pm.rrss.databinding.RowAddedMemberBinding

/**
 * Players chosen so far for the group; the remove button takes one out again.
 */
class AddedMembersAdapter(val activity: AddPlayerGroupActivity) :
    ListAdapter<Player, RecyclerView.ViewHolder>(PlayerDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AddedMemberViewHolder(RowAddedMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val player = getItem(position)
        with((holder as AddedMemberViewHolder).binding) {
            this.player = player
            // The row listener and the remove button run the same removal.
            clickListener = View.OnClickListener { remove(player) }
            ibtnRemoveMember.setOnClickListener { remove(player) }
            // Applies the new player at once, so a recycled row shows this player before it is
            // drawn.
            executePendingBindings()
        }
    }

    /**
     * The activity's chosen list is updated first, then deselect on its viewAdapter clears that
     * player's pick there.
     */
    private fun remove(player: Player) {
        activity.removePlayer(player)
        activity.viewAdapter.deselect(player)
    }

    class AddedMemberViewHolder(val binding: RowAddedMemberBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Diff of player rows, known by their idPlayer.
 */
internal class PlayerDiffCallback : DiffUtil.ItemCallback<Player>() {
    /**
     * Same idPlayer means the same row; areContentsTheSame then uses Player's equals to decide
     * whether it must be redrawn.
     */
    override fun areItemsTheSame(oldItem: Player, newItem: Player) = oldItem.idPlayer == newItem.idPlayer

    override fun areContentsTheSame(oldItem: Player, newItem: Player) = oldItem == newItem
}
