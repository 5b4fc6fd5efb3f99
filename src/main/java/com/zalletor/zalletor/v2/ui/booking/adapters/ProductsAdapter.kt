/*
 * Shows the products attached to a reservation as data-bound rows, one per Card. Hilt provides the
 * adapter as a @Singleton, so every injection site in that component shares one instance and its
 * current list. onBindViewHolder passes each Card to RelatedProductViewHolder.bind, which sets the
 * layout's product variable.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.databinding.ItemProductReservationBinding
import com.zalletor.zalletor.model.Card

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductsAdapter @Inject constructor(): ListAdapter<Card, RecyclerView.ViewHolder>(RelatedProductDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelatedProductViewHolder(
            ItemProductReservationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ProductsAdapter.RelatedProductViewHolder).bind(item)
    }

    private class RelatedProductViewHolder(
        private val binding: ItemProductReservationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Card) {
            binding.product = item
            // Applies the binding at once so the row shows the new product before it is measured,
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    private class RelatedProductDiffCallback : DiffUtil.ItemCallback<Card>() {

        /**
         * Rows match by product_id. Their contents count as equal when name and quantity match, so
         * changes to other fields do not rebind the row.
         */
        override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean {
            return oldItem.product_id == newItem.product_id
        }

        override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean {
            return oldItem.name == newItem.name && oldItem.quantity == newItem.quantity
        }

    }


}
