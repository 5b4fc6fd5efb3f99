/*
 * Robolectric tests of the profile's competition history list and evolution charts, reached
 * through its bottom navigation. profileOf signs in through Screens.home, then opens the profile
 * for a bare User that carries only a player id and a uuid. Each test switches tabs and waits
 * until the list or charts are filled from the seeded server data, then checks the values shown.
 */
package com.zalletor.zalletor.profile;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewProfileActivity;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.zalletor.zalletor.profile.Screens.text;
import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static com.zalletor.zalletor.profile.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The profile's competition history and evolution charts (NewProfileActivity's bottom navigation). */
@RunWith(RobolectricTestRunner.class)
public class HistoricTest {

    /**
     * Home starts first so a signed-in session exists, and the profile launches from it. The
     * player passed carries only the two ids the profile can look up.
     */
    static NewProfileActivity profileOf(long playerId, String uuid) throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        User player = new User();
        player.playerId = playerId;
        player.uuid = uuid;
        return (NewProfileActivity) StartApp.launch(new Intent(home, NewProfileActivity.class).putExtra(NewProfileActivity.EXTRA_USER, player));
    }

    /** The history tab lists each competition with its points, newest first; a card opens its competition. */
    @Test
    public void theHistoryTabListsMyCompetitions() throws Exception {
        NewProfileActivity profile = profileOf(1201, "6f1c2a3e-0000-4000-8000-000000001201");
        ((BottomNavigationView) profile.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_historical);
        RecyclerView list = profile.findViewById(R.id.historicRecyclerView);
        // The count alone could reach two before any row is bound, so the wait also requires a row
        // with a competition title.
        waitUntil("two competitions", () -> list.getAdapter().getItemCount() == 2 && withText(list, "Summer Cup") != null);
        assertNotNull(withText(list, "Spring Open"));

        // Child 0 is the first row laid out, the newest competition by the tab's ordering.
        View card = list.getChildAt(0);
        card.findViewById(R.id.item_list_card_player_historic_tv_view_tournament).performClick();
        // Screens.started hands back the intent the card click started.
        Intent competition = Screens.started(profile);
        assertEquals(TournamentDetailsActivity.class.getName(), competition.getComponent().getClassName());
    }

    /** The evolution tab charts the points, won and lost matches and efficiency, oldest first. */
    @Test
    public void theEvolutionTabChartsTheHistory() throws Exception {
        NewProfileActivity profile = profileOf(1201, "6f1c2a3e-0000-4000-8000-000000001201");
        ((BottomNavigationView) profile.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_evolution);
        LineChart score = profile.findViewById(R.id.scoreLineChart);
        // The chart data arrives after loading, so the wait requires a first data set holding both
        // entries before anything is read.
        waitUntil("the score chart", () -> score.getData() != null && !score.getData().getDataSets().isEmpty()
                && score.getData().getDataSets().get(0).getEntries().size() == 2);
        List<Entry> points = score.getData().getDataSets().get(0).getEntries();
        // Entries run oldest first, so index 0 is the earlier competition.
        assertEquals(120f, points.get(0).getY(), 0f); // Spring Open
        assertEquals(80f, points.get(1).getY(), 0f); // Summer Cup
        LineChart results = profile.findViewById(R.id.resultsLineChart);
        // The results chart has two data sets, won and lost matches; the first one's first entry
        // is checked.
        assertEquals(2, results.getData().getDataSets().size());
        assertEquals(4f, results.getData().getDataSets().get(0).getEntries().get(0).getY(), 0f);
        LineChart efficiency = profile.findViewById(R.id.efficiencyLineChart);
        assertEquals(75f, efficiency.getData().getDataSets().get(0).getEntries().get(1).getY(), 0f);
        // The x-axis formatter labels index 0 with the first competition's date.
        assertEquals("14/03/2026", score.getXAxis().getValueFormatter().getAxisLabel(0f, score.getXAxis()));
    }

    /** A player with no competitions, named by player id alone as a wall comment names him, sees his profile and the empty history message. */
    @Test
    public void noCompetitionsShowsTheEmptyHistory() throws Exception {
        // A null uuid leaves the player id as the only way to find the profile.
        NewProfileActivity profile = profileOf(2, null); // Luis Perez, of the first seed
        // Waiting for the name first means the profile has loaded before the tab is switched.
        waitUntil("his profile", () -> text(profile, R.id.activity_profile_tv_name).equals("Luis Perez"));
        ((BottomNavigationView) profile.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_historical);
        waitUntil("the empty message", () -> withText(profile.getWindow().getDecorView(),
                profile.getString(R.string.historic_text_empty_historic)) != null);
    }
}
