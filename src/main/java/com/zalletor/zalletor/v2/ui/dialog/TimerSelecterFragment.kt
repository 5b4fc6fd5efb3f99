/*
 * Lets the user pick a day and a half-hour time slot in a bottom sheet, then reports the choice to
 * the parent fragment. Picking a day stores it in selectedDate and rebuilds the five-column time
 * grid through loadHours. Picking a slot writes selectedTime. Accept sends selectedTime as text
 * under the "time" result key and dismisses; Cancel only dismisses.
 */
package com.zalletor.zalletor.v2.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalletor.zalletor.databinding.FragmentTimerSelecterBinding
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.v2.ui.booking.adapters.DetailsDaysAdapter
import com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class TimerSelecterFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentTimerSelecterBinding
    var selectedTime: ZonedDateTime = ZonedDateTime.now()
    private lateinit var adapterHour: TimesBookingAdapter
    private lateinit var adapterDay: DetailsDaysAdapter
    /**
     * Set once when the fragment is created; loadHours compares the chosen day against it by day
     * of month and month to tell whether that day is today.
     */
    var now = ZonedDateTime.now()
    var selectedDate = ZonedDateTime.now()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimerSelecterBinding.inflate(inflater, container, false)
        FontUtils.setupFonts(binding.root)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAcceptButtonListener {
            val b = bundleOf(Pair("time", selectedTime.toString()))
            // The parent receives selectedTime's ZonedDateTime.toString text under the "time" key.
            parentFragmentManager.setFragmentResult("time", b)
            dismiss()
        }
        binding.setCancelButtonListener {
            dismiss()
        }
        binding.apply {
            pnlTimes.layoutManager = GridLayoutManager(pnlTimes.context, 5)
            adapterHour = TimesBookingAdapter(
                selectedTime
            ){ localDate ->
                selectedTime = localDate
            }
            pnlTimes.adapter = adapterHour
            adapterDay = DetailsDaysAdapter(ZonedDateTime.now()){ day->
                selectedDate = day
                // Time slots are submitted only from this callback, after a day is tapped.
                val hours = loadHours().toList()
                adapterHour.submitList(hours)

            }
            adapterDay.submitList(
                loadDays().toList()
            )
            pnlDay.adapter = adapterDay
        }
        binding.executePendingBindings()
        return binding.root
    }

    // Half-hour slots up to 23:30; today after 9:00 starts at the next slot, otherwise at 9:00
    private fun loadHours(): ArrayList<ZonedDateTime> {
        val list = arrayListOf<ZonedDateTime>()
        val end = if(now.dayOfMonth == selectedDate.dayOfMonth
                && now.month.value == selectedDate.month.value
                && selectedDate.hour >= 9){
            // Rounds today's time up to the next half hour, keeping its seconds: 14:10 becomes
            // 14:30 and 14:40 becomes 15:00.
            if (selectedDate.minute>=30){
                selectedDate.minusMinutes(selectedDate.minute.toLong()).plusHours(1)
            }else{
                selectedDate.minusMinutes(selectedDate.minute.toLong()).plusMinutes(30)
            }
        }else{
            // Any other day, or today before 9:00, starts at 9:00 on the selected date.
            val now = selectedDate.minusHours(selectedDate.hour.toLong())
            now.minusMinutes(now.minute.toLong()).plusHours(9)
        }
        var startAux = end
        // Rounding 23:40 lands on 00:00 of the next day, so no slots are left and the list stays
        // empty.
        if (end.toLocalDate() != selectedDate.toLocalDate()) return list
        list.add(startAux)
        // Ends on 23:30 exactly, so a start of 22:50 yields 23:00 and 23:30.
        while (startAux.hour != 23 || startAux.minute != 30) {
            startAux = startAux.plusMinutes(30)
            list.add(startAux)
        }
        return list
    }

    private fun loadDays(): ArrayList<ZonedDateTime> {
        val list = arrayListOf<ZonedDateTime>()
        for (i in 0 until 30) {
            // Each entry keeps the current time of day, so today's entry carries the hour that
            // loadHours rounds up.
            list.add(ZonedDateTime.now().withZoneSameInstant(ZoneId.systemDefault()).plusDays(i.toLong()))
        }
        return list
    }

}
