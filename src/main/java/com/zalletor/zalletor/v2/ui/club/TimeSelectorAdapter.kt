/*
 * Shows a full-width list of local times as cards, green when selected and gray otherwise. The
 * base class is set up to allow several selections and deselection, and to start with nothing
 * selected. The callback is passed to it as onItemSelectedChange.
 */
package com.zalletor.zalletor.v2.ui.club

import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemSelectableTimeFillmaxwidthBinding
import com.zalletor.zalletor.utils.DiffCallback
import com.zalletor.zalletor.utils.getColorFromId
import com.zalletor.zalletor.v2.util.SelectorListAdapter
import org.threeten.bp.LocalTime

class TimeSelectorAdapter(
  onTimeSelectedChanged: (LocalTime, Boolean) -> Unit,
) : SelectorListAdapter<ItemSelectableTimeFillmaxwidthBinding, LocalTime>(
  ItemSelectableTimeFillmaxwidthBinding::inflate,
  DiffCallback(),
  allowMultiselection = true,
  unselectAllowed = true,
  selectAllByDefault = false,
  onItemSelectedChange = onTimeSelectedChanged
) {

  override fun onBind(binding: ItemSelectableTimeFillmaxwidthBinding, position: Int, holder: RecyclerView.ViewHolder) {
    val item = getItem(position)
    // Selection is read again on each bind, so the color only changes when the row is rebound.
    val selected = isItemSelectedAt(position)
    val hour = String.format("%02d", item.hour)
    val minute = String.format("%02d", item.minute)
    binding.tvTime.text = "$hour:$minute"
    val color = if (selected) R.color.light_green_with_transparency else R.color.gray_light
    binding.cvRoot.setCardBackgroundColor(
      binding.root.context.getColorFromId(color)
    )
    // Passes the item rather than the position, and the base class decides whether the tap selects
    // or deselects it.
    binding.root.setOnClickListener { applySelectionLogicToItem(item) }
  }
}
