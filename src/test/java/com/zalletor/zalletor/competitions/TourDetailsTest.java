/*
 * Drives the tour details screen the way a user reaches it, from the home's circuits card and the
 * tour named Circuito Centro; tour() does that navigation and both tests start from it. The first
 * test switches the tournaments list between statuses with a spinner, checks that a tap starts the
 * tournament screen with id 1002, and checks that the share menu's chooser wraps a text ending in
 * the tour's path. The second waits for the screen's private tour details before moving to the
 * ranking tab, then picks a category and checks the first row's place.
 */
package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityTourDetails;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tour from the circuits tab: its tournaments by status, its ranking by category computed from their results, its share link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class TourDetailsTest {

    /**
     * Reaches the tour as a user does, and fails at once if the tap on Circuito Centro opens any
     * screen other than ActivityTourDetails, so callers always get that class back.
     */
    static Activity tour() throws Exception {
        Activity home = CompetitionsRun.home();
        until("home", () -> home.findViewById(R.id.cardCircuitos) != null);
        home.findViewById(R.id.cardCircuitos).performClick();
        until(home, "the tours", () -> shows(home, "Circuito Centro"));
        click(home, "Circuito Centro");
        Activity tour = CompetitionsRun.next(home);
        assertEquals(ActivityTourDetails.class, tour.getClass());
        return tour;
    }

    @Test
    public void aTourListsItsTournamentsByStatusAndSharesItsLink() throws Exception {
        Activity tour = tour();
        // The open ones first; the playing ones on choosing that status; a tap opens the tournament.
        until(tour, "the open tournaments", () -> shows(tour, "Open Primavera") && !shows(tour, "Torneo Playa"));
        ((Spinner) tour.findViewById(R.id.fragment_tour_details_tournaments_spinner_status)).setSelection(1);
        // Selection 1 of the status spinner is the playing status here: Torneo Playa must appear,
        // and Open Primavera, listed under the first status, must go.
        until(tour, "the playing tournaments", () -> shows(tour, "Torneo Playa") && !shows(tour, "Open Primavera"));
        android.widget.AdapterView<?> list = tour.findViewById(R.id.fragment_tour_details_tournaments_list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = CompetitionsRun.started(tour);
        assertEquals(TournamentDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The default 0 makes a missing extra fail the check; 1002 is Torneo Playa's id, the same
        // one the other tournament tests open.
        assertEquals(1002L, open.getLongExtra("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT_ID", 0));

        shadowOf(tour).clickMenuItem(R.id.action_share);
        // The share menu starts a chooser, which carries the actual share intent in EXTRA_INTENT,
        // so the text is read from that inner intent.
        Intent share = CompetitionsRun.started(tour).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("tour/1001"));
    }

    @Test
    public void aTourShowsTheRankingOfACategory() throws Exception {
        Activity tour = tour();
        // The ranking tab takes the tour's details that the screen holds when it opens, as a user's tap after they load.
        java.lang.reflect.Field details = ActivityTourDetails.class.getDeclaredField("tourDetails");
        details.setAccessible(true);
        until(tour, "the tour's details", () -> {
            try {
                return details.get(tour) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        ((BottomNavigationView) tour.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_tour_ranking);
        // The category spinner belongs to the ranking tab and is found only once that tab is
        // shown, hence the null check before the count; four entries are expected, and position 2
        // picks Mixed.
        until(tour, "the tour's categories", () -> tour.findViewById(R.id.fragment_tour_details_ranking_spinner_category) != null
                && ((Spinner) tour.findViewById(R.id.fragment_tour_details_ranking_spinner_category)).getCount() == 4);
        ((Spinner) tour.findViewById(R.id.fragment_tour_details_ranking_spinner_category)).setSelection(2);
        until(tour, "the Mixed ranking", () -> shows(tour, "Diego") && shows(tour, "Elena"));
        // Each row shows the player's place in the tour's ranking, the first row first.
        android.widget.ListView ranking = tour.findViewById(R.id.fragment_tour_details_ranking_list);
        assertEquals("1", ((android.widget.TextView) ranking.getChildAt(0).findViewById(R.id.item_list_tour_ranking_tv_position)).getText().toString());
    }
}
