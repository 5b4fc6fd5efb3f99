/*
 * Hosts each given adapter as a full-size vertical RecyclerView page. The page count and the
 * adapter shown at each position follow the list's order.
 */
package com.zalletor.zalletor.v2.util

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pager adapter (for a ViewPager2) with one vertical list page per given adapter.
 */
class ListPagerAdapter(
    private val adapters: List<RecyclerView.Adapter<*>>
) : RecyclerView.Adapter<ListPagerAdapter.PageViewHolder>() {

    class PageViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        /**
         * Pages are built in code, so match_parent layout params are set here, because ViewPager2
         * requires its pages to fill it.
         */
        val recyclerView = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = LinearLayoutManager(parent.context)
        }
        return PageViewHolder(recyclerView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // A recycled page swaps in the adapter of its new position in place of the old one.
        holder.recyclerView.adapter = adapters[position]
    }

    override fun getItemCount(): Int = adapters.size
}
