/*
 * Signs in as Luis through BookingMatchRun, opens one of his bookings by date from my bookings,
 * and checks two rules both on screen and in the test backend's booking record. The first test
 * picks Luis himself as a partner and expects a warning toast with the team list left empty. The
 * second runs the cancel flow on a played booking and expects the server's refusal toast, a sheet
 * ready for a retry and no cancel flag stored.
 */
package com.zalletor.zalletor.booking;

import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;

import com.pm.rrss.data.model.Player;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the booking's match rests on, as the app shows them: a player already in the match is not added again
 * (booking 853), and a played booking can no longer be cancelled (the server's refusal, booking 854).
 */
@RunWith(RobolectricTestRunner.class)
public class BookingMatchRulesTest {

    @Test
    public void aPlayerAlreadyInTheMatchIsNotAddedAgain() throws Exception {
        HomeActivity home = BookingMatchRun.startAsLuis();
        // The booking of 22/05 is opened once the signed-in user's own name shows in its match.
        BookingClubDetailsFragment details = BookingMatchRun.open(home, "22/05", home.getString(R.string.you));
        View partner = details.requireView().findViewById(R.id.ivPlayer2Team1);
        BookingRun.waitFor("the match", partner::isShown);

        BookingRun.tap(partner);
        // Answers the player picker with Luis, the signed-in user, who is already in the match.
        BookingUnregisteredPlayerTest.pick(home, new Player(BookingRun.LUIS_UUID, 2, 0f, "Perez", "Luis", "", 0, "luis", 0f, "", ""));

        BookingRun.waitFor("the warning", () -> home.getString(R.string.repeated_player)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Reads the booking straight from the test backend: an empty team_group_players list means
        // the repeated player was not stored.
        String booking = BookingRun.call("GET", "bookings/my-booking?hash=hash-luis-0002&uuid=8e5b0000-0000-4000-8000-000000000853", null);
        assertTrue(booking.contains("\"team_group_players\":[]"));
    }

    @Test
    public void aPlayedBookingIsNotCancelled() throws Exception {
        HomeActivity home = BookingMatchRun.startAsLuis();
        BookingClubDetailsFragment details = BookingMatchRun.open(home, "14/03", "Carmen");
        View settings = details.requireView().findViewById(R.id.btnSettings);
        BookingRun.waitFor("the settings", settings::isShown);

        BookingRun.tap(settings);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Runs the menu's click listener with the cancel item, as a tap on that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_cancelBook));
        DialogFragment confirm = BookCourtTest.dialog(home);
        BookingRun.tap(confirm.requireView().findViewById(R.id.btnCancelBooking));

        BookingRun.waitFor("the refusal", () -> "The cancellation time of this booking has passed"
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The sheet stays open with its button enabled again, so the user can retry.
        assertTrue(confirm.requireView().findViewById(R.id.btnCancelBooking).isEnabled());
        // The backend's record must not carry the cancel flag set.
        assertFalse(BookingRun.call("GET", "bookings/my-booking?hash=hash-luis-0002&uuid=8e5b0000-0000-4000-8000-000000000854", null)
                .contains("\"cancel\":1"));
    }
}
