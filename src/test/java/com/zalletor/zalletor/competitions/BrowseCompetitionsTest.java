/*
 * Runs the competitions screens on a phone-sized configuration with the DeviceSpinner shadow. The
 * first test opens the tournaments from home's card, narrows them with the query "playa" and
 * clears the filter again. It then picks the league tab and checks that pager page 2 lists "Liga
 * de Invierno". The second test taps "Open Primavera" and checks that the recorded intent opens
 * TournamentDetailsActivity with id 1001.
 */
package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;

/** From home to the competitions, their tabs and filters, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class BrowseCompetitionsTest {

    @Test
    public void homeOpensTheTournamentsThatTheFiltersNarrowAndALeaguesTab() throws Exception {
        Activity home = CompetitionsRun.home();
        // findViewById returns null until home's layout holds the card, so the click waits for it.
        until("home", () -> home.findViewById(R.id.cardTorneos) != null);
        home.findViewById(R.id.cardTorneos).performClick();

        until(home, "the tournaments", () -> shows(home, "Open Primavera"));

        // The filters: a query and search narrow the list.
        home.findViewById(R.id.btnFilter).performClick();
        ((EditText) home.findViewById(R.id.etSearchForCompetition)).setText("playa");
        home.findViewById(R.id.btnSearch).performClick();
        // Both halves are needed: seeing "Torneo Playa" alone would also pass on a list that has
        // not yet dropped the other tournaments.
        until(home, "the filtered tournaments", () -> shows(home, "Torneo Playa") && !shows(home, "Open Primavera"));

        // Cleaning them brings all back; the leagues tab lists the leagues.
        home.findViewById(R.id.btnCleanFilters).performClick();
        until(home, "all tournaments", () -> shows(home, "Open Primavera"));
        // The text is searched only under the tabs view, and click climbs from the label to its
        // nearest clickable parent, the tab itself.
        CompetitionsRun.click(home.findViewById(R.id.tabs), home.getString(R.string.league));
        until(home, "the leagues", () -> shows(home, "Liga de Invierno"));
        // Pager positions start at 0, so 2 is the third page, the leagues.
        assertEquals(2, ((ViewPager2) home.findViewById(R.id.vpTabs)).getCurrentItem());
    }

    @Test
    public void aTournamentOfTheListOpensItsDetails() throws Exception {
        Activity home = CompetitionsRun.home();
        until("home", () -> home.findViewById(R.id.cardTorneos) != null);
        home.findViewById(R.id.cardTorneos).performClick();
        until("the tournaments", () -> shows(home, "Open Primavera"));

        CompetitionsRun.click(home, "Open Primavera");

        // started drains every recorded intent and keeps the last one that is not a dexter
        // permission request.
        Intent next = CompetitionsRun.started(home);
        assertEquals(TournamentDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra yields the default 0, which fails against 1001.
        assertEquals(1001L, next.getLongExtra("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT_ID", 0));
    }
}
