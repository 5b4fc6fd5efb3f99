/*
 * Shows the related products offered with a new reservation as data-bound rows, each with less,
 * add and switch click handlers bound into the layout. The adapter is a Hilt @Singleton, so one
 * instance and its submitted list serve every injection site in that component. onBindViewHolder
 * hands each RelatedProduct to RelatedProductViewHolder.bind.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.databinding.ListItemReservationIncludeBinding
import com.zalletor.zalletor.model.RelatedProduct
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationDetails

import dagger.hilt.android.internal.managers.ViewComponentManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductsNewReservationAdapter @Inject constructor(): ListAdapter<RelatedProduct, RecyclerView.ViewHolder>(RelatedProductDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelatedProductViewHolder(
            ListItemReservationIncludeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ProductsNewReservationAdapter.RelatedProductViewHolder).bind(item)
    }

    private class RelatedProductViewHolder(
        private val binding: ListItemReservationIncludeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RelatedProduct) {
            binding.apply {
                product = item
                // Each handler reaches the host fragment through the view's context. That context
                // is a Hilt FragmentContextWrapper only when the row was inflated with a Hilt
                // fragment's inflater; with any other context the safe cast yields null and the
                // fragment step is skipped. The fragment is then checked to be a
                // FragmentNewReservationDetails.
                lessOnClick = View.OnClickListener {
                    (it.context as? ViewComponentManager.FragmentContextWrapper)?.fragment?.let { fragment ->
                        if (fragment is FragmentNewReservationDetails) {

                        }
                    }
                }
                addOnClick = View.OnClickListener {
                    (it.context as? ViewComponentManager.FragmentContextWrapper)?.fragment?.let { fragment ->
                        if (fragment is FragmentNewReservationDetails) {

                        }
                    }
                }
                switchOnClick = View.OnClickListener {
                    (it.context as? ViewComponentManager.FragmentContextWrapper)?.fragment?.let { fragment ->
                        if (fragment is FragmentNewReservationDetails) {

                        }
                    }
                    item.count
                }
            }
            // Flushes the bindings now so the product and the listeners are in place before the
            // row is laid out.
            binding.executePendingBindings()
        }
    }

    private class RelatedProductDiffCallback : DiffUtil.ItemCallback<RelatedProduct>() {

        /**
         * Rows match by provider_product_id and are rebound only when name or count differs, so a
         * count change redraws the existing row in place.
         */
        override fun areItemsTheSame(oldItem: RelatedProduct, newItem: RelatedProduct): Boolean {
            return oldItem.provider_product_id == newItem.provider_product_id
        }

        override fun areContentsTheSame(oldItem: RelatedProduct, newItem: RelatedProduct): Boolean {
            return oldItem.name == newItem.name && oldItem.count == newItem.count
        }

    }


}
