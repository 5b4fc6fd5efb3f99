/*
 * Adds a contact with no account to a future booking's empty second place on team 1, then removes
 * him again, acting as the signed-in booker. Tapping the empty place starts the social module's
 * player picker for a result. pick answers that picker with a Contact, as its screen would, and
 * the details screen then shows the name. Removal goes through the edit-players dialog and the
 * accept button of the accept-or-reject question, after which the name is gone from the details
 * screen.
 */
package com.zalletor.zalletor.booking;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.pm.rrss.activities.PlayersPublicPrivateMatchActivity;
import com.pm.rrss.data.dto.Contact;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.util.GenericAcceptOrRejectBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Who booked adds one of his contacts with no account to the booking's match, and takes him out (booking 853). */
@RunWith(RobolectricTestRunner.class)
public class BookingUnregisteredPlayerTest {

    /** The player picker the empty place opens, answered with the given pick as the social module's screen does. */
    static void pick(HomeActivity home, java.io.Serializable chosen) {
        ShadowActivity.IntentForResult picker = null;
        // Drains every intent started for a result and keeps the last one aimed at the picker,
        // skipping any other screen started on the way.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(PlayersPublicPrivateMatchActivity.class.getName())) {
                picker = next;
            }
        }
        assertNotNull("the player picker", picker);
        // receiveResult matches the picker's intent to the request the screen made and hands back
        // result code 12 with the chosen player under the player extra.
        shadowOf(home).receiveResult(picker.intent, 12, new Intent().putExtra("player", chosen));
    }

    @Test
    public void aContactWithNoAccountJoinsAndLeaves() throws Exception {
        HomeActivity home = BookingMatchRun.startAsLuis();
        BookingClubDetailsFragment details = BookingMatchRun.open(home, "22/05", home.getString(R.string.you));
        View partner = details.requireView().findViewById(R.id.ivPlayer2Team1);
        BookingRun.waitFor("the match", partner::isShown);

        BookingRun.tap(partner);
        pick(home, new Contact("Julia Romero", "600000853", "", ""));
        // findText matches part of a text, so Julia is found inside Julia Romero.
        BookingRun.waitForText(details.requireView(), "Julia");

        View edit = details.requireView().findViewById(R.id.btnEditPlayers);
        BookingRun.waitFor("edit players", edit::isShown);
        BookingRun.tap(edit);
        DialogFragment players = BookCourtTest.dialog(home);
        // In the edit dialog the same place is tapped again, which raises the question whether to
        // take the player out.
        BookingRun.tap(players.requireView().findViewById(R.id.ivPlayer2Team1));
        BookingRun.waitFor("the question", () -> BookingRun.fragment(home, GenericAcceptOrRejectBottomDialog.class) != null);
        BookingRun.tap(BookingRun.fragment(home, GenericAcceptOrRejectBottomDialog.class).requireView()
                .findViewById(R.id.btnAcceptInvitation));
        BookingRun.waitFor("Julia out", () -> BookingRun.findText(details.requireView(), "Julia") == null);
    }
}
