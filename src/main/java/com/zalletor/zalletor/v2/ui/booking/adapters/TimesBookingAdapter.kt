/*
 * Lists bookable times, formatted as hours and minutes, and marks the one matching timeSelected.
 * Every bind first moves timeSelected to the first listed time when the current choice is earlier
 * than it or falls on another day, and reports that change through the callback. A row click sets
 * timeSelected, rebinds the clicked row and the previously selected row, and then reports the
 * time.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemTimeBookingBinding
import com.zalletor.zalletor.utils.FontUtils
import org.threeten.bp.ZonedDateTime

class TimesBookingAdapter(
    var timeSelected: ZonedDateTime,
    private val itemClickListener: (ZonedDateTime) -> Unit
): ListAdapter<ZonedDateTime, RecyclerView.ViewHolder>(DatesDiffCallback()) {

    inner class DatesViewHolder(
    private val binding: ItemTimeBookingBinding,
    private val itemClickListener: (ZonedDateTime) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(time: ZonedDateTime, position: Int) {
            FontUtils.setupFonts(binding.root)

            // Only day of month, hour and minute are compared, so seconds, month and zone play no
            // part in the match.
            if (time.dayOfMonth == timeSelected.dayOfMonth
                && time.hour == timeSelected.hour
                && time.minute == timeSelected.minute
            ) {
                // Remembers this row's position so the next click can rebind it and clear its
                // highlight.
                selected = position
                binding.selected = true
            } else
                binding.selected = false

            binding.apply {
                // For 9:05 the pattern gives "09:05".
                this.time =
                    String.format(
                        "%02d:%02d",
                        time.hour,
                        time.minute
                    )
            }

            binding.root.setOnClickListener {
                timeSelected = time
                notifyItemChanged(position)
                notifyItemChanged(selected)
                itemClickListener(time)
            }
        }
    }

    var selected: Int = 0
    var first = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTimeBookingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DatesViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fall back to the first listed time when the selection is earlier or on another day
        if (timeSelected.isBefore(getItem(0)) || timeSelected.dayOfMonth != getItem(0).dayOfMonth) {
            // With a list starting at 09:00 on the 3rd, a choice of 08:30 on the 3rd, or any time
            // on the 4th, becomes 09:00 and the callback fires.
            timeSelected = getItem(0)
            itemClickListener(getItem(0))
        }

        (holder as DatesViewHolder).bind(getItem(position), position)
    }

    private class DatesDiffCallback : DiffUtil.ItemCallback<ZonedDateTime>() {
        override fun areItemsTheSame(
            oldItem: ZonedDateTime,
            newItem: ZonedDateTime
        ): Boolean {
            // Items match only when they are equal, so a changed time counts as a removal plus an
            // insertion.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ZonedDateTime,
            newItem: ZonedDateTime
        ): Boolean {
            return oldItem == newItem
        }
    }
}
