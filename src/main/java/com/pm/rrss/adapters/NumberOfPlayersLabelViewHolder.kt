package com.pm.rrss.adapters

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R

/**
 * Holder of the "N players" row and its add-player button.
 */
internal class NumberOfPlayersLabelViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var tvNumberOfPlayers: TextView = v.findViewById(R.id.tvNumberOfPlayers)
    var btnAddPlayer: ImageButton = v.findViewById(R.id.btnAddPlayer)
}
