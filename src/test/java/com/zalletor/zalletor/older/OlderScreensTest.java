/*
 * Robolectric tests that open the older screens straight from their intents, after faking a
 * signed-in start. Every test first runs the sign-in helper, which stores a user and the login and
 * tutorial flags and then drives the launcher past the start screen. The helpers row and find
 * locate drawer entries by their visible text, and content reads the fragment in the main content
 * frame. idleUntil waits until a condition holds. The tests then click entries or tabs, or launch
 * activities with extras, and check which fragment, tab or started activity follows.
 */
package com.zalletor.zalletor.older;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.activity.ActivityMain;
import com.zalletor.zalletor.activity.ActivityMapClubs;
import com.zalletor.zalletor.activity.ActivityMapCompetitions;
import com.zalletor.zalletor.activity.ActivitySettings;
import com.zalletor.zalletor.activity.ActivityTournamentDetails;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.fragment.FragmentMainClubs;
import com.zalletor.zalletor.fragment.FragmentMainCompetition;
import com.zalletor.zalletor.fragment.FragmentMainFavorites;
import com.zalletor.zalletor.fragment.FragmentMainRanking;
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsInfo;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.v2.ui.competition.fragments.FragmentCompetitions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Classes from other versions: each screen opens from its intent. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * A plain alias: the label and condition go straight to StartApp.waitUntil, so waiting behaves
     * exactly as it does there.
     */
    static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        StartApp.waitUntil(what, condition);
    }

    /** A signed-in user past the start: the splash has stored the app's config and the user. */
    static void startedAsAna() throws Exception {
        // The user needs only an id and a hash here; the login id stored below points at this id.
        User user = new User();
        user.setId(1L);
        user.hash = "hash-ana-0001";
        Database.saveUser(user);
        // The flags mark the user as logged in with both tutorials seen, so the start does not
        // stop on login or tutorial screens.
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setUserLoginId(1L);
        preferences.setUserLogin(true);
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);
        // This must come after the saves, so the launched start finds the stored user and flags.
        StartTest.nextScreen(StartApp.launch(StartApp.launcherIntent()));
    }

    /**
     * Searches only the drawer menu for a view whose text equals the string resource. When nothing
     * matches it returns null, and the caller's performClick then throws.
     */
    static View row(Activity activity, int title) {
        ViewGroup menu = activity.findViewById(R.id.activity_main_drawer_menu);
        return find(menu, activity.getString(title));
    }

    /**
     * Depth first and pre-order, with children searched in index order, so the first match in
     * layout order wins. Because the match is the TextView itself, a caller that clicks it clicks
     * the label, not its row. contentEquals compares by characters, so styled text still matches
     * plain text.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a view that is neither a matching TextView nor a group with a matching
        // descendant.
        return null;
    }

    /**
     * Null until a fragment is attached to the frame; instanceof and isInstance both give false on
     * null, so waits simply keep polling.
     */
    static Object content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
    }

    @Test
    public void theDrawerShellOpensOnCompetitionsAndItsEntriesShowTheirScreens() throws Exception {
        startedAsAna();
        ActivityMain main = (ActivityMain) StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class));
        // Competitions is the default content once the shell has started.
        idleUntil("competitions", () -> content(main) instanceof FragmentMainCompetition);
        // A visible logout entry shows that the shell sees a signed-in user.
        assertEquals(View.VISIBLE, row(main, R.string.drawer_logout).getVisibility());

        // Each pair holds a drawer title resource and the fragment class expected in the content
        // frame after that title is clicked.
        Object[][] entries = {
                {R.string.drawer_clubs, FragmentMainClubs.class},
                {R.string.drawer_favorites, FragmentMainFavorites.class},
                {R.string.drawer_ranking, FragmentMainRanking.class}};
        // Entries are clicked in order, and each waits for its fragment before the next click, so
        // a slow swap cannot be mistaken for the next entry.
        for (Object[] entry : entries) {
            row(main, (Integer) entry[0]).performClick();
            idleUntil(entry[1].toString(), () -> ((Class<?>) entry[1]).isInstance(content(main)));
        }
        // Settings is a separate activity, so it is checked as the next started intent rather than
        // in the frame.
        row(main, R.string.title_settings).performClick();
        assertEquals(ActivitySettings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The tab the competitions shell shows. */
    static int shownTab(ActivityMain main) {
        // Precondition: the content must be the competitions shell, or the cast throws. The tab
        // lives in the shell's own child frame.
        androidx.fragment.app.Fragment tab = ((FragmentMainCompetition) content(main)).getChildFragmentManager()
                .findFragmentById(R.id.fragment_main_competition_frame_content);
        // -1 while no tab is attached, so a wait on a tab position keeps polling. requireArguments
        // throws if the tab carries no arguments.
        return tab == null ? -1 : tab.requireArguments().getInt(FragmentCompetitions.TAB_POSITION_EXTRA);
    }

    /** The competitions shell's tournaments tab shows the tournaments again after the tours tab. */
    @Test
    public void theCompetitionsTabsShowTheirLists() throws Exception {
        startedAsAna();
        ActivityMain main = (ActivityMain) StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class));
        idleUntil("competitions", () -> content(main) instanceof FragmentMainCompetition);
        // Waiting for the default tab first means the later change to tours is caused by the
        // click.
        idleUntil("the tournaments", () -> shownTab(main) == FragmentCompetitions.tournamentsTabPosition);

        main.findViewById(R.id.fragment_main_competition_btn_tours).performClick();
        idleUntil("the tours", () -> shownTab(main) == FragmentCompetitions.toursTabPosition);
        main.findViewById(R.id.fragment_main_competition_btn_tournaments).performClick();
        idleUntil("the tournaments again", () -> shownTab(main) == FragmentCompetitions.tournamentsTabPosition);
    }

    @Test
    public void theClusterMapsOpenWithTheirLists() throws Exception {
        startedAsAna();
        // One club with a name and coordinates is enough to fill the map's list extra.
        ArrayList<Club> clubs = new ArrayList<>();
        Club club = new Club();
        club.name = "Club Central";
        club.lat = 40.4168;
        club.lon = -3.7038;
        clubs.add(club);
        Activity clubsMap = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityMapClubs.class)
                .putParcelableArrayListExtra(ActivityMapClubs.EXTRA_LIST_CLUBS, clubs));
        // The activity stays open when given its list.
        assertFalse(clubsMap.isFinishing());
        assertNotNull(((FragmentActivity) clubsMap).getSupportFragmentManager().findFragmentById(R.id.activity_map_frame_map));

        ArrayList<Competition> competitions = new ArrayList<>();
        Competition competition = new Competition();
        competition.name = "Open de Otono";
        competitions.add(competition);
        // The competition carries only a name.
        Activity competitionsMap = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityMapCompetitions.class)
                .putParcelableArrayListExtra(ActivityMapCompetitions.EXTRA_LIST_COMPETITIONS, competitions));
        assertFalse(competitionsMap.isFinishing());
    }

    @Test
    public void theOlderTournamentDetailsShowsItsTournamentAndNeedsOne() throws Exception {
        startedAsAna();
        Competition tournament = new Competition();
        tournament.setId(1001L);
        tournament.name = "Open Primavera";
        // The cast picks the Parcelable overload of putExtra.
        ActivityTournamentDetails details = (ActivityTournamentDetails) StartApp.launch(
                new Intent(RuntimeEnvironment.getApplication(), ActivityTournamentDetails.class)
                        .putExtra(ActivityTournamentDetails.EXTRA_TOURNAMENT, (android.os.Parcelable) tournament));
        idleUntil("the information tab", () -> details.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragmentTournamentDetailsInfo));
        // The action bar shows the name of the tournament that was passed in.
        assertEquals("Open Primavera", details.getSupportActionBar().getTitle());

        // Launched without the tournament extra, the screen closes at once.
        Activity without = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityTournamentDetails.class));
        assertTrue(without.isFinishing());
    }
}
