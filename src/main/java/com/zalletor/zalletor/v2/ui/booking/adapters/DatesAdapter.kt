/*
 * Shows dates as day cards with a two-digit day number, a short weekday and a short month name,
 * and highlights the card matching selectedDate. The adapter does not change the selection itself.
 * A tap finds the Hilt fragment that wraps the view's context and calls clickAction and selectDate
 * on it. selectedDate is read only at bind time, so a new value shows only after rows are rebound.
 * The class is injected and scoped as a singleton.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.AvailabilityDaysItemBinding
import com.zalletor.zalletor.utils.formatTo
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationDates
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DatesAdapter @Inject constructor(): ListAdapter<Date, RecyclerView.ViewHolder>(DatesDiffCallback()) {
    /**
     * When null, bind highlights the card for the current day.
     */
    var selectedDate: Date? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val binding = AvailabilityDaysItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return DatesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates DatesViewHolder, so the cast below holds.
        val item = getItem(position)
        (holder as DatesViewHolder).bind(item, selectedDate)
    }

    private class DatesViewHolder(private val binding: AvailabilityDaysItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Date, selectedDate: Date?) {

            val calendar = Calendar.getInstance()
            calendar.time = item
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Pads to two digits: 7 becomes "07" and 15 stays "15".
            binding.dayNumber = if (day < 10) "0$day" else "$day"
            val dayText = SimpleDateFormat("EEEE")
            // Takes the first three letters of the default locale's weekday name, or the whole
            // name when it is shorter.
            binding.dayText  = dayText.format(item).take(3).uppercase(java.util.Locale.getDefault())
            val monthText = SimpleDateFormat("MMMM")
            // Keeps the first three letters of the month name in the default locale and uppercases
            // the first one, e.g. "january" becomes "Jan".
            binding.monthText = monthText.format(item).take(3).capitalize()
            // Compares the formatTo strings of both dates, not the Date values. A null
            // selectedDate falls back to the current moment.
            binding.isSelected = item.formatTo(itemView.context) == (selectedDate ?: Date()).formatTo(itemView.context)
            // If the view context is not a Hilt FragmentContextWrapper, fragment is null and
            // neither call runs. calendar.time is this card's date, captured at bind.
            binding.selectDate = View.OnClickListener {
                (it.context as? ViewComponentManager.FragmentContextWrapper)?.fragment.apply {
                    (this as? FragmentBase)?.clickAction()
                    (this as? FragmentNewReservationDates)?.selectDate(calendar.time)
                }
            }
            // Applies the bindings at once so a recycled card does not briefly show its previous
            // values.
            binding.executePendingBindings()
        }
    }

    private class DatesDiffCallback : DiffUtil.ItemCallback<Date>() {
        override fun areItemsTheSame(oldItem: Date, newItem: Date): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Date, newItem: Date): Boolean {
            return oldItem == newItem
        }
    }
}
