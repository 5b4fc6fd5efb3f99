package com.pm.rrss.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import com.pm.rrss.activities.RankingActivity
import com.pm.rrss.data.model.GroupPlayer
import com.pm.rrss.databinding.RowGroupPlayerBinding

/**
 * Adapter que define el adaptador encargado de inflar la vista de cada fila de la lista del ranking de jugadores.
 */
class RankingPlayerAdapter (
        var activity: RankingActivity)
    : ListAdapter<GroupPlayer, RecyclerView.ViewHolder>(PlayerRankingDiffCallback()) {

    // region Métodos sobre recyclerView
    /**
     * Se define el viewHolder y se pasa el binding que ya inflado
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself. The
        // parent's context is kept for the holder.
        return PlayerRankingViewHolder(RowGroupPlayerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
                , parent.context)
    }

    /**
     * Método encargado de pintar cada uno de los datos en la fila del recyclerView
     * @param holder es el viewHolder de la fila
     * @param position Posición dentro de la lista
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is a single view type, so every holder here is a PlayerRankingViewHolder.
        val groupPlayer = getItem(position)
        (holder as PlayerRankingViewHolder).bind(groupPlayer)
    }
    // endregion

    /**
     * Clase que contendrá las vistas de cada una de las filas. Esto hace que sea más óptimo cargar los datos
     * @param binding es el objeto de databinding de cada una de las filas.
     */
    class PlayerRankingViewHolder(private val binding: RowGroupPlayerBinding, private val context: Context)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the player and the ranking position are bound. Any other GroupPlayer data is
         * ignored by this row.
         */
        fun bind(groupPlayer: GroupPlayer) {
            binding.player = groupPlayer.player
            // The position is bound as text, so a rankingPosition of 3 shows as "3".
            binding.position = groupPlayer.rankingPosition.toString()
            // This applies the bindings at once, so a recycled row does not briefly show the
            // previous player.
            binding.executePendingBindings()
        }
    }
}
