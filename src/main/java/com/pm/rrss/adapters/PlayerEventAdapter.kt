/*
 * Lists group players and, on tap, passes the player to the constructor's context and then to
 * onPlayerSelected. Which activity method runs depends on the context's type, checked at tap time.
 */
package com.pm.rrss.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.activities.CreateMatchActivity
import com.pm.rrss.activities.EventDetailActivity
import com.pm.rrss.data.model.Player
import com.pm.rrss.databinding.RowPlayerEventBinding
import com.pm.rrss.util.bindImageFromUrl

/**
 * Group players offered for a free place of a match. A tap puts the player in that place: in the
 * match being created, or in the match shown by the event detail.
 */
class PlayerEventAdapter(val context: Context, val onPlayerSelected: (Player) -> Unit = {}) :
    ListAdapter<Player, RecyclerView.ViewHolder>(PlayerDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlayerViewHolder(RowPlayerEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item skips binding and leaves the row with whatever it showed before.
        val player = getItem(position) ?: return
        with(holder as PlayerViewHolder) {
            tvName.text = player.getCompleteName()
            ivImage.bindImageFromUrl(player.path)
            itemView.setOnClickListener {
                // Any other context matches neither branch, so only onPlayerSelected runs; with
                // the default lambda such a tap has no effect.
                when (context) {
                    is CreateMatchActivity -> context.selectPlayer(player)
                    is EventDetailActivity -> context.addPlayerToMatch(player)
                }
                // Runs after the activity call in every case, so a caller passing a lambda inside
                // CreateMatchActivity gets both.
                onPlayerSelected(player)
            }
        }
    }

    class PlayerViewHolder(binding: RowPlayerEventBinding) : RecyclerView.ViewHolder(binding.root) {
        val ivImage: ImageView = binding.root.findViewById(R.id.ivImage)
        val tvName: TextView = binding.root.findViewById(R.id.tvName)
    }
}
