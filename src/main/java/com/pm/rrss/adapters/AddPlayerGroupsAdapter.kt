/*
 * Lists searched players and remembers, by idPlayer, which of them the user has picked. Binding
 * shows a check for picked ids; a tap flips the id and tells the activity to add or remove the
 * player, and deselect clears a pick from outside this list.
 */
package com.pm.rrss.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.activities.AddPlayerGroupActivity
import com.pm.rrss.data.model.Player
import com.pm.rrss.util.bindImageFromUrl

/**
 * Players found by the search. A tap adds the player to the chosen members, a second tap takes
 * it out.
 */
class AddPlayerGroupsAdapter(val activity: AddPlayerGroupActivity) :
    ListAdapter<Player, RecyclerView.ViewHolder>(PlayerDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlayerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_add_player_group, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val player = getItem(position)
        with(holder as PlayerViewHolder) {
            tvName.text = player.getCompleteName()
            ivImage.bindImageFromUrl(player.path)
            // The check depends only on addedIds, not on anything stored in the Player.
            ivChecked.visibility = if (isAdded(player)) View.VISIBLE else View.GONE
            // The listener captures the player bound here, so a recycled row acts on its current
            // player.
            itemView.setOnClickListener {
                if (isAdded(player)) {
                    addedIds.remove(player.idPlayer)
                    activity.removePlayer(player)
                } else {
                    addedIds.add(player.idPlayer)
                    activity.addPlayer(player)
                }
                // adapterPosition is the row's current place, which can differ from the position
                // given at bind time once the list has changed; only this row is redrawn so its
                // check follows the flip.
                notifyItemChanged(adapterPosition)
            }
        }
    }

    /**
     * Kept apart from the submitted list, so a pick survives a new search: a player with idPlayer
     * 7 picked earlier shows checked again when a later result lists id 7.
     */
    private val addedIds = mutableSetOf<Int>()

    private fun isAdded(player: Player) = addedIds.contains(player.idPlayer)

    /** Clears the mark of a player taken out of the chosen members elsewhere. */
    fun deselect(player: Player) {
        // The row's position is not known here, so every row is redrawn, and only when the id was
        // actually picked.
        if (addedIds.remove(player.idPlayer)) notifyDataSetChanged()
    }

    class PlayerViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val ivImage: ImageView = v.findViewById(R.id.ivImage)
        val tvName: TextView = v.findViewById(R.id.tvName)
        val ivChecked: ImageView = v.findViewById(R.id.ivChecked)
    }
}
