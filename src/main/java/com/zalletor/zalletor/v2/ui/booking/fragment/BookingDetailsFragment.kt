/*
 * Shows a read-only summary of one club court booking taken from the fragment arguments.
 * onCreateView inflates the binding, reads the booking, fills the binding variables and hides the
 * toolbar, and dateFormat builds the date line. The code after the arguments block needs a
 * "bookDetails" argument, because the club and court fields are lateinit and are set only there.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.FragmentBookingDetailsBinding
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.model.CourtBookingDetails
import com.zalletor.zalletor.utils.gone
import com.zalletor.zalletor.utils.FontUtils

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle

class BookingDetailsFragment : FragmentBase() {

    private lateinit var binding: FragmentBookingDetailsBinding
    private lateinit var club: ClubBookingDetails
    private lateinit var court: CourtBookingDetails

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingDetailsBinding.inflate(inflater, container, false)

        FontUtils.setupFonts(binding.root)

        // Takes the first court of the booking, so courts must be non-null and non-empty or this
        // throws.
        arguments?.getParcelable<ClubBookingDetails>("bookDetails")?.let {
            club = it
            court = it.courts!![0]
        }

        binding.apply {
            backClick = View.OnClickListener {
                findNavController().popBackStack()
            }

            // The fragment label is needed because, inside apply, a bare club resolves to the
            // binding variable that is set below.
            val dateFrom = ZonedDateTime.parse(this@BookingDetailsFragment.club.club_court_booking?.datetime_from)
            val dateTo = ZonedDateTime.parse(this@BookingDetailsFragment.club.club_court_booking?.datetime_to)

            // Subtracting epoch millis compares instants, so different offsets in the two strings
            // still give the real span; toMinutes truncates, e.g. 10:00 to 11:30 is 5,400,000 ms,
            // giving "90 minutos".
            val duration = dateTo.toInstant().toEpochMilli() - dateFrom.toInstant().toEpochMilli()

            timeDuration = "${TimeUnit.MILLISECONDS.toMinutes(duration)} minutos"
            club = this@BookingDetailsFragment.club
            date = dateFormat(dateFrom, dateTo)
            nameCourt = court.name
            typeCourt = "Exterior | Cristal | Dobles"
            postMatchClick = View.OnClickListener {

            }
        }

        getToolbar()?.gone()

        return binding.root
    }

    /**
     * Returns "<weekday> <day>, <month>. HH:mm-HH:mm" in the default locale, with the day taken
     * from startDate only; e.g. 9:05 to 10:30 ends in "09:05-10:30".
     */
    fun dateFormat(startDate: ZonedDateTime, endDate: ZonedDateTime): String {
        val dayOfWeekString = startDate.dayOfWeek.getDisplayName(
            TextStyle.FULL,
            Locale.getDefault()
        ).capitalize() // Obtiene el nombre completo del día de la semana
        val dayOfMonth = startDate.dayOfMonth
        val month = startDate.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        val startTimeFormatted =
            String.format("%02d:%02d", startDate.hour, startDate.minute) // Formato HH:mm
        val endTimeFormatted =
            String.format("%02d:%02d", endDate.hour, endDate.minute) // Formato HH:mm
        return "$dayOfWeekString $dayOfMonth, $month. $startTimeFormatted-$endTimeFormatted"
    }
}
