package com.zalletor.zalletor.booking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.booking.fragment.MyBookingsFragment;

/** Opening one of the signed-in user's bookings (seed-booking-matches.json) from my bookings, scrolling to its row. */
final class BookingMatchRun {

    private BookingMatchRun() {
    }

    /** Luis starts the app signed in, with a view model factory of this test's Application. */
    static HomeActivity startAsLuis() throws Exception {
        StartApp.newViewModelFactory();
        return (HomeActivity) BookingRun.startSignedIn(2, BookingRun.LUIS);
    }

    /** My bookings, scrolled row by row until the booking of that day ("dd/MM") shows; its details once its match is in. */
    static BookingClubDetailsFragment open(HomeActivity home, String day, String player) throws Exception {
        BookCourtTest.openMyBookings(home);
        View list = BookCourtTest.myBookingsLoaded(home);
        RecyclerView rows = BookingRun.fragment(home, MyBookingsFragment.class).binding.myBookings;
        int[] next = {0};
        BookingRun.waitFor("the booking of " + day, () -> {
            if (BookingRun.findText(list, day) != null) {
                return true;
            }
            if (rows.getAdapter() != null && next[0] < rows.getAdapter().getItemCount()) {
                rows.scrollToPosition(next[0]++);
            }
            return false;
        });
        BookingRun.tap(BookingRun.findText(list, day));
        BookingRun.waitForText(home, "Club Central");
        BookingClubDetailsFragment details = BookingRun.fragment(home, BookingClubDetailsFragment.class);
        BookingRun.waitForText(details.requireView(), player);
        return details;
    }
}
