/*
 * Groupie item that inflates item_match_ranking and fills it from one classification. Numbers are
 * shown with toString, so no formatting or localisation is applied.
 */
package com.pm.rrss.adapters

import android.widget.ImageView
import android.widget.TextView
import com.pm.rrss.R
import com.pm.rrss.data.response.MatchesRankingClassification
import com.pm.rrss.util.bindImageFromUrl
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * One row of a group's match ranking: position, player, played, won, lost and points.
 */
class MatchRankingItem(private val classification: MatchesRankingClassification) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_match_ranking

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // The position comes from the classification, not from the position passed to bind, so
            // the number shown is the one the data holds whatever the row's place in the list.
            findViewById<TextView>(R.id.tvPosition).text = classification.position.toString()
            // Views are looked up on every bind, as the item keeps no references to them.
            findViewById<ImageView>(R.id.ivImage).bindImageFromUrl(classification.photoUrl)
            findViewById<TextView>(R.id.tvName).text = classification.name
            findViewById<TextView>(R.id.tvPlayed).text = classification.played.toString()
            findViewById<TextView>(R.id.tvWins).text = classification.wins.toString()
            findViewById<TextView>(R.id.tvLost).text = classification.lost.toString()
            findViewById<TextView>(R.id.tvPts).text = classification.pts.toString()
        }
    }
}
