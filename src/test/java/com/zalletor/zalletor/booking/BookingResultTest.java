/*
 * Covers result entry and validation on the booking details screen for the user started by
 * BookingMatchRun.startAsLuis. One test fills the result dialog's four set counters by tapping
 * each counter's add button and saves. It then checks the result table, the not-validated label
 * and the backend replacement's record. Another test accepts the other team's result and waits for
 * the validated label as the validate button hides. The third only checks that a booking still to
 * come shows no validate button.
 */
package com.zalletor.zalletor.booking;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A player of a played booking enters its result (booking 854); a player of the other team validates the result
 * the first team entered (Rosa's booking 855); validation is not offered for a booking still to come (853).
 */
@RunWith(RobolectricTestRunner.class)
public class BookingResultTest {

    /**
     * Each counter layout holds its own ifvAdd view, so the lookup goes through the counter first;
     * the asserted 7 and 5 after seven and five taps on set 2 show each tap adds one from zero.
     */
    static void tapCounter(View dialog, int counter, int times) {
        View add = dialog.findViewById(counter).findViewById(R.id.ifvAdd);
        for (int i = 0; i < times; i++) {
            // tap idles the main looper after each click, so each press is handled before the next
            // one.
            BookingRun.tap(add);
        }
    }

    @Test
    public void aPlayerEntersTheResult() throws Exception {
        HomeActivity home = BookingMatchRun.startAsLuis();
        BookingClubDetailsFragment details = BookingMatchRun.open(home, "14/03", "Carmen");
        View add = details.requireView().findViewById(R.id.btnAddResult);
        BookingRun.waitFor("add result", add::isShown);

        BookingRun.tap(add);
        DialogFragment dialog = BookCourtTest.dialog(home);
        tapCounter(dialog.requireView(), R.id.lytSet1Team1Counter, 6);
        tapCounter(dialog.requireView(), R.id.lytSet1Team2Counter, 2);
        tapCounter(dialog.requireView(), R.id.lytSet2Team1Counter, 7);
        tapCounter(dialog.requireView(), R.id.lytSet2Team2Counter, 5);
        BookingRun.tap(dialog.requireView().findViewById(R.id.btnSave));

        View table = details.requireView().findViewById(R.id.viewTableResult);
        BookingRun.waitFor("the result", table::isShown);
        // Only set 2 is read back from the table; its 7 to 5 is also what the backend record must
        // hold as t1_set 7 and t2_set 5.
        assertEquals("7", ((TextView) table.findViewById(R.id.tvSet2Team1)).getText().toString());
        assertEquals("5", ((TextView) table.findViewById(R.id.tvSet2Team2)).getText().toString());
        BookingRun.waitForText(details.requireView(), home.getString(R.string.generic_match_val_not_validated));
        assertTrue(BookingRun.call("GET", "bookings/my-booking?hash=hash-luis-0002&uuid=8e5b0000-0000-4000-8000-000000000854", null)
                .contains("\"t1_set\":7,\"t2_set\":5"));
    }

    @Test
    public void theOtherTeamValidatesIt() throws Exception {
        HomeActivity home = BookingMatchRun.startAsLuis();
        BookingClubDetailsFragment details = BookingMatchRun.open(home, "15/03", "Rosa");
        View validate = details.requireView().findViewById(R.id.btnValidateResult);
        BookingRun.waitFor("validate result", validate::isShown);
        // The not-validated label is checked before tapping, so the validated label later is the
        // change the tap made.
        BookingRun.waitForText(details.requireView(), home.getString(R.string.generic_match_val_not_validated));

        BookingRun.tap(validate);
        DialogFragment dialog = BookCourtTest.dialog(home);
        // Accepting in the dialog is the validation itself; no further confirmation is tapped.
        BookingRun.tap(dialog.requireView().findViewById(R.id.btnAcceptResult));

        BookingRun.waitForText(details.requireView(), home.getString(R.string.generic_match_val_validated));
        BookingRun.waitFor("validate hidden", () -> !validate.isShown());
    }

    @Test
    public void aFutureBookingOffersNoValidation() throws Exception {
        HomeActivity home = BookingMatchRun.startAsLuis();
        BookingClubDetailsFragment details = BookingMatchRun.open(home, "22/05", home.getString(R.string.you));
        View partner = details.requireView().findViewById(R.id.ivPlayer2Team1);
        // Waiting for the partner place shows the match has loaded, so the validate button's
        // absence below is not just an empty screen.
        BookingRun.waitFor("the match", partner::isShown);
        assertFalse(details.requireView().findViewById(R.id.btnValidateResult).isShown());
    }
}
