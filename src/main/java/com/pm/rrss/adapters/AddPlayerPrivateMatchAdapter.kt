/*
 * Binds each searched player's name and photo and hands a tapped player to the hosting activity.
 * The class is open so the suggested-players list reuses the same rows and tap handling.
 */
package com.pm.rrss.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.activities.PlayersPublicPrivateMatchActivity
import com.pm.rrss.data.model.Player
import com.pm.rrss.databinding.RowPrivateMatchPlayerBinding
import com.pm.rrss.util.bindImageFromUrl

/**
 * Registered players found by the search of PlayersPublicPrivateMatchActivity; a tap picks the
 * player for the match.
 */
open class AddPlayerPrivateMatchAdapter : ListAdapter<Player, RecyclerView.ViewHolder>(PlayerDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlayerViewHolder(RowPrivateMatchPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val player = getItem(position)
        with(holder as PlayerViewHolder) {
            tvName.text = player.getCompleteName()
            ivImage.bindImageFromUrl(player.path)
            // The activity is reached through the row's context; when that context is not a
            // PlayersPublicPrivateMatchActivity the tap does nothing. The listener captures the
            // player bound here, so a recycled row reports its new player.
            itemView.setOnClickListener {
                (itemView.context as? PlayersPublicPrivateMatchActivity)?.didSelectPlayer(player)
            }
        }
    }

    /**
     * Views are looked up once per holder through the binding root rather than through fields of
     * the binding.
     */
    class PlayerViewHolder(binding: RowPrivateMatchPlayerBinding) : RecyclerView.ViewHolder(binding.root) {
        val ivImage: ImageView = binding.root.findViewById(R.id.ivImage)
        val tvName: TextView = binding.root.findViewById(R.id.tvName)
    }
}
