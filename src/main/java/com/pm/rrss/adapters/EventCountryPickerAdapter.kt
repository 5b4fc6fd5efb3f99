/*
 * Lists country names and highlights the one equal to selectedCountry. The adapter holds the
 * selection state that every holder reads and changes. A tap records the tapped position and name,
 * then notifies the previous and new positions so that only those two rows redraw. When bind meets
 * the highlighted name, it also resets selectedIndex to that row.
 */
package com.pm.rrss.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.databinding.ItemListEventCountryBinding
import com.pm.rrss.util.getColorFromId

class EventCountryPickerAdapter : ListAdapter<String, EventCountryPickerAdapter.ViewHolder>(EventFilterItemDiffUtil()) {
    /**
     * Starts at 0, so the first tap also refreshes row 0, even if row 0 was never highlighted.
     */
    var selectedIndex = 0
    var selectedCountry = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCountryPickerAdapter.ViewHolder {
        val binding: ItemListEventCountryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_list_event_country, parent, false
        )
        return ViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: EventCountryPickerAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemListEventCountryBinding, val adapter: EventCountryPickerAdapter) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.country = item
            binding.selectedCountry = selectedCountry
            binding.setSelectOnClick(View.OnClickListener {
                with(adapter) {
                    val old = adapter.selectedIndex
                    // If names repeat, the first matching position is the one stored.
                    adapter.selectedIndex = currentList.indexOf(item)
                    selectedCountry = currentList[adapter.selectedIndex]
                    // For example, with country rows 0 to 3 and row 1 highlighted, tapping row 3
                    // sets selectedIndex to 3 and redraws rows 1 and 3.
                    notifyItemChanged(old)
                    notifyItemChanged(adapter.selectedIndex)
                }
            })
            // The match is plain string equality, so every row whose name equals selectedCountry
            // gets the highlight.
            if(item == selectedCountry){
                // Keeps the index aligned with a selectedCountry set by the caller before any tap.
                adapter.selectedIndex = with(adapter) { currentList.indexOf(item) }
                binding.pnlLine.setBackgroundColor(binding.root.context.getColorFromId(R.color.gray_soft_toolbar))
                binding.tvCountry.setTextColor(binding.root.context.getColorFromId(android.R.color.black))
            } else {
                binding.tvCountry.setTextColor(binding.root.context.getColorFromId(R.color.gray_soft_toolbar))
                binding.pnlLine.setBackgroundColor(binding.root.context.getColorFromId(android.R.color.white))
            }
            // Forces the bound country values into the views now, before the row is drawn.
            binding.executePendingBindings()
        }
    }
}
