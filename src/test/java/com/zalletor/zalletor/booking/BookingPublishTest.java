/*
 * Drives the publish flow on the booking details screen as the user started by
 * BookingMatchRun.startAsLuis, then checks the backend replacement's record through
 * BookingRun.call. The test taps the publish button and waits for the accept-or-reject dialog.
 * Before answering it, the test builds a second copy of that dialog from its class name, arguments
 * and saved state, and checks that the copy closes itself once shown. It then accepts on the first
 * dialog and waits for the posted-match toast and for the publish button to hide.
 */
package com.zalletor.zalletor.booking;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.util.GenericAcceptOrRejectBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** Who booked publishes the booking's private match as a public one (booking 852). */
@RunWith(RobolectricTestRunner.class)
public class BookingPublishTest {

    @Test
    public void whoBookedPublishesTheMatch() throws Exception {
        HomeActivity home = BookingMatchRun.startAsLuis();
        BookingClubDetailsFragment details = BookingMatchRun.open(home, "21/05", home.getString(R.string.you));
        View publish = details.requireView().findViewById(R.id.btnPublishMatch);
        // The button is looked up once here and kept, so the same view can be checked again for
        // hiding after the publish.
        BookingRun.waitFor("publish", publish::isShown);

        BookingRun.tap(publish);
        BookingRun.waitFor("the question", () -> BookingRun.fragment(home, GenericAcceptOrRejectBottomDialog.class) != null);
        // Made again from its class and saved state, as after a rotation, the question has lost its
        // action and closes instead of crashing; the one shown still publishes.
        GenericAcceptOrRejectBottomDialog question = BookingRun.fragment(home, GenericAcceptOrRejectBottomDialog.class);
        FragmentManager manager = question.getParentFragmentManager();
        // Creating the copy through the manager's fragment factory by class name mirrors how a
        // fragment is recreated by the system, so the copy only gets what its arguments and saved
        // state carry.
        GenericAcceptOrRejectBottomDialog again = (GenericAcceptOrRejectBottomDialog) manager.getFragmentFactory()
                .instantiate(home.getClassLoader(), GenericAcceptOrRejectBottomDialog.class.getName());
        again.setArguments(question.getArguments());
        again.setInitialSavedState(manager.saveFragmentInstanceState(question));
        again.show(manager, "again");
        // Runs the show transaction at once so the copy is added before the wait below; without
        // it, !again.isAdded() could hold from the start and the check would prove nothing.
        manager.executePendingTransactions();
        BookingRun.waitFor("the question made again closed", () -> !again.isAdded());
        // The first dialog must still be shown and working after its copy closed; accepting here
        // is what publishes.
        BookingRun.tap(question.requireView().findViewById(R.id.btnAcceptInvitation));

        // String.valueOf turns a null toast text into "null", so the wait keeps going while no
        // toast has appeared instead of throwing.
        BookingRun.waitFor("published", () -> home.getString(R.string.message_posted_match)
                .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        BookingRun.waitFor("publish hidden", () -> !publish.isShown());
        // The booking's side reads the same match, now public.
        assertTrue(BookingRun.call("GET", "bookings/my-booking?hash=hash-luis-0002&uuid=8e5b0000-0000-4000-8000-000000000852", null)
                .contains("\"uuid\":\"8e5d0000-0000-4000-8000-000000000852\",\"type\":4"));
    }
}
