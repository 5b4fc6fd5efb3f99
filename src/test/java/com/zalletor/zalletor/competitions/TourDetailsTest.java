package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityTourDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;

/** G4: a tour from the circuits tab: its ranking by category, computed from its tournaments' results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class TourDetailsTest {

    @Test
    public void aTourShowsTheRankingOfACategory() throws Exception {
        Activity home = CompetitionsRun.home();
        until("home", () -> home.findViewById(R.id.cardCircuitos) != null);
        home.findViewById(R.id.cardCircuitos).performClick();
        until(home, "the tours", () -> shows(home, "Circuito Centro"));
        click(home, "Circuito Centro");
        Activity tour = CompetitionsRun.next(home);
        assertEquals(ActivityTourDetails.class, tour.getClass());

        ((BottomNavigationView) tour.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_tour_ranking);
        until(tour, "the tour's categories", () -> tour.findViewById(R.id.fragment_tour_details_ranking_spinner_category) != null
                && ((Spinner) tour.findViewById(R.id.fragment_tour_details_ranking_spinner_category)).getCount() == 4);
        ((Spinner) tour.findViewById(R.id.fragment_tour_details_ranking_spinner_category)).setSelection(2);
        until(tour, "the Mixed ranking", () -> shows(tour, "Diego") && shows(tour, "Elena"));
    }
}
