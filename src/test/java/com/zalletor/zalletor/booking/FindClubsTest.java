/*
 * Drives the booking tab of HomeActivity through two tests. The first taps "Club Central" and
 * checks the recorded intent: ClubDetailsActivity, club id 1, and the RESERVATION tab. It then
 * scrolls the club list to its last row to reach "Club Playa". The second opens the time selector,
 * chooses the second day, waits for that day's slots, taps 10:00 and then each button of the
 * sheet. It ends when Club Central's row starts its times at 10:00.
 */
package com.zalletor.zalletor.booking;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationClubs;
import com.zalletor.zalletor.v2.ui.club.ClubDetailsTab;
import com.zalletor.zalletor.v2.ui.dialog.TimerSelecterFragment;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.ZonedDateTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The booking tab lists the clubs with online booking, a club opens its booking page, the time filter. */
@RunWith(RobolectricTestRunner.class)
public class FindClubsTest {

    @Test
    public void theBookingTabListsTheClubsAndOpensOne() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        // Selecting the bookingFragment item of the navigation view switches to the booking tab
        // the way a user's tap would.
        home.getNavView().setSelectedItemId(R.id.bookingFragment);

        TextView club = BookingRun.waitForText(home, "Club Central");
        BookingRun.tap(club);

        // The tap is only recorded, so the intent is read back and its extras are checked without
        // the club screen ever running.
        android.content.Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ClubDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail against 1L.
        assertEquals(1L, next.getLongExtra("com.zalletor.zalletor.intent.EXTRA_CLUB_ONLY_ID", 0));
        assertEquals(ClubDetailsTab.RESERVATION, next.getSerializableExtra("selectedTab"));
        // The other club, which the small screen can leave below the first: the user scrolls to it.
        RecyclerView list = BookingRun.fragment(home, FragmentNewReservationClubs.class).requireView().findViewById(R.id.clubsList);
        // The last position is the count minus one. With two clubs this scrolls to position 1,
        // which brings the lower row into layout so its text can be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        BookingRun.waitForText(home, "Club Playa");
    }

    @Test
    public void theTimeFilterShowsTheFreeTimesFromTheChosenHour() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        home.getNavView().setSelectedItemId(R.id.bookingFragment);
        BookingRun.waitForText(home, "Club Central");
        FragmentNewReservationClubs clubs = BookingRun.fragment(home, FragmentNewReservationClubs.class);

        BookingRun.tap(clubs.requireView().findViewById(R.id.btnTime));
        DialogFragment timer = BookCourtTest.dialog(home);
        assertTrue(timer instanceof TimerSelecterFragment);
        RecyclerView days = timer.requireView().findViewById(R.id.pnlDay);
        // More than one day is needed so that position 1, the day after today, exists.
        BookingRun.waitFor("the days", () -> days.getAdapter() != null && days.getAdapter().getItemCount() > 1);
        days.scrollToPosition(1);
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the tap
        // waits for the scroll to take effect.
        BookingRun.waitFor("tomorrow", () -> days.findViewHolderForAdapterPosition(1) != null);
        BookingRun.tap(days.findViewHolderForAdapterPosition(1).itemView);
        // Before 9:00 today's slots hold a 10:00 too: wait for tomorrow's to be laid out.
        RecyclerView slots = timer.requireView().findViewById(R.id.pnlTimes);
        // The day of month comes from adding a day to the date, not from adding 1 to today's day.
        // On the 31st this gives 1, not 32.
        int tomorrow = ZonedDateTime.now().plusDays(1).getDayOfMonth();
        // Until no adapter update or layout is pending, the shown rows may still be today's. A
        // first item dated tomorrow confirms that the list has switched.
        BookingRun.waitFor("tomorrow's times", () -> !slots.hasPendingAdapterUpdates() && !slots.isLayoutRequested()
                && ((TimesBookingAdapter) slots.getAdapter()).getCurrentList().get(0).getDayOfMonth() == tomorrow);
        // Searching inside the slots list alone keeps a "10:00" elsewhere on screen from being
        // tapped.
        BookingRun.tap(BookingRun.waitForText(slots, "10:00"));
        ViewGroup sheet = (ViewGroup) timer.requireView();
        // Only direct MaterialButton children of the sheet's root view are tapped; buttons nested
        // deeper are not reached.
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (sheet.getChildAt(i) instanceof MaterialButton) {
                BookingRun.tap(sheet.getChildAt(i));
            }
        }

        // Club Central's first free time is now 10:00 of the day chosen.
        BookingRun.waitFor("the times from 10:00", () -> {
            // findText may return null before the list loads. The null checks then make the
            // condition false instead of throwing, so the wait continues.
            TextView name = BookingRun.findText(clubs.requireView(), "Club Central");
            View row = name;
            // Climbing the parents until one sits directly under the RecyclerView yields the whole
            // club row, so pnlTimes is read from Club Central's row and not another's.
            while (row != null && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            ViewGroup times = row == null ? null : row.findViewById(R.id.pnlTimes);
            // Only the first time shown counts: the earliest free slot must now be 10:00.
            return times != null && times.getChildCount() > 0 && "10:00".equals(((TextView) times.getChildAt(0)).getText().toString());
        });
    }
}
