/*
 * Books and pays a court three days out as Ana, then opens the booking from my bookings. On its
 * details it taps the empty partner place, answers the player picker with Luis and waits for his
 * name. It then removes him through edit players and the accept-or-reject question, and waits for
 * the name to go. The picker is the social module's screen, so its answer is fed in with
 * receiveResult instead of running that screen.
 */
package com.zalletor.zalletor.booking;

import android.content.Intent;

import com.pm.rrss.activities.PlayersPublicPrivateMatchActivity;
import com.pm.rrss.data.model.Player;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.util.GenericAcceptOrRejectBottomDialog;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** Who booked adds a player to the booking's match from the booking's details, and removes him. */
@RunWith(RobolectricTestRunner.class)
public class BookingPlayersTest {

    @Test
    public void whoBookedAddsAPlayerToTheMatch() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        ClubDetailsActivity club = BookCourtTest.confirmFromTheBookingTab(home, 3);
        BookCourtTest.pay(club, true);
        HomeActivity after = (HomeActivity) BookingRun.follow(club);
        BookCourtTest.openMyBookings(after);
        BookingRun.tap(BookingRun.waitForText(BookCourtTest.myBookingsLoaded(after), BookCourtTest.dayShown(3)));
        BookingRun.waitForText(after, "Club Central");
        BookingClubDetailsFragment details = BookingRun.fragment(after, BookingClubDetailsFragment.class);
        android.view.View partner = details.requireView().findViewById(R.id.ivPlayer2Team1);
        BookingRun.waitFor("the match", partner::isShown);

        BookingRun.tap(partner);
        ShadowActivity.IntentForResult pick = null;
        // Drains every for-result start recorded on home and keeps the last one aimed at the
        // picker screen; pick stays null if none was started.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(after).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(PlayersPublicPrivateMatchActivity.class.getName())) {
                pick = next;
            }
        }
        // The player picker (the social module's screen) answers with the player chosen: Luis.
        Player luis = new Player(BookingRun.LUIS_UUID, 2, 0f, "Perez", "Luis", "", 0, "luis", 0f, "", "");
        // Delivers result code 12 with Luis as a serializable player extra, as the answer to that
        // request.
        shadowOf(after).receiveResult(pick.intent, 12, new Intent().putExtra("player", (java.io.Serializable) luis));

        BookingRun.waitForText(details.requireView(), "Luis");

        // And takes him out again: edit players, his place, yes.
        android.view.View edit = details.requireView().findViewById(R.id.btnEditPlayers);
        BookingRun.waitFor("edit players", edit::isShown);
        BookingRun.tap(edit);
        // The edit players sheet is found as the dialog fragment that has a view.
        androidx.fragment.app.DialogFragment players = BookCourtTest.dialog(after);
        BookingRun.tap(players.requireView().findViewById(R.id.ivPlayer2Team1));
        BookingRun.waitFor("the question", () -> BookingRun.fragment(after, GenericAcceptOrRejectBottomDialog.class) != null);
        // Accepting the question confirms taking Luis out of his place.
        BookingRun.tap(BookingRun.fragment(after, GenericAcceptOrRejectBottomDialog.class).requireView()
                .findViewById(R.id.btnAcceptInvitation));
        BookingRun.waitFor("Luis out", () -> BookingRun.findText(details.requireView(), "Luis") == null);
    }
}
