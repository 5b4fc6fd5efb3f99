/*
 * Shows club rows. It marks the row whose id matches the caller-set selectedClub, and can show a
 * delete button on that row. Taps reach the hosting context if it implements
 * EventClubSelectedInteface. Rows are diffed by id, and content is compared with ClubEvents
 * equality.
 */
package com.pm.rrss.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.data.dto.ClubEvents
import com.pm.rrss.databinding.ItemListEventClubBinding

class EventClubsListAdapter : ListAdapter<ClubEvents, RecyclerView.ViewHolder>(EventClubListDiffCallback()) {

    /**
     * Null means no row is selected. Setting this does not notify the adapter, so the caller must
     * resubmit or notify to redraw the rows.
     */
    var selectedClub: ClubEvents? = null
    /**
     * When true, only the matching row shows the delete button, and no row reacts to taps.
     */
    var showDelete = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListEventClubBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ClubsBookingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ClubsBookingViewHolder).bind(item, selectedClub != null && item.id == selectedClub?.id, showDelete, selectedClub)
    }

    class ClubsBookingViewHolder(private val binding: ItemListEventClubBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClubEvents, selected: Boolean, showDelete: Boolean,selectedClub: ClubEvents?) {
            with(binding) {
                name = item.name
                location = item.province
                // Repeats the id test, so the selected and showDelete flags only take effect on
                // the row whose id matches selectedClub.
                isSelected = if (selectedClub != null && selectedClub.id == item.id) selected else false
                showDeleteButton = if (selectedClub != null && selectedClub.id == item.id) showDelete else false
                // distance comes in meters and is shown in kilometers
                this.distance = null
                // For example, "1534" parses to 1534.0, which gives 1.534 and then "1.53 Km.".
                // String.format uses the default locale, so the decimal separator can be a comma.
                item.distance?.let { distance ->
                        distance.toDoubleOrNull()?.let { value ->
                            this.distance = "${String.format("%.2f", value / 1000)} Km."
                        }
                }
                if(!showDelete) {
                    setSelectRow(View.OnClickListener {
                        // Safe cast: if the view's context does not implement the callback, the
                        // tap does nothing.
                        val base = it.context as? EventClubSelectedInteface
                        base?.didSelectedClub(item)
                    })
                } else {
                    // Clears any listener left on a recycled row.
                    setSelectRow(null)
                }
                executePendingBindings()
            }

        }
    }
    private class EventClubListDiffCallback : DiffUtil.ItemCallback<ClubEvents>() {
        override fun areItemsTheSame(oldItem: ClubEvents, newItem: ClubEvents): Boolean {
            // The same id counts as the same row, so changed details are shown as an update rather
            // than a removal and insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ClubEvents, newItem: ClubEvents): Boolean {
            return oldItem == newItem
        }
    }
}
