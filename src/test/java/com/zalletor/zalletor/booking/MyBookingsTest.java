/*
 * Ana books and pays for a court through BookCourtTest's helpers, passing the day argument 2, and
 * the test follows on to home and opens My bookings. It opens the booking whose row shows that
 * day, waits for the club name and the " | " text, and opens its settings menu to choose cancel.
 * The confirmation dialog is rebuilt from its class before its cancel button is tapped. The test
 * then waits for the cancellation toast and for the booking's row to leave the list.
 */
package com.zalletor.zalletor.booking;

import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My bookings lists a paid booking and opens it with its court and players; who booked cancels it. */
@RunWith(RobolectricTestRunner.class)
public class MyBookingsTest {

    @Test
    public void aBookingOpensFromMyBookingsAndIsCancelled() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        // The same 2 reaches dayShown below, which ties the booking made here to the row tapped
        // and later checked for removal.
        ClubDetailsActivity club = BookCourtTest.confirmFromTheBookingTab(home, 2);
        BookCourtTest.pay(club, true);
        HomeActivity after = (HomeActivity) BookingRun.follow(club);
        BookCourtTest.openMyBookings(after);

        BookingRun.tap(BookingRun.waitForText(BookCourtTest.myBookingsLoaded(after), BookCourtTest.dayShown(2)));
        BookingRun.waitForText(after, "Club Central");
        BookingRun.waitForText(after, " | ");
        BookingClubDetailsFragment details = BookingRun.fragment(after, BookingClubDetailsFragment.class);
        android.view.View settings = details.requireView().findViewById(R.id.btnSettings);
        // The button is tapped only once it is shown, since a hidden view's click would not stand
        // for a user's.
        BookingRun.waitFor("the settings", settings::isShown);

        BookingRun.tap(settings);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow supplies the listener that the app registered on the popup. Calling it with
        // the cancel item acts as a tap on that entry.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_cancelBook));
        DialogFragment confirm = BookCourtTest.dialog(after);
        // Made again from its class, as after a rotation, the sheet still cancels the booking.
        DialogFragment again = StartApp.remade(confirm);
        // The rebuilt dialog has no view at first, so its cancel button is read only after getView
        // is non-null.
        BookingRun.waitFor("the sheet again", () -> again.getView() != null);
        BookingRun.tap(again.requireView().findViewById(R.id.btnCancelBooking));

        // String.valueOf turns an absent toast into "null", so the comparison stays false and the
        // wait continues rather than throwing.
        BookingRun.waitFor("the cancellation", () -> after.getString(R.string.generic_message_reservation_canceled)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        BookCourtTest.myBookingsLoaded(after);
        BookingRun.waitFor("the booking gone", () ->
                BookingRun.findText(after.getWindow().getDecorView(), BookCourtTest.dayShown(2)) == null);
    }
}
