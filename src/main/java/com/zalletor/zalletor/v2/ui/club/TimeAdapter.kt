/*
 * Shows a list of times as cards, all tinted the same green, and hands the tapped time to the
 * click callback.
 */
package com.zalletor.zalletor.v2.ui.club

import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemSelectableTimeBinding
import com.zalletor.zalletor.utils.DiffCallback
import com.zalletor.zalletor.utils.getColorFromId
import com.zalletor.zalletor.v2.util.SingleItemListAdapter
import org.threeten.bp.ZonedDateTime

class TimeAdapter(
  private val onItemClick: (ZonedDateTime) -> Unit = {},
) : SingleItemListAdapter<ItemSelectableTimeBinding, ZonedDateTime>(
  ItemSelectableTimeBinding::inflate, DiffCallback(),
) {

  override fun onBind(binding: ItemSelectableTimeBinding, position: Int, holder: RecyclerView.ViewHolder) {
    val item = getItem(position)
    // %02d pads single digits, so 9:05 becomes "09:05"; seconds and the zone are not shown.
    val hour = String.format("%02d", item.hour)
    val minute = String.format("%02d", item.minute)
    binding.tvTime.text = "$hour:$minute"
    binding.cvRoot.setCardBackgroundColor(
      binding.root.context.getColorFromId(R.color.light_green_with_transparency)
    )
    // The listener is set again on every bind, so a recycled row reports the time it now shows.
    binding.root.setOnClickListener { onItemClick(item) }
  }
}
