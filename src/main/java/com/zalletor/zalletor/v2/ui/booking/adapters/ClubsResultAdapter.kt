/*
 * Shows paged club search results for booking, each row with the club, its city and a strip of
 * tappable start-time chips. City names come from a config read once when the adapter is created.
 * A distance prefix is added when a current latitude is stored and the club has coordinates.
 * Availability start times are parsed, moved to the device's time zone, sorted and turned into
 * chips. Tapping a chip calls onItemClick with that time, while tapping the row calls it with a
 * null time.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.R
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.ItemListClubSimpleV2Binding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.utils.calculateDistanceInKm
import com.zalletor.zalletor.utils.formatDistance
import com.zalletor.zalletor.utils.getColorFromId
import com.zalletor.zalletor.utils.toPx
import com.zalletor.zalletor.utils.FontUtils

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ClubsResultAdapter(val onItemClick: (time: ZonedDateTime?, clubBookingDetails: ClubBookingDetails) -> Unit) :
    PagingDataAdapter<ClubBookingDetails, ClubsResultAdapter.ViewHolder>(DatesDiffCallback()) {

    /**
     * This is read once at construction, so city lookups in bind never see config changes made
     * after the adapter exists.
     */
    val configApp = Database.readConfigApp()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemListClubSimpleV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        FontUtils.setupFonts(view.root)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem also tells the paging library which position is on screen, which drives loading
        // of nearby pages.
        val item = getItem(position)
        holder.bind(item!!)
    }

    /**
     * Builds one chip for a slot. The time is zero-padded, so 9:05 shows as "09:05". The chip gets
     * a fixed 72 by 29 size through toPx and a right margin of 5, which override the WRAP_CONTENT
     * passed to the constructor.
     */
    fun createTimeTextViewItem(
        context: Context,
        time: ZonedDateTime,
        clubBookingDetailsItem: ClubBookingDetails
    ): AppCompatTextView {
        return AppCompatTextView(context).apply {
            text = String.format("%02d:%02d", time.hour, time.minute)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            textSize = 18f // set text size
            letterSpacing = -0.05f

            setTextColor(context.getColorFromId(R.color.secondary))

            background = ContextCompat.getDrawable(context, R.drawable.background_tag_green)
            gravity = Gravity.CENTER
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, // Ancho
                LinearLayout.LayoutParams.WRAP_CONTENT // Alto
            ).apply {
                width = 72.toPx.toInt()
                height = 29.toPx.toInt()
                gravity = Gravity.CENTER
                setMargins(
                    0,
                    0,
                    5.toPx.toInt(),
                    0
                ) // margen derecho si se necesita
            }
            setLayoutParams(layoutParams)
            setOnClickListener {
                onItemClick(time, clubBookingDetailsItem)
            }
            FontUtils.setupFonts(this)
        }
    }

    inner class ViewHolder(val binding: ItemListClubSimpleV2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClubBookingDetails) {
            binding.club = item
            // Holders are recycled, so the chips of the previously bound club must be cleared
            // before adding this club's times.
            binding.pnlTimes.removeAllViews()
            val cityByID= configApp.getCityById(item.city_id)
            binding.tvClubCity.text = cityByID?.name
            val currentLatitude = SharedPreferences(binding.root.context).getCurrentLatitude()
            // The prefix needs a non-blank stored latitude and both club coordinates. The text
            // then becomes "<distance> km - <city name>", and if the city id has no match the text
            // stays null.
            if(!currentLatitude.isNullOrBlank() && item.lat != null && item.lon != null){
                    val distance = calculateDistanceInKm(
                        SharedPreferences(binding.root.context).getCurrentLatitude().toDouble(),
                        SharedPreferences(binding.root.context).getCurrentLongitude().toDouble(),
                        item.lat!!.toDouble(),
                        item.lon!!.toDouble()
                    )

                    val distanceFormatted = formatDistance(
                        distance
                    )
                    cityByID?.let {
                        binding.tvClubCity.text = "$distanceFormatted km - ${cityByID.name}"
                    }
            } else {
                binding.tvClubCity.text = cityByID?.name
            }

            binding.clickListener = View.OnClickListener {
                onItemClick(null, item)
            }

            // Each start_time must carry an offset or zone for ZonedDateTime.parse. Converting
            // keeps the instant, so 18:00 at UTC shows as 20:00 on a device at UTC+2, and sorting
            // orders the chips chronologically. A null availability list gives no chips.
            val times: List<ZonedDateTime> = item.availability?.map {
                ZonedDateTime.parse(it.start_time).withZoneSameInstant(ZoneId.systemDefault())
            }?.sorted() ?: emptyList()
            times.forEach { it ->
                val textView = createTimeTextViewItem(
                    binding.root.context,
                    it, item
                )

                binding.pnlTimes.addView(textView)
            }

            // The no-times message is shown only when no chips were added. Otherwise the text is
            // cleared for the recycled row.
            binding.textNoTime =
                if (times.isEmpty()) binding.root.context.getString(R.string.bookings_search_no_times) else ""

            binding.executePendingBindings()
        }
    }

    private class DatesDiffCallback : DiffUtil.ItemCallback<ClubBookingDetails>() {

        override fun areItemsTheSame(oldItem: ClubBookingDetails, newItem: ClubBookingDetails): Boolean {
            // Identity uses full equality, so any change in a club's details is treated as a
            // removed and inserted item rather than an update.
            return oldItem== newItem
        }


        override fun areContentsTheSame(oldItem: ClubBookingDetails, newItem: ClubBookingDetails): Boolean {
            return oldItem == newItem
        }
    }
}
