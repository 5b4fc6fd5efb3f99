/*
 * Tests the ranking screens: the home screen's bottom-navigation ranking tab, and the federation
 * and organization rankings reached from ActivityMain's drawer. openRanking finds the tab's
 * fragment through the navigation host, so tests can read its paging adapter's snapshot directly.
 * Every check first waits for the list to reach an expected size, since each tab, filter or search
 * change starts a new load. Rows are then tapped to check that they open the player's profile.
 */
package com.zalletor.zalletor.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewProfileActivity;
import com.zalletor.zalletor.fragment.FragmentMainRanking;
import com.zalletor.zalletor.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The ranking tab (FragmentMainRanking) with its filters, on to a player's profile. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    /**
     * Selects the ranking item, then polls the navigation host's child fragment manager for its
     * primary navigation fragment. The fragment is returned only once it is a FragmentMainRanking
     * with a view, because callers look up views straight away. The one-slot array carries it out
     * of the lambda.
     */
    static FragmentMainRanking openRanking(HomeActivity home) throws InterruptedException {
        home.getNavView().setSelectedItemId(R.id.navigation_ranking);
        Fragment[] found = new Fragment[1];
        waitUntil("the ranking tab", () -> {
            Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_register);
            found[0] = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return found[0] instanceof FragmentMainRanking && found[0].getView() != null;
        });
        return (FragmentMainRanking) found[0];
    }

    /** Ranking tab: my category's players by their points; a tap opens that player's profile. */
    @Test
    public void theRankingTabListsMyCategoryAndOpensAPlayer() throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        FragmentMainRanking ranking = openRanking(home);
        RecyclerView list = ranking.requireView().findViewById(R.id.fragment_main_ranking_listview);

        // The snapshot holds the items loaded so far. Three is the category's full size, and the
        // highest-points player comes first.
        waitUntil("the three Men 1st players", () -> ranking.mAdapter.snapshot().getItems().size() == 3);
        assertEquals("Carlos", ranking.mAdapter.snapshot().getItems().get(0).name);
        // No player from another category may appear in this list.
        for (User user : ranking.mAdapter.snapshot().getItems()) {
            assertNotEquals("Elena", user.name);
        }

        // Carlos's row, as the list binds it, tapped.
        com.zalletor.zalletor.adapter.recyclerview.AdapterListRankingRVAdapter.ViewHolder row = ranking.mAdapter.createViewHolder(list, 0);
        // The row is created and bound through the adapter directly, with no layout pass. Position
        // 0 is the top player, so the click must start that player's profile from home.
        ranking.mAdapter.bindViewHolder(row, 0);
        assertEquals("Carlos Ruiz", ((TextView) row.itemView.findViewById(R.id.item_list_ranking_tv_name)).getText().toString());
        row.itemView.performClick();
        NewProfileActivity profile = (NewProfileActivity) Screens.next(home);
        waitUntil("Carlos's profile", () -> Screens.text(profile, R.id.activity_profile_tv_name).equals("Carlos Ruiz"));
    }

    /** The filter panel's category is sent with the request; the search box filters by name. */
    @Test
    public void theCategoryFilterAndTheSearchAreSentWithTheRequest() throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        FragmentMainRanking ranking = openRanking(home);
        waitUntil("the first load", () -> ranking.mAdapter.snapshot().getItems().size() == 3);

        View panel = ranking.requireView().findViewById(R.id.fragment_main_ranking_ll_filter);
        ranking.requireView().findViewById(R.id.fragment_main_ranking_ll_see_filters).performClick(); // the filter panel
        assertEquals(View.VISIBLE, panel.getVisibility());
        Spinner categories = panel.findViewById(R.id.view_ranking_filter_spinner_category);
        categories.setSelection(1); // Women 1st
        // The spinner's choice reaches the fragment asynchronously, so the test waits for the
        // fragment's category to have id 2 before filtering.
        Screens.waitUntil("the category chosen", () -> ranking.getMCategory() != null && ranking.getMCategory().getId() == 2L);
        // Filtering sends a new request with the chosen category, after which the list holds that
        // category's single player with 150 points.
        panel.findViewById(R.id.view_ranking_filter_btn_filter).performClick();
        waitUntil("the Women 1st ranking", () -> ranking.mAdapter.snapshot().getItems().size() == 1);
        User elena = ranking.mAdapter.snapshot().getItems().get(0);
        assertEquals("Elena", elena.name);
        assertEquals(150, elena.points);

        // Resetting to position 0 and filtering again restores the three players before the search
        // is tried.
        categories.setSelection(0);
        panel.findViewById(R.id.view_ranking_filter_btn_filter).performClick();
        waitUntil("Men 1st again", () -> ranking.mAdapter.snapshot().getItems().size() == 3);
        ((EditText) ranking.requireView().findViewById(R.id.etSearch)).setText("sol");
        // The search narrows the three players to exactly one.
        waitUntil("the search result", () -> ranking.mAdapter.snapshot().getItems().size() == 1);
        assertEquals("Pablo", ranking.mAdapter.snapshot().getItems().get(0).name);

        ((EditText) ranking.requireView().findViewById(R.id.etSearch)).setText("nobody");
        // A search with no match empties the list, and the base empty-message view then shows the
        // ranking's empty text.
        waitUntil("no result", () -> ranking.mAdapter.snapshot().getItems().isEmpty());
        waitUntil("the empty message", () -> ranking.requireView().findViewById(R.id.view_base_tv_empty_message).isShown());
        assertEquals(ranking.getString(R.string.ranking_text_empty_ranking),
                ((android.widget.TextView) ranking.requireView().findViewById(R.id.view_base_tv_empty_message)).getText().toString());
    }

    /** The federation's ranking tab, where the drawer places it: its licensed players by points; a tap opens one. */
    @Test
    public void theFederationRankingListsItsLicensedPlayers() throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        // ActivityMain is started from the signed-in home screen; its drawer holds the federation
        // and organization entries.
        com.zalletor.zalletor.activity.ActivityMain main = (com.zalletor.zalletor.activity.ActivityMain)
                com.zalletor.zalletor.StartApp.launch(new android.content.Intent(home, com.zalletor.zalletor.activity.ActivityMain.class));
        ((com.zalletor.zalletor.view.DrawerMenu) main.findViewById(R.id.activity_main_drawer_menu))
                .performClick(com.zalletor.zalletor.view.DrawerMenu.MenuItem.FEDERATIONS);
        // The federation screen counts as ready once its ranking button exists.
        waitUntil("the federation", () -> main.findViewById(R.id.fragment_main_federation_btn_ranking) != null);
        // Its competitions tab answered first, as a user sees it before going on.
        waitUntil("the federation's competitions", () -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout)
                main.findViewById(R.id.fragment_tournaments_swipe_refresh)).isRefreshing());
        main.findViewById(R.id.fragment_main_federation_btn_ranking).performClick();
        android.widget.ListView[] list = new android.widget.ListView[1];
        // The list is looked up inside the wait because it exists only once the ranking tab is
        // shown. Two licensed players are expected.
        waitUntil("the federation ranking", () -> (list[0] = main.findViewById(R.id.fragment_federations_ranking_list)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() == 2);
        User first = (User) list[0].getAdapter().getItem(0);
        assertEquals("Carlos", first.name);
        // position is the rank carried on the item, 1 for the top player.
        assertEquals(1, first.position);
        assertEquals("Pablo", ((User) list[0].getAdapter().getItem(1)).name);

        // A null view is passed, so only position 0 decides which player opens.
        list[0].performItemClick(null, 0, 0);
        NewProfileActivity profile = (NewProfileActivity) Screens.next(main);
        waitUntil("Carlos's profile", () -> Screens.text(profile, R.id.activity_profile_tv_name).equals("Carlos Ruiz"));
    }

    /** The organization's ranking tab, where the drawer places the organization: its category ranking from its own competitions. */
    @Test
    public void theOrganizationRankingCountsItsCompetitions() throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        com.zalletor.zalletor.activity.ActivityMain main = (com.zalletor.zalletor.activity.ActivityMain)
                com.zalletor.zalletor.StartApp.launch(new android.content.Intent(home, com.zalletor.zalletor.activity.ActivityMain.class));
        android.view.View drawer = main.findViewById(R.id.activity_main_drawer_menu);
        // The organization's drawer entry is found by its label text.
        Screens.withText(drawer, "Club Central").performClick();
        waitUntil("the organization", () -> main.findViewById(R.id.fragment_main_organization_competitions_btn_ranking) != null);
        main.findViewById(R.id.fragment_main_organization_competitions_btn_ranking).performClick();
        android.widget.ListView[] list = new android.widget.ListView[1];
        // The list exists only after the ranking tab opens, so it is looked up inside the wait.
        // Three players are expected.
        waitUntil("the organization's ranking", () -> (list[0] = main.findViewById(R.id.fragment_tour_details_ranking_list)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() == 3);
        User first = (User) list[0].getAdapter().getItem(0);
        assertEquals("Carlos", first.name);
        // The top player has 320 points, while the last has only 120, so the organization's
        // ranking counts only part of the points.
        assertEquals(320, first.points);
        User last = (User) list[0].getAdapter().getItem(2);
        assertEquals("Jorge", last.name);
        assertEquals(120, last.points); // the Summer Cup was another club's
    }
}
