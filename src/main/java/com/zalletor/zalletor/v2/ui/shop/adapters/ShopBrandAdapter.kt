/*
 * Feeds an adapter-backed list widget with brands, placing one hint row ahead of them. getCount
 * adds that row, and both view methods shift positions by one so that row 0 shows the filter hint
 * text and row n shows brand n-1. The inner BrandViewHolder binds a brand and, on a tap, refreshes
 * this adapter before calling its callback; the ArrayAdapter methods here do not use it.
 */
package com.zalletor.zalletor.v2.ui.shop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemListBrandBinding
import com.zalletor.zalletor.model.Brand
import com.zalletor.zalletor.utils.FontUtils

class ShopBrandAdapter(
    context: Context, resource: Int, brands: List<Brand>
) : ArrayAdapter<Brand>(context, resource, brands) {

    inner class BrandViewHolder(
        private val itemBinding: ItemListBrandBinding,
        private val itemClickListener: (Brand) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(brand: Brand, position: Int) {
            itemBinding.brand = brand
            itemBinding.root.setOnClickListener {
                // Tells observers of this ArrayAdapter to redraw before the callback runs.
                notifyDataSetChanged()
                itemClickListener.invoke(brand)
            }
        }
    }

    // One extra row at position 0 for the filter hint
    override fun getCount(): Int {
        return super.getCount() + 1
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused as is; fonts are set up only on freshly inflated views, so
        // each view gets them once.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_list_brand, parent, false).also {
                FontUtils.setupFonts(it)
            }
        if (position == 0) {
            view.findViewById<TextView>(R.id.title)?.setText(R.string.filter_brands)
        } else {
            // Example: with three brands, getCount is 4 and position 3 shows the name of brand
            // index 2; a null item leaves the title null.
            view.findViewById<TextView>(R.id.title)?.text =
                getItem(position - 1)?.name
        }
        return view
    }

    /**
     * Mirrors getDropDownView, so the selected view and the dropdown rows show the same content,
     * hint included.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_list_brand, parent, false).also {
                FontUtils.setupFonts(it)
            }
        if (position == 0) {
            view.findViewById<TextView>(R.id.title)?.setText(R.string.filter_brands)
        } else {
            view.findViewById<TextView>(R.id.title)?.text =
                getItem(position - 1)?.name
        }
        return view
    }
}
