/*
 * Holds one product row: bind puts the ShopItem into the data-bound layout and makes a tap
 * anywhere on the row pass that same item to the click callback.
 */
package com.zalletor.zalletor.v2.ui.shop.adapters

import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.databinding.ItemListProductBinding
import com.zalletor.zalletor.model.ShopItem

class ProductViewHolder(
    private val itemBinding: ItemListProductBinding,
    private val itemClickListener: (ShopItem) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(product: ShopItem) {
        itemBinding.product = product
        itemBinding.root.setOnClickListener {
            itemClickListener.invoke(product)
        }
    }
}
