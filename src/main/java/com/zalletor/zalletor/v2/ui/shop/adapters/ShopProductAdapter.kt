/*
 * Shows paged shop items in a RecyclerView. Each row is inflated with fonts applied and handed to
 * ProductViewHolder, which forwards taps to the given callback. Items are matched by id and
 * redrawn when equality differs.
 */
package com.zalletor.zalletor.v2.ui.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.zalletor.zalletor.databinding.ItemListProductBinding
import com.zalletor.zalletor.model.ShopItem
import com.zalletor.zalletor.utils.FontUtils

class ShopProductAdapter(private val itemClickListener: (ShopItem) -> Unit) :
    PagingDataAdapter<ShopItem, ProductViewHolder>(UserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemListProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Fonts are set once per inflated row, not on each bind.
        FontUtils.setupFonts(binding.root)
        return ProductViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The !! throws if the item at this position is still a null placeholder from paging.
        return holder.bind(getItem(position)!!)
    }

    class UserDiffCallback : DiffUtil.ItemCallback<ShopItem>() {
        override fun areItemsTheSame(oldItem: ShopItem, newItem: ShopItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ShopItem, newItem: ShopItem): Boolean {
            return oldItem == newItem
        }
    }
}
