/*
 * Lists court availability entries, one row per entry, each with the court name and a nested
 * PricesAdapter of its duration prices. Each row looks up its court by court_id among the courts
 * of the view model's selected club, and hides itself when no match is found. Price taps go to
 * itemPriceClickListener along with the looked-up court. Tapping a row expands or collapses its
 * price list, and binding opens only the first position.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemCourtBookingBinding
import com.zalletor.zalletor.model.AvailabilityCourts
import com.zalletor.zalletor.model.CourtBookingDetails
import com.zalletor.zalletor.model.DurationPrices
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel

class CourtsAdapter(
    var viewModel: BookingViewModel,
    val itemPriceClickListener: (String, DurationPrices, CourtBookingDetails) -> Unit,
) : ListAdapter<AvailabilityCourts, CourtsAdapter.CourtViewHolder>(DatesDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourtViewHolder {
        val binding = ItemCourtBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourtViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourtViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class CourtViewHolder(private val binding: ItemCourtBookingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(availabilityCourts: AvailabilityCourts, position: Int) {
            FontUtils.setupFonts(binding.root)
            // Each bind builds a map keyed by court id from the club's courts. A null club, a null
            // courts list or an unknown court_id each hide the row and skip the rest of the
            // binding.
            val court = viewModel.clubSelected.value?.courts?.associateBy { it.id }?.get(availabilityCourts.court_id) ?: run {
                binding.root.visibility = View.GONE
                return
            }
            // Resets visibility because a recycled holder may have been hidden by an earlier bind.
            binding.root.visibility = View.VISIBLE
            binding.nameCourt = court.name
            // A new PricesAdapter is built on every bind so that its callback captures this row's
            // court.
            binding.adapter = PricesAdapter { time: String, prices: DurationPrices ->
                itemPriceClickListener.invoke(time, prices, court)
            }
            binding.availabilityCourts = availabilityCourts
            binding.adapter?.submitList(availabilityCourts.duration_prices)

            // Expanded state is not stored per item, so any rebind resets it: position 0 opens and
            // every other row closes.
            if (position == 0){
                binding.rvPrices.visibility = View.VISIBLE
                binding.ivArrowExpandedState.scaleY = -1f
            }
            else{
                binding.rvPrices.visibility = View.GONE
                binding.ivArrowExpandedState.scaleY = 1F
            }

            binding.root.setOnClickListener {
                binding.rvPrices.isVisible = !binding.rvPrices.isVisible
                // A scaleY of -1 flips the arrow vertically to mark the expanded state.
                binding.ivArrowExpandedState.scaleY = if (binding.rvPrices.visibility == View.VISIBLE) -1f else 1F
            }

        }
    }


    /**
     * Both checks use equals, so an entry whose data changes is treated as one removal plus one
     * insertion, not as an update.
     */
    private class DatesDiffCallback : DiffUtil.ItemCallback<AvailabilityCourts>() {
        override fun areItemsTheSame(oldItem: AvailabilityCourts, newItem: AvailabilityCourts): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AvailabilityCourts, newItem: AvailabilityCourts): Boolean {
            return oldItem == newItem
        }
    }
}
