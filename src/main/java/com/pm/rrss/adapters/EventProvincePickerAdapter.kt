/*
 * Presents province names and highlights the row matching selectedProvince. Selection lives in the
 * adapter and is shared by all holders. A tap stores the row's position and name, then refreshes
 * the old and new positions so the highlight moves between them. Each bind also realigns
 * selectedIndex with the matching row, so a province set before any tap is still cleared correctly
 * later.
 */
package com.pm.rrss.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.databinding.ItemListEventProvinceBinding
import com.pm.rrss.util.getColorFromId

class EventProvincePickerAdapter : ListAdapter<String, EventProvincePickerAdapter.ViewHolder>(EventFilterItemDiffUtil()) {
    /**
     * Index of the highlighted province. It is used as the previous position on the next tap.
     */
    var selectedIndex = 0
    var selectedProvince = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventProvincePickerAdapter.ViewHolder {
        val binding: ItemListEventProvinceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_list_event_province, parent, false
        )
        return ViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: EventProvincePickerAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemListEventProvinceBinding, val adapter: EventProvincePickerAdapter) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.province = item
            binding.selectedProvince = selectedProvince
            binding.setSelectOnClick(View.OnClickListener {
                with(adapter) {
                    val old = adapter.selectedIndex
                    // indexOf picks the first equal name, so with repeated provinces the earliest
                    // copy becomes the stored position.
                    adapter.selectedIndex = currentList.indexOf(item)
                    selectedProvince = currentList[adapter.selectedIndex]
                    // Refreshing only these two positions avoids redrawing the whole list. For
                    // example, going from row 4 to row 0 rebinds rows 4 and 0.
                    notifyItemChanged(old)
                    notifyItemChanged(adapter.selectedIndex)
                }
            })
            // Highlighted rows get a gray line and black text, and the other rows get gray text
            // and a white line.
            if(item == selectedProvince){
                adapter.selectedIndex = with(adapter) { currentList.indexOf(item) }
                binding.pnlLine.setBackgroundColor(binding.root.context.getColorFromId(R.color.gray_soft_toolbar))
                binding.tvProvince.setTextColor(binding.root.context.getColorFromId(android.R.color.black))
            } else {
                binding.tvProvince.setTextColor(binding.root.context.getColorFromId(R.color.gray_soft_toolbar))
                binding.pnlLine.setBackgroundColor(binding.root.context.getColorFromId(android.R.color.white))
            }
            // Runs the pending binding now, so the province text and selected value are in the
            // views before layout.
            binding.executePendingBindings()
        }
    }
}
