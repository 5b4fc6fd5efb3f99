package com.zalletor.zalletor.booking;

import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.v2.data.model.Location;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationClubs;
import com.zalletor.zalletor.v2.ui.dialog.LocationFilterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The clubs search's filters: the filter drawer of the booking tab, the location kept from an earlier search sent with the clubs'
 * request, the location sheet (without a position fix it asks for the location to be turned on).
 */
@RunWith(RobolectricTestRunner.class)
public class BookingFiltersTest {

    static FragmentNewReservationClubs clubs(HomeActivity home) throws InterruptedException {
        home.getNavView().setSelectedItemId(R.id.bookingFragment);
        BookingRun.waitForText(home, "Club Central");
        return BookingRun.fragment(home, FragmentNewReservationClubs.class);
    }

    /** The first club of the list. */
    static String firstClub(FragmentNewReservationClubs clubs) {
        RecyclerView list = clubs.requireView().findViewById(R.id.clubsList);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView central = BookingRun.findText(list.getChildAt(i), "Club Central");
            TextView playa = BookingRun.findText(list.getChildAt(i), "Club Playa");
            if (central != null || playa != null) {
                return central != null ? "Club Central" : "Club Playa";
            }
        }
        return null;
    }

    /** Lets the drawer slide to its end: the frames a device draws (Robolectric draws none) each move it on. */
    static void slide(DrawerLayout drawer, boolean open) throws InterruptedException {
        BookingRun.waitFor(open ? "the drawer open" : "the drawer closed", () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END) == open;
        });
    }

    @Test
    public void theFilterButtonOpensTheFilterDrawer() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        FragmentNewReservationClubs clubs = clubs(home);
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);

        View filter = home.findViewById(R.id.filterBooking);
        BookingRun.tap(clubs.requireView().findViewById(R.id.btnFilter));
        slide(drawer, true);
        TextView km = filter.findViewById(R.id.tvKM);
        assertEquals("100km", km.getText().toString());
        SeekBar radius = filter.findViewById(R.id.sbKilometres);
        radius.setProgress(25);
        assertEquals("25km", km.getText().toString());
        BookingRun.tap(filter.findViewById(R.id.btnCleanFilter));
        assertEquals("100km", km.getText().toString());
        assertEquals(100, radius.getProgress());

        BookingRun.tap(clubs.requireView().findViewById(R.id.btnFilter));
        slide(drawer, false);
    }

    @Test
    public void theKeptLocationOrdersTheClubsByDistance() throws Exception {
        // Near Valencia, as a search there left it: Club Playa is the nearest.
        new SharedPreferences(RuntimeEnvironment.getApplication()).setBookingLocation(new Location("39.47", "-0.35", "Valencia"));
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        home.getNavView().setSelectedItemId(R.id.bookingFragment);
        BookingRun.waitFor("the clubs", () -> BookingRun.fragment(home, FragmentNewReservationClubs.class) != null);
        FragmentNewReservationClubs clubs = BookingRun.fragment(home, FragmentNewReservationClubs.class);
        // Clubs with free courts at the chosen hour come first: an hour both are open, as the time picker gives it.
        android.os.Bundle time = new android.os.Bundle();
        time.putString("time", java.time.ZonedDateTime.now().plusDays(1).withHour(10).truncatedTo(java.time.temporal.ChronoUnit.HOURS).toString());
        clubs.getChildFragmentManager().setFragmentResult("time", time);
        BookingRun.waitFor("Club Playa first", () -> "Club Playa".equals(firstClub(clubs)));
        // The location button shows it.
        BookingRun.waitForText(clubs.requireView(), "Valencia");
    }

    @Test
    public void withoutAPositionTheLocationSheetAsksToTurnTheLocationOn() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        FragmentNewReservationClubs clubs = clubs(home);
        assertEquals("Club Central", firstClub(clubs));
        View location = clubs.requireView().findViewById(R.id.btnLocation);

        // GPS off: the tap is refused with a message.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        BookingRun.tap(location);
        assertEquals(home.getString(R.string.error_no_location_permit), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(BookCourtTest.dialog(home, 500) instanceof LocationFilterFragment);

        // GPS on (the device's part), but no position fix to offer: accepting asks for the location.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BookingRun.tap(location);
        DialogFragment sheet = BookCourtTest.dialog(home);
        assertTrue(sheet instanceof LocationFilterFragment);
        // Its first button ("near me") accepts.
        BookingRun.tap(((android.view.ViewGroup) sheet.requireView()).getChildAt(1));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals(home.getString(R.string.turn_location), shadowOf(ask).getMessage().toString());
    }
}
