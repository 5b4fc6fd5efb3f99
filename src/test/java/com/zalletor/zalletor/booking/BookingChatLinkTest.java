package com.zalletor.zalletor.booking;

import android.view.View;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.match.fragments.ChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E2: the booking's chat link opens its match's chat, with what a player wrote there (booking 854). */
@RunWith(RobolectricTestRunner.class)
public class BookingChatLinkTest {

    @Test
    public void theChatLinkOpensTheMatchChat() throws Exception {
        HomeActivity home = BookingMatchRun.startAsLuis();
        BookingClubDetailsFragment details = BookingMatchRun.open(home, "14/03", "Carmen");
        View chat = details.requireView().findViewById(R.id.btnOpenChat);
        BookingRun.waitFor("the chat link", chat::isShown);

        BookingRun.tap(chat);
        BookingRun.waitFor("the chat", () -> BookingRun.fragment(home, ChatFragment.class) != null);
        BookingRun.waitForText(BookingRun.fragment(home, ChatFragment.class).requireView(), "Same court next week?");
    }
}
