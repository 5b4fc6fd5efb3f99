/*
 * Lists the price options for a court booking by duration, showing each option's formatted price
 * and its minutes. A tap reports the option's end time and the option itself to the caller.
 * ListAdapter diffs each submitted list with DiffCallback, onCreateViewHolder inflates the
 * duration row, and onBindViewHolder passes each item to CourtViewHolder.bind.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.databinding.ItemCourtBookingDurationBinding
import com.zalletor.zalletor.model.DurationPrices
import com.zalletor.zalletor.utils.FontUtils

class PricesAdapter(private val itemClickListener: (String, DurationPrices) -> Unit) :
        ListAdapter<DurationPrices, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Identity and content both use equals, so an option whose fields changed counts as a
     * different item and is shown as a removal plus an insertion rather than an in-place update.
     */
    private class DiffCallback : DiffUtil.ItemCallback<DurationPrices>() {
        override fun areItemsTheSame(
            oldItem: DurationPrices,
            newItem: DurationPrices
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DurationPrices,
            newItem: DurationPrices
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CourtViewHolder(
            ItemCourtBookingDurationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val durationPrices = getItem(position)
        (holder as CourtViewHolder).bind(durationPrices)
    }

    inner class CourtViewHolder(
        var binding: ItemCourtBookingDurationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(durationPrices: DurationPrices) {

            FontUtils.setupFonts(binding.root)

            binding.price = durationPrices.formatted_price
            // A value of 90 minutes is shown as "90 min".
            binding.duration = "${durationPrices.minutes} min"
            binding.root.setOnClickListener {
                // end_time must be non-null when the row is tapped, or the !! throws
                // NullPointerException.
                itemClickListener(
                    durationPrices.end_time!!,
                    durationPrices
                )
            }

        }
    }
}
