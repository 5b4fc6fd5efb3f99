/*
 * Shows a paged list of the user's club bookings, one row per booking with the club name, the day
 * and month, the start and end hours, and a status flag taken from the booking window.
 * PagingDataAdapter supplies the items and the diffing. onCreateViewHolder inflates the data-bound
 * row layout, and onBindViewHolder passes each loaded item to ViewHolder.bind. bind converts the
 * booking's start and end strings to the device zone, fills the binding variables and sends row
 * clicks to the constructor callback.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemListMyBookingsBinding
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.v2.ui.diffutil.ClubFilterItemDiffUtil

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class MyBookingAdapter(val itemClicklistener: (item: ClubBookingDetails) -> Unit) :
    PagingDataAdapter<ClubBookingDetails, MyBookingAdapter.ViewHolder>(
        ClubFilterItemDiffUtil() as DiffUtil.ItemCallback<ClubBookingDetails>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemListMyBookingsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_list_my_bookings, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders that paging has not loaded yet, and those rows are
        // left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(val binding: ItemListMyBookingsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClubBookingDetails) {
            FontUtils.setupFonts(binding.root)
            // Both timestamps are parsed with their offset and moved to the device zone, so the
            // hours shown are local times for the same instant.
            val dateFrom =
                ZonedDateTime.parse(item.club_court_booking?.datetime_from)
                    .withZoneSameInstant(ZoneId.systemDefault())
            val dateTo =
                ZonedDateTime.parse(item.club_court_booking?.datetime_to)
                    .withZoneSameInstant(ZoneId.systemDefault())

            binding.apply {
                clubName = item.name
                // For example, a booking that starts on day 7 of month 3 at 9:05 and ends at 10:30
                // local time shows "07/03" and "09:05 a 10:30".
                date = String.format(
                    "%02d/%02d",
                    dateFrom.dayOfMonth,
                    dateFrom.month.value
                )
                hour = String.format(
                    "%02d:%02d a %02d:%02d",
                    dateFrom.hour,
                    dateFrom.minute,
                    dateTo.hour,
                    dateTo.minute
                )
                // Status 2 means the current time lies strictly between start and end, 0 means the
                // end has passed, and 1 means the start is still ahead.
                if (dateFrom.isBefore(ZonedDateTime.now()) && dateTo.isAfter(ZonedDateTime.now())){
                    status = 2
                } else if (dateTo.isBefore(ZonedDateTime.now())){
                    status = 0
                } else if (dateFrom.isAfter(ZonedDateTime.now())){
                    status = 1
                }
                clickListener =
                    View.OnClickListener { itemClicklistener(item) }
            }
        }
    }


}
