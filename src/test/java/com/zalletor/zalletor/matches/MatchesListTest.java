package com.zalletor.zalletor.matches;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.match.fragments.MatchesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalletor.zalletor.matches.MatchesRun.texts;
import static com.zalletor.zalletor.matches.MatchesRun.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** F1: next public matches and my matches, from the home's "my matches", as the server stores them. */
@RunWith(RobolectricTestRunner.class)
public class MatchesListTest {

    @Test
    public void homeOpensNextAndMyMatchesAndAMatchOpensItsDetails() throws Exception {
        HomeActivity home = MatchesRun.startHome(1L, "hash-ana-0001");
        MatchesRun.shown = home;
        home.findViewById(R.id.cardMispartidos).performClick();
        waitUntil("the next public matches", () -> MatchesRun.current(home) instanceof MatchesFragment
                && texts(home).contains("Plaza Norte 4, Madrid"));

        TabLayout tabs = home.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        String addResult = home.getString(R.string.add_result2);
        String pending = home.getString(R.string.pending_requests);
        waitUntil("my matches", () -> texts(home).contains(addResult) && texts(home).contains(pending));
        assertFalse(texts(home).contains(home.getString(R.string.cancelled)));

        CompoundButton cancelled = home.findViewById(R.id.swCancelledMatches);
        cancelled.setChecked(true);
        waitUntil("my cancelled matches", () -> texts(home).contains(home.getString(R.string.cancelled))
                && !texts(home).contains(addResult));

        cancelled.setChecked(false);
        waitUntil("my matches again", () -> texts(home).contains(pending));
        RecyclerView list = visibleList(home);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MatchesRun.textsOf(list.getChildAt(i)).contains(pending)) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        waitUntil("the match's details", () -> MatchesRun.current(home) instanceof BookingClubDetailsFragment);
        assertTrue(MatchesRun.destination(home) == R.id.bookingDetailsFragment);
    }

    static RecyclerView visibleList(HomeActivity home) {
        return MatchesRun.shownList(home.getWindow().getDecorView());
    }
}
