/*
 * Groupie row that hosts a horizontal RecyclerView and plugs in an adapter supplied by the caller.
 * The carousel's contents are therefore filled and updated through that adapter rather than
 * through this item.
 */
package com.zalletor.zalletor.adapter.listview

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemListCourtCarouselBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class CourtCarousel(private val carouselAdapter: GroupAdapter<GroupieViewHolder>) : Item() {

    override fun getLayout(): Int = R.layout.item_list_court_carousel

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            with(itemView) {
                with(ItemListCourtCarouselBinding.bind(viewHolder.itemView)) {
                    // A new layout manager is created on every bind, while the same adapter
                    // instance is reattached each time.
                    rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rv.adapter = carouselAdapter
                }
            }
        }
    }
}
