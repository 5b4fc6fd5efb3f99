/*
 * Hosts the new-reservation navigation graph under a toolbar whose title follows the current
 * destination, and receives date picks from FragmentNewReservationDates through its callback
 * interface. onCreate must set the content view before setupNavigation, because the NavController
 * is looked up from the nav host inside that view. setupToolbar must run after setupNavigation,
 * since it hands navController to NavigationUI. Up closes the activity from the clubs list and
 * otherwise pops the back stack. callToClub offers to open the phone dialer for a club.
 */
package com.zalletor.zalletor.v2.ui.booking.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ActivityNewReservationBinding
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.Reservation
import com.zalletor.zalletor.model.ReservationDate
import com.zalletor.zalletor.utils.DateUtils
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationDates
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivityNewReservation : ActivityBase(), FragmentNewReservationDates.OnReservationDateSelected {

    /**
     * Reservation inputs: onDateSelected reads mDate, mWallType, mCourtType and mClub and
     * overwrites mDateStart, mDateFinish and mPrice. The !! reads there need mWallType and
     * mCourtType to be set first.
     */
    private var mDate: Date? = null
    private var mDateStart: String? = null
    private var mDateFinish: String? = null
    private var mPrice: Float? = null
    private var mWallType: Int? = null
    private var mCourtType:Int? = null
    private var mClub: Club? = null

    /**
     * Assigned in setupNavigation; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private lateinit var binding: ActivityNewReservationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewReservationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation()
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)

        // Only the clubs fragment is top-level, so no Up arrow shows there. No drawer is attached,
        // and the fallback returns false when navigateUp has nothing to do.
        val appBarConfiguration = AppBarConfiguration.Builder(toolbarTopLevelDestinations.toSet())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    false
                }
                .build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    /**
     * Returning false lets AppCompat pass the home/Up item on to onSupportNavigateUp.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    /**
     * Property initializers run at construction, before onCreate, so this list is ready when
     * setupToolbar reads it.
     */
    private val toolbarTopLevelDestinations = listOf(R.id.fragmentNewReservationClubs)

    override fun onSupportNavigateUp(): Boolean {
        clickAction()
        // The clubs list is the root here, so Up finishes the activity. Elsewhere, popBackStack
        // returns false if nothing could be popped.
        if (navController.currentDestination?.id == R.id.fragmentNewReservationClubs) {
            finish()
            return true
        }
        return navController.popBackStack()
    }

    private fun setupNavigation() {
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_register)
        // The listener also fires for the start destination. It blanks the toolbar's own title so
        // that only txtTitle shows text: one string for map, clubs and preferences, another for
        // sports, and empty for every other destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            toolbar?.title = ""
            binding.txtTitle.text = when (destination.id) {
                R.id.fragmentNewReservationMap,
                R.id.fragmentNewReservationClubs,
                R.id.fragmentBookingPreferences -> getString(R.string.drawer_reservations)
                R.id.fragmentSelectSport -> getString(R.string.Sports)
                else -> ""
            }
        }
        isNavDefined = true
    }


    /**
     * Cancel only dismisses. OK asks for CALL_PHONE through Dexter. Both grant and denial open
     * ACTION_DIAL, which only pre-fills the dialer, so the user still places the call.
     */
    fun callToClub(name: String, phone: String) {
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(getString(R.string.bookings_club_no_online, name))
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    Dexter.withContext(this).withPermission(Manifest.permission.CALL_PHONE)
                            .withListener(object : PermissionListener {
                                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                    val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))

                                    startActivity(intent)
                                }

                                override fun onPermissionRationaleShouldBeShown(
                                        permission: PermissionRequest,
                                        token: PermissionToken,

                                        ) {
                                    // Continuing the request lets the system permission dialog
                                    // show again instead of stopping at the rationale.
                                    token.continuePermissionRequest()
                                }

                                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                                    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
                                }

                            })
                            .check()
                }.show()
    }

    /**
     * Hour and minute picks are not stored here; only the full ReservationDate in onDateSelected
     * is used.
     */
    override fun selectPickerHour(hour: String) {

    }

    override fun selectPickerMinute(minute: String) {

    }

    /**
     * The start and end values are times of day parsed as HH:mm:ss, so "18:30:00" becomes 18:30 on
     * the epoch day. DateUtils.sumDateAndTime then combines each time with mDate.
     */
    override fun onDateSelected(reservationDate: ReservationDate) {
        mDateStart = reservationDate!!.startDate
        mDateFinish = reservationDate.endDate
        mPrice = reservationDate.price

        var timeStart: Date? = null
        var timeFinish: Date? = null

        try {
            val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            timeStart = format.parse(mDateStart!!)
            timeFinish = format.parse(mDateFinish!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val reservation = Reservation()
        reservation.startDate = DateUtils.sumDateAndTime(mDate, timeStart)
        reservation.endDate = DateUtils.sumDateAndTime(mDate, timeFinish)
        reservation.wallType = mWallType!!
        reservation.courtType = mCourtType!!
        reservation.club = mClub
        reservation.price = mPrice!!
    }
}
