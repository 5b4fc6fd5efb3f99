/*
 * Shows dates as selectable cards through the shared selector adapter, which is set to single
 * selection. Each card shows the short month, the day number and the weekday in the default
 * locale. Whether a date is selected is read from the base class, which also receives
 * onDateSelectedChanged as its change callback. A tap first reports the date and its earlier
 * selected state to onDateClick, then passes the date to the base selection logic.
 */
package com.zalletor.zalletor.v2.ui.club

import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemSelectableDateBinding
import com.zalletor.zalletor.utils.DiffCallback
import com.zalletor.zalletor.utils.getColorFromId
import com.zalletor.zalletor.v2.util.SelectorListAdapter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * onDateClick defaults to a no-op, so callers can rely on the selection callback alone.
 */
class DateSelectorAdapter(
    isSelectionRequired: Boolean = true,
    onDateSelectedChanged: (LocalDate, Boolean) -> Unit,
    private val onDateClick: (LocalDate, Boolean) -> Unit = { _, _ -> },

) : SelectorListAdapter<ItemSelectableDateBinding, LocalDate>(
    bindingInflater = ItemSelectableDateBinding::inflate,
    DiffCallback(),
    isSelectionRequired,
    isSingleSelection = true,
    isAllowingMixedSelection = false,
    onSelectedChanged = onDateSelectedChanged
) {
    override fun onBind(
        binding: ItemSelectableDateBinding,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        val item = getItem(position)
        // The listener below captures this value, so onDateClick receives the state from before
        // the tap.
        val selected = isItemSelectedAt(position)

        // Removes the dots some locales put in abbreviated month names.
        binding.tvMonthName.text = item.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            .capitalize()
            .replace(".","")
        binding.tvDayOfMonth.text = item.dayOfMonth.toString()

        binding.tvDayOfWeekName.text = item.dayOfWeek
            .getDisplayName(TextStyle.SHORT, Locale.getDefault())
            .uppercase()
            .replace(".","")

        // A selected date gets the translucent green card and every other date gets light gray.
        val bgColorId = if (selected) R.color.light_green_with_transparency else R.color.gray_light

        binding.cvRoot.setCardBackgroundColor(binding.root.context.getColorFromId(bgColorId))

        binding.root.setOnClickListener {
            onDateClick(item, selected)
            applySelectionLogicToItem(item)
        }
    }
}
