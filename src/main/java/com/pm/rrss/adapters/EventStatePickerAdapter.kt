/*
 * Shows a list of state strings and keeps exactly one of them highlighted as the picked state. The
 * adapter holds the picked string and its position. Each row's bind compares its own string with
 * the picked one and colours itself. A tap moves the selection and asks RecyclerView to rebind
 * both the old and the new position, so the two rows swap colours.
 */
package com.pm.rrss.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.databinding.ItemListEventStateBinding
import com.pm.rrss.util.getColorFromId

class EventStatePickerAdapter :
        ListAdapter<String, EventStatePickerAdapter.ViewHolder>(EventFilterItemDiffUtil()) {

    /**
     * Rows are highlighted by comparing their string with this value, so setting it before the
     * list is submitted preselects that row.
     */
    var selectedState: String = ""
    /**
     * Position of the highlighted row, written on tap and when a matching row binds, so the next
     * tap knows which row to un-highlight.
     */
    var selectedIndex=0

    // Inflates the view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemListEventStateBinding>(LayoutInflater.from(parent.context), R.layout.item_list_event_state, parent, false)
        return ViewHolder(binding, this)
    }

    // Binds each state in the list to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
            val binding: ItemListEventStateBinding,
            val adapter: EventStatePickerAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {

            binding.state = item
            binding.selectedState = selectedState
            binding.selectOnClick = View.OnClickListener {
                val old=adapter.selectedIndex
                // indexOf finds the first match, so if the list holds the same string twice, the
                // first copy becomes selected.
                adapter.selectedIndex=adapter.currentList.indexOf(item)
                adapter.selectedState = adapter.currentList[adapter.selectedIndex]
                // Rebinding both positions recolours them, for example selection at 0 and a tap on
                // row 3 rebinds rows 0 and 3.
                adapter.notifyItemChanged(old)
                adapter.notifyItemChanged(adapter.selectedIndex)
            }
            if (item==selectedState) {
                adapter.selectedIndex=adapter.currentList.indexOf(item)
                binding.pnlLine.setBackgroundColor(getColorFromId(binding.root.context,R.color.gray_soft_toolbar))
                binding.tvState.setTextColor(getColorFromId(binding.root.context,android.R.color.black)) }
            else {
                binding.tvState.setTextColor(getColorFromId(binding.root.context, R.color.gray_soft_toolbar))
                binding.pnlLine.setBackgroundColor(getColorFromId(binding.root.context,android.R.color.white))

            }
            binding.executePendingBindings()
        }


    }
}
