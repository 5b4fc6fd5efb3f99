/*
 * Shows days as cards with a day number, a short month name and a short weekday, and marks the
 * card whose month and day match dateSelected. Before binding, every day except today is moved to
 * the start of its day. Binding the matching card calls itemClickListener with its date and stores
 * its position in selected. A tap updates dateSelected and refreshes both the tapped card and the
 * previously selected one, so the listener fires again when the new card is rebound.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemDayBookingDetailsBinding
import com.zalletor.zalletor.utils.FontUtils
import java.util.Locale
import javax.inject.Singleton
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle

@Singleton
class DetailsDaysAdapter(
    var dateSelected: ZonedDateTime,
    private val itemClickListener: (ZonedDateTime) -> Unit,
) : ListAdapter<ZonedDateTime, RecyclerView.ViewHolder>(DatesDiffCallback()) {
    /**
     * Position of the card most recently bound as selected. It starts at 0 before any match.
     */
    var selected: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val binding = ItemDayBookingDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        return DatesViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this local copy is reassigned below. The list element itself stays unchanged.
        var item = getItem(position)

        // Days other than today are moved to the start of the day
        if (!(item.month == ZonedDateTime.now().month && item.dayOfMonth == ZonedDateTime.now().dayOfMonth)){
            // Moves to the start of the same local day in the item's zone, e.g. 14:35:20 becomes 00:00:00. The
            // "today" check above compares only month and day, not year.
            item = item.toLocalDate().atStartOfDay(item.zone)
            // One-off hour shift for this date in the Europe/Madrid zone
            if (item.dayOfMonth == 25 && item.monthValue == 3 && item.year == 2023 && item.toString().contains("Europe/Madrid"))
                item = item.plusHours(1)
        }
        (holder as DatesViewHolder).bind(item, position)
    }

    private class DatesDiffCallback : DiffUtil.ItemCallback<ZonedDateTime>() {
        override fun areItemsTheSame(oldItem: ZonedDateTime, newItem: ZonedDateTime): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ZonedDateTime, newItem: ZonedDateTime): Boolean {
            return oldItem == newItem
        }
    }

    inner class DatesViewHolder(private val binding: ItemDayBookingDetailsBinding, private val itemClickListener: (ZonedDateTime) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        fun bind(date: ZonedDateTime, position: Int) {
            FontUtils.setupFonts(binding.root)
            // The match ignores the year. The listener runs inside binding, so it fires each time
            // this card is rebound.
            if (date.month == dateSelected.month && date.dayOfMonth == dateSelected.dayOfMonth) {
                itemClickListener.invoke(date)
                // Remembered so that the next tap can refresh this card back to unselected.
                selected = position
                binding.selected = true
            }
            else
                binding.selected = false
            binding.day = "${date.dayOfMonth}"
            binding.month = date.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()).capitalize()
            binding.dayofWeek = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).uppercase(Locale.getDefault())
            // For example, with selected at 2 and a tap on 5, both notify calls run before any
            // rebind, so cards 5 and 2 refresh and the rebind of card 5 then sets selected to 5.
            binding.root.setOnClickListener {
                dateSelected = date
                notifyItemChanged(position)
                notifyItemChanged(selected)
            }

        }
    }
}
