/*
 * Shows paged items in a RecyclerView for any item type and view binding, with the caller
 * supplying how to inflate a binding, how to fill it for an item, and what happens on a tap. Each
 * holder gets its binding inflated and fonts set up once when created. Each bind then fills that
 * binding from the paged item and sets a click handler for it, while the given diff callback
 * decides how list updates are matched.
 */
package com.zalletor.zalletor.v2.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalletor.zalletor.utils.FontUtils

class GenericTabAdapter<ItemT : Any, ItemVB : ViewBinding>(
    private val itemClickListener: ((ItemT) -> Unit),
    private val bindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> ItemVB,
    private val onBindItemListener: ((ItemVB, ItemT) -> Unit),
    diffUtilItemCallback: DiffUtil.ItemCallback<ItemT>
) : PagingDataAdapter<ItemT, GenericTabAdapter<ItemT, ItemVB>.ViewHolder>(
    diffUtilItemCallback
) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned in onCreateViewHolder right after construction, so reading it before then
         * throws.
         */
        lateinit var binding: ItemVB
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the view to RecyclerView.
        val binding = bindingInflate.invoke(inflater, parent, false)
        FontUtils.setupFonts(binding.root)
        return ViewHolder(binding.root).apply {
            this.binding = binding
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)!!
        FontUtils.setupFonts(holder.binding.root)
        onBindItemListener.invoke((holder.binding), item)
        // The listener is replaced on every bind, so a recycled view reports its current item.
        holder.itemView.setOnClickListener {
            itemClickListener.invoke(item)
        }
    }
}
