/*
 * Signs in as Luis and opens his 14/03 booking once Carmen shows in its match. It then taps the
 * chat link and checks that the chat that opens carries event 854 and that match's uuid as its
 * arguments.
 */
package com.zalletor.zalletor.booking;

import android.view.View;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.match.fragments.ChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The booking's chat link opens its match's chat (booking 854). */
@RunWith(RobolectricTestRunner.class)
public class BookingChatLinkTest {

    @Test
    public void theChatLinkOpensTheMatchChat() throws Exception {
        HomeActivity home = BookingMatchRun.startAsLuis();
        BookingClubDetailsFragment details = BookingMatchRun.open(home, "14/03", "Carmen");
        View chat = details.requireView().findViewById(R.id.btnOpenChat);
        // The link is tapped only after it is shown, since a hidden view doesn't take the tap.
        BookingRun.waitFor("the chat link", chat::isShown);

        BookingRun.tap(chat);
        BookingRun.waitFor("the chat", () -> BookingRun.fragment(home, ChatFragment.class) != null);
        // The chat of the booking's match, the one the matches' chat keeps.
        ChatFragment shown = BookingRun.fragment(home, ChatFragment.class);
        assertEquals(854, shown.requireArguments().getInt("eventId"));
        assertEquals("8e5d0000-0000-4000-8000-000000000854", shown.requireArguments().getString("uuid_match"));
    }
}
