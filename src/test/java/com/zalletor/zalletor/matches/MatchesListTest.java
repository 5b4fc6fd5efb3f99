/*
 * Walks the home into the matches screen as user 1 and checks which match rows appear, and with
 * which labels, as the server lists them. The first tab is checked before any tab is picked. On
 * the second tab, a played match, one with requests and a cancelled one are checked with the
 * cancelled switch off, then on, then off again. Opening a row must land on the booking details
 * destination.
 */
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
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.matches.MatchesRun.texts;
import static com.zalletor.zalletor.matches.MatchesRun.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Next public matches and my matches, from the home's "my matches", as the server stores them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class MatchesListTest {

    @Test
    public void homeOpensNextAndMyMatchesAndAMatchOpensItsDetails() throws Exception {
        HomeActivity home = MatchesRun.startHome(1L, "hash-ana-0001");
        MatchesRun.shown = home;
        home.findViewById(R.id.cardMispartidos).performClick();
        // Before any tab is selected, the shown list is expected to hold the next public matches,
        // with match 901 showing its address.
        waitUntil("the next public matches", () -> MatchesRun.current(home) instanceof MatchesFragment
                && shows(home, 901, "Plaza Norte 4, Madrid"));

        TabLayout tabs = home.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        String addResult = home.getString(R.string.add_result2);
        String pending = home.getString(R.string.pending_requests);
        String cancelledLabel = home.getString(R.string.cancelled);
        // A played match without a result asks for it; the organiser's match has a request.
        waitUntil("my played match", () -> shows(home, 902, addResult));
        waitUntil("my match with a request", () -> shows(home, 904, pending));
        // With the switch off, the cancelled match 903 has no row.
        assertTrue(MatchesRun.rowOfMatch(home, 903) == null);

        MatchesRun.cancelledSwitch(home).setChecked(true);
        // Switching on is expected to show only cancelled matches, so 904 drops out.
        waitUntil("my cancelled match", () -> shows(home, 903, cancelledLabel) && MatchesRun.rowOfMatch(home, 904) == null);

        MatchesRun.cancelledSwitch(home).setChecked(false);
        waitUntil("my matches again", () -> shows(home, 904, pending));
        MatchesRun.rowOfMatch(home, 904).performClick();
        waitUntil("the match's details", () -> MatchesRun.current(home) instanceof BookingClubDetailsFragment);
        assertTrue(MatchesRun.destination(home) == R.id.bookingDetailsFragment);
    }

    /**
     * A row matches only when one of its shown TextViews holds exactly this text, not a substring
     * of it.
     */
    static boolean shows(HomeActivity home, int idMatch, String text) {
        View row = MatchesRun.rowOfMatch(home, idMatch);
        return row != null && MatchesRun.textsOf(row).contains(text);
    }
}
