/*
 * Lists shop categories in a RecyclerView with one highlighted entry. ListAdapter diffs each
 * submitted list with UserDiffCallback, matching categories by id and redrawing those whose
 * contents differ. The adapter-level selected index, starting at 0, decides which bound row shows
 * as selected; a tap redraws the old and new rows, moves selected, then reports the category.
 */
package com.zalletor.zalletor.v2.ui.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.databinding.ItemListShopCategoryBinding
import com.zalletor.zalletor.model.ShopCategory

class ShopCategoryAdapter(private val itemClickListener: (ShopCategory) -> Unit) :
    ListAdapter<ShopCategory, ShopCategoryAdapter.ShopCategoryViewHolder>(UserDiffCallback()) {

    inner class ShopCategoryViewHolder(
        private val itemBinding: ItemListShopCategoryBinding,
        private val itemClickListener: (ShopCategory) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(shopCategory: ShopCategory, position: Int) {
            itemBinding.category = shopCategory
            // Compares positions, not ids, so after a new list is submitted the highlight stays at
            // the same index even if a different category lands there.
            itemBinding.selected = selected == position
            itemBinding.root.setOnClickListener {
                // Both rows rebind only after this handler returns, so by then selected already
                // holds the new position and the highlight moves.
                notifyItemChanged(selected)
                notifyItemChanged(position)
                selected = position
                itemClickListener.invoke(shopCategory)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCategoryViewHolder {
        val binding = ItemListShopCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShopCategoryViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: ShopCategoryViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * Index of the highlighted row; 0 highlights the first row before any tap.
     */
    var selected: Int = 0

    class UserDiffCallback : DiffUtil.ItemCallback<ShopCategory>() {
        override fun areItemsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ShopCategory, newItem: ShopCategory): Boolean {
            return oldItem == newItem
        }
    }
}
