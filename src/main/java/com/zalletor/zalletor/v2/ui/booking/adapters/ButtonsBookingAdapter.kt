/*
 * Shows rows of booking buttons for time, location and extra filters, each driven by the shared
 * BookingViewModel rather than by its list item. The list's Int items only decide how many rows
 * exist and how they are diffed. Binding reads the view model's current hour filter and location
 * at that moment, so later changes appear only after a rebind. Taps go to the three callbacks
 * given by the caller, and the location callback fires only while the view model reports GPS
 * enabled.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemButonsBookingBinding
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel

class ButtonsBookingAdapter(
    private val viewModel: BookingViewModel,
    private val onTimeClick: () -> Unit,
    private val onLocationClick: () -> Unit,
    private val onFilterClick: () -> Unit
) : ListAdapter<Int, RecyclerView.ViewHolder>(DatesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DatesViewHolder(
            ItemButonsBookingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The item at this position is never read, so every row shows the same view model state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DatesViewHolder).bind(viewModel)
    }

    inner class DatesViewHolder(
        private val binding: ItemButonsBookingBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: BookingViewModel) {
            FontUtils.setupFonts(binding.root)
            binding.apply {
                hourFilter = viewModel.hourFilter.value
                if (viewModel.location != null && viewModel.location.value != null) {
                    // An empty address falls back to the near-to-me label. A null address is not
                    // empty, so it takes the else branch and sets a null address.
                    if (viewModel.location.value?.address?.isEmpty() == true) {
                        address = root.context.getString(R.string.near_to_me)
                    } else {
                        address = viewModel.location.value?.address
                        // Only a real address is also written straight onto the button text. The
                        // fallback label reaches the view through the binding alone.
                        btnLocation.text = viewModel.location.value?.address
                    }
                } else {
                    address = root.context.getString(R.string.near_to_me)
                }

                btnTime.setOnClickListener {
                    onTimeClick()
                }

                btnLocation.setOnClickListener {
                    // With GPS off the tap is ignored and onLocationClick is not called.
                    if (viewModel.isGPSEnabled)
                        onLocationClick()
                }

                btnFilter.setOnClickListener {
                    onFilterClick()
                }
            }
        }
    }

    /**
     * Ints are compared by value for both identity and content, so a value that stays in the list
     * is not rebound by diffing.
     */
    class DatesDiffCallback : DiffUtil.ItemCallback<Int>() {

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }


        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }

    }

}
