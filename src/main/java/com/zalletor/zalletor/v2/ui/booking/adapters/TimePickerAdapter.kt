/*
 * Shows a list of time strings in a RecyclerView and highlights one of them as selected. The
 * adapter keeps the selection both as text and as an index. Each row's bind compares its text with
 * the selected text to pick its colors. A row click moves the selection and asks the old and new
 * rows to rebind.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemListTimeBinding
import com.pm.rrss.util.getColorFromId

@Suppress("DEPRECATION")
class TimePickerAdapter : ListAdapter<String, TimePickerAdapter.ViewHolder>(TimeFilterItemDiffUtil()){
    var selectedTime: String = ""
    /**
     * Kept in step with selectedTime by bind and the click handler, so the next click knows which
     * row to repaint.
     */
    var selectedIndex: Int = 0
    var isHour: Boolean = false

    inner class ViewHolder(
        val binding: ItemListTimeBinding,
        val adapter: TimePickerAdapter
        ): RecyclerView.ViewHolder(binding.root){
            fun bind(item: String){
                binding.time = item
                binding.selectedTime = selectedTime
                binding.selectOnClick = View.OnClickListener {
                    val lastSelected = adapter.selectedIndex
                    // indexOf returns the first match, so with duplicate strings the selection
                    // lands on the first copy.
                    adapter.selectedIndex = adapter.currentList.indexOf(item)
                    adapter.selectedTime = adapter.currentList[adapter.selectedIndex]
                    // Rebinding both rows repaints them: the old row turns gray text on white, and
                    // the new one black text on backgroundGray.
                    adapter.notifyItemChanged(lastSelected)
                    adapter.notifyItemChanged(adapter.selectedIndex)
                }
                if (item == selectedTime){
                    // Refreshing the index here lets a later click repaint this row even when
                    // selectedTime was set from outside the adapter.
                    adapter.selectedIndex = adapter.currentList.indexOf(item)
                    binding.pnlLine.setBackgroundColor(
                        binding.root.context.getColorFromId(
                            R.color.backgroundGray
                        )
                    )
                    binding.tvTime.setTextColor(binding.root.context.getColorFromId(R.color.black))
                }else{
                    binding.tvTime.setTextColor(binding.root.context.getColorFromId(R.color.gray))
                    binding.pnlLine.setBackgroundColor(binding.root.context.getColorFromId(R.color.white))
                }

                // Applies the bound values at once, so a recycled row does not keep showing the
                // previous item's text or listener.
                binding.executePendingBindings()
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemListTimeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_list_time, parent, false)
        return ViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
