/*
 * Checks the pending-requests flow on a booking's details screen. The pending icon on team 2's
 * first place and the requests button must show. The dialog opened by that button lists Rosa and
 * then Pedro, and accepting one request and rejecting the other clears both. Afterwards the
 * details screen shows Rosa and not Pedro, and the backend replacement's booking record lists only
 * Rosa as a player.
 */
package com.zalletor.zalletor.booking;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Who booked a public match answers the requests to join it: Rosa's accepted, Pedro's rejected (booking 851). */
@RunWith(RobolectricTestRunner.class)
public class BookingRequestsTest {

    @Test
    public void whoBookedAcceptsOneRequestAndRejectsAnother() throws Exception {
        HomeActivity home = BookingMatchRun.startAsLuis();
        BookingClubDetailsFragment details = BookingMatchRun.open(home, "20/05", "Pedro");
        View requests = details.requireView().findViewById(R.id.btnShowPendingRequests);
        BookingRun.waitFor("the requests", requests::isShown);
        // The icon is checked before any answer, so its absence at the end is owed to the answers.
        assertTrue(details.requireView().findViewById(R.id.ivPlayer1Team2PendingIcon).isShown());

        BookingRun.tap(requests);
        DialogFragment dialog = BookCourtTest.dialog(home);
        BookingRun.waitForText(dialog.requireView(), "Rosa");
        // findViewById returns the first match in the dialog's view tree, so with several requests
        // listed the tap goes to the first one in the layout.
        BookingRun.tap(dialog.requireView().findViewById(R.id.btnAcceptRequest));
        BookingRun.waitForText(dialog.requireView(), "Pedro");
        BookingRun.tap(dialog.requireView().findViewById(R.id.btnRejectRequest));

        // findText only looks at shown views, so Pedro counts as gone once no shown text view
        // contains his name, even if a hidden view still holds it.
        BookingRun.waitFor("Pedro out", () -> BookingRun.findText(details.requireView(), "Pedro") == null);
        BookingRun.waitFor("no requests left", () -> !requests.isShown());
        assertFalse(details.requireView().findViewById(R.id.ivPlayer1Team2PendingIcon).isShown());
        BookingRun.waitForText(details.requireView(), "Rosa");
        // The booking's side reads the same match: Rosa plays, Pedro's request is gone.
        String booking = BookingRun.call("GET", "bookings/my-booking?hash=hash-luis-0002&uuid=8e5b0000-0000-4000-8000-000000000851", null);
        assertTrue(booking.contains("\"name_player\":\"Rosa\""));
        assertFalse(booking.contains("\"name_player\":\"Pedro\""));
    }
}
