/*
 * Shows a list of category strings and highlights the one that equals selectedState. All holders
 * read and write the adapter's selectedIndex and selectedState. A tap stores the tapped row's
 * index and text, then notifies the old and new positions so both rows rebind with the right
 * colors. Binding also moves selectedIndex to the highlighted row, so the next tap can clear it.
 */
package com.pm.rrss.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.databinding.ItemListEventCategoryBinding
import com.pm.rrss.util.getColorFromId

class EventCategoryPickerAdapter : ListAdapter<String, EventCategoryPickerAdapter.ViewHolder>(EventFilterItemDiffUtil()) {
    /**
     * Position of the highlighted row. The next tap refreshes this position as the old one, and
     * bind corrects it when it meets the matching item.
     */
    var selectedIndex = 0
    var selectedState = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCategoryPickerAdapter.ViewHolder {
        val binding: ItemListEventCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_list_event_category, parent, false
        )
        return ViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: EventCategoryPickerAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemListEventCategoryBinding, val adapter: EventCategoryPickerAdapter) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.category = item
            binding.selectedCategory = selectedState
            binding.setSelectOnClick(View.OnClickListener {
                with(adapter) {
                    val old = adapter.selectedIndex
                    // indexOf returns the first equal string, so if the list holds duplicates, the
                    // first copy is the one recorded.
                    adapter.selectedIndex = currentList.indexOf(item)
                    selectedState = currentList[adapter.selectedIndex]
                    // Rebinding both rows moves the highlight. For example, with selectedIndex 2,
                    // a tap on row 5 rebinds row 2 as plain and row 5 as highlighted. Tapping the
                    // highlighted row notifies the same position twice.
                    notifyItemChanged(old)
                    notifyItemChanged(adapter.selectedIndex)
                }
            })
            if(item == selectedState){
                // Needed when selectedState was set from outside, so that the next tap refreshes
                // this row.
                adapter.selectedIndex = with(adapter) { currentList.indexOf(item) }
                binding.pnlLine.setBackgroundColor(binding.root.context.getColorFromId(R.color.gray_soft_toolbar))
                binding.tvCategory.setTextColor(binding.root.context.getColorFromId(android.R.color.black))
            } else {
                binding.tvCategory.setTextColor(binding.root.context.getColorFromId(R.color.gray_soft_toolbar))
                binding.pnlLine.setBackgroundColor(binding.root.context.getColorFromId(android.R.color.white))
            }
            // Applies the bound values at once rather than at the next frame, so a recycled row
            // never shows the previous item's text.
            binding.executePendingBindings()
        }
    }
}
