/*
 * Tests the home dashboard reached from the launcher, with the splash followed through HomeRun and
 * HomeShellTest and the device location answered by the DeviceLocation shadow. Shared static
 * helpers set up a signed-in user, wait until the dashboard's lists have loaded, and reach views
 * that have no id of their own by their position in the layout. Each check either reads the
 * visible texts, waits for the navigation host to show a fragment, or inspects the next intent the
 * home activity started. After popping back to home, views are looked up again because the home
 * fragment's views are rebuilt.
 */
package com.zalletor.zalletor.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pm.rrss.activities.MainRRSSSocialActivity;
import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityLogin;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewProfileActivity;
import com.zalletor.zalletor.activity.NewSectionsDetailActivity;
import com.zalletor.zalletor.activity.NewSettingsActivity;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingFragment;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationDates;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;
import com.zalletor.zalletor.v2.ui.competition.fragments.FragmentCompetitions;
import com.zalletor.zalletor.v2.ui.home.fragment.HomeFragment;
import com.zalletor.zalletor.v2.ui.match.fragments.MatchesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home dashboard of a user, from the start, against the backend replacement; the device's
 * location handed to Play services' fused client as the host would (DeviceLocation).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.class)
public class HomeDashboardTest {

    /**
     * Stores user 1 with its hash and a granted location, follows the start to HomeActivity, and
     * returns only after both my competitions and my players show two cards each, so callers can
     * read them at once.
     */
    static HomeActivity dashboardOfAna() throws Exception {
        HomeRun.signedIn(1, "hash-ana-0001");
        HomeRun.locatedAt(40.42, -3.70);
        HomeActivity home = HomeShellTest.homeFromStart();
        View root = home.getWindow().getDecorView();
        RecyclerView competitions = root.findViewById(R.id.categoriesList);
        HomeRun.idleUntil("my competitions", () -> competitions.getChildCount() == 2);
        HomeRun.idleUntil("my players", () -> players(root).getChildCount() == 2);
        return home;
    }

    /**
     * The players' list has no id: it is the first child of the view that follows categoriesList
     * in the same parent. With categoriesList at index 3, the block at index 4 is taken and its
     * child 0 returned; a layout change there makes the casts throw.
     */
    static RecyclerView players(View root) {
        ViewGroup block = (ViewGroup) ((ViewGroup) root.findViewById(R.id.categoriesList).getParent())
                .getChildAt(indexOf(root.findViewById(R.id.categoriesList)) + 1);
        return (RecyclerView) block.getChildAt(0);
    }

    /** The nearby clubs' cards, once the search has answered. */
    static RecyclerView nearbyClubs(View root) throws InterruptedException {
        RecyclerView clubs = root.findViewById(R.id.clubList);
        // Two cards mean the nearby search has answered.
        HomeRun.idleUntil("the nearby clubs", () -> clubs.getChildCount() == 2);
        return clubs;
    }

    static String title(View card) {
        return ((TextView) card.findViewById(R.id.title)).getText().toString();
    }

    /**
     * The position of a view among its parent's children; the parent must be a ViewGroup.
     */
    static int indexOf(View v) {
        return ((ViewGroup) v.getParent()).indexOfChild(v);
    }

    static void click(View v) {
        // The click may only post work, such as navigation or starting an activity.
        v.performClick();
        // Running the main looper's pending tasks lets that posted work happen before the caller
        // checks for it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theDashboardShowsTheNextMatchMyCompetitionsAndMyPlayers() throws Exception {
        HomeActivity home = dashboardOfAna();
        View root = home.getWindow().getDecorView();
        RecyclerView players = players(root);
        // The lists are awaited again because the players' list is looked up afresh here.
        HomeRun.idleUntil("my players", () -> players.getChildCount() == 2);

        // Only views currently shown are collected, so a hidden card's text does not count.
        List<String> texts = HomeRun.texts(root);
        assertTrue(texts.toString(), texts.contains("Hello, Ana"));
        assertTrue(texts.toString(), texts.contains("Open de Otono"));
        assertTrue(texts.toString(), texts.contains("Liga de Barrio"));
        // The court types of the booking system are kept for the booking screens.
        assertEquals("Glass", ApplicationBase.Companion.getTypesCourts().get(0).getClub_court_type().get(0).getName());
    }

    @Test
    public void eachShortcutOfTheDashboardOpensItsScreen() throws Exception {
        HomeActivity home = dashboardOfAna();
        View root = home.getWindow().getDecorView();

        click(root.findViewById(R.id.cardMispartidos));
        HomeRun.idleUntil("my matches", () -> HomeShellTest.current(home) instanceof MatchesFragment);
        // Popping the back stack returns to the home fragment before the next shortcut.
        home.getNavController().popBackStack();
        HomeRun.idleUntil("home", () -> HomeShellTest.current(home) instanceof HomeFragment);

        // The decor view is fetched again after returning, as the home fragment's views may have
        // been rebuilt.
        click(home.getWindow().getDecorView().findViewById(R.id.cardTorneos));
        HomeRun.idleUntil("the competitions", () -> HomeShellTest.current(home) instanceof FragmentCompetitions);
        // The competitions screen is opened on its tournaments tab, passed as an argument.
        assertEquals(FragmentCompetitions.tournamentsTabPosition, HomeShellTest.current(home).getArguments()
                .getInt("com.zalletor.zalletor.FragmentCompetitions.TAB_POSITION"));
        home.getNavController().popBackStack();
        HomeRun.idleUntil("home", () -> HomeShellTest.current(home) instanceof HomeFragment);
        // The lists are reloaded with the rebuilt views, so they are awaited before the header is
        // used.
        root = home.getWindow().getDecorView();
        RecyclerView competitions = root.findViewById(R.id.categoriesList);
        HomeRun.idleUntil("my competitions", () -> competitions.getChildCount() == 2);

        // My competitions' "see all" button.
        ViewGroup header = (ViewGroup) root.findViewById(R.id.tv_mycompetitions).getParent();
        // The see-all button has no id: it is the second child of the header holding the title.
        click(header.getChildAt(1));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewSectionsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FragmentMainInscriptions", next.getStringExtra(NewSectionsDetailActivity.targetSelectedKey));

        // The next match, of a tournament.
        click((View) root.findViewById(R.id.nextMatchDataLly).getParent());
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(TournamentDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The seeded next match belongs to tournament 702, passed by id.
        assertEquals(702L, next.getLongExtra("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT_ID", 0));

        // A player: his profile.
        RecyclerView players = players(root);
        HomeRun.idleUntil("my players", () -> players.getChildCount() == 2);
        // The first player card opens his profile, with the user passed as a parcelable.
        click(players.getChildAt(0));
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Marta", ((User) next.getParcelableExtra("com.zalletor.zalletor.EXTRA_USER")).name);

        // The welcome card: settings.
        click((View) root.findViewById(R.id.tvWelcome).getParent().getParent());
        assertEquals(NewSettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeSearchesTheClubsNearWhereTheDeviceIs() throws Exception {
        HomeRun.signedIn(1, "hash-ana-0001");
        // A different position from the dashboard's default, to see the search follow the device.
        HomeRun.locatedAt(39.47, -0.38);
        HomeActivity home = HomeShellTest.homeFromStart();

        RecyclerView clubs = nearbyClubs(home.getWindow().getDecorView());

        // From this position Club Playa comes first, the reverse of the order in the next test.
        assertEquals("Club Playa", title(clubs.getChildAt(0)));
        assertEquals("Club Central", title(clubs.getChildAt(1)));
        // The position the home searched from is kept in the preferences, as text.
        assertEquals("39.47", HomeRun.preferences().getCurrentLatitude());
    }

    @Test
    public void theNearbyClubsShowNearestFirstAndACardOpensTheClubsDates() throws Exception {
        HomeActivity home = dashboardOfAna();
        RecyclerView clubs = nearbyClubs(home.getWindow().getDecorView());
        // From the dashboard's position Club Central is nearest, so it comes first.
        assertEquals("Club Central", title(clubs.getChildAt(0)));
        assertEquals("Club Playa", title(clubs.getChildAt(1)));

        click(clubs.getChildAt(0));
        // A club card navigates to the reservation dates of that club.
        HomeRun.idleUntil("the club's dates", () -> HomeShellTest.current(home) instanceof FragmentNewReservationDates);
        View dates = HomeShellTest.current(home).requireView();
        // The club's name appears once its details have loaded.
        HomeRun.idleUntil("the club", () -> HomeRun.texts(dates).contains("Club Central"));
        assertTrue(HomeRun.texts(dates).toString(), HomeRun.texts(dates).contains("Calle Mayor 1 Madrid"));
        // The time asked for is the first free slot of the club's first court.
        assertTrue(HomeShellTest.current(home).getArguments().getString("selectedTime").matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void theNearbyClubsHeaderButtonOpensTheBookingTab() throws Exception {
        // No location is set, as the header button doesn't depend on the search.
        HomeRun.signedIn(1, "hash-ana-0001");
        HomeActivity home = HomeShellTest.homeFromStart();
        ViewGroup header = (ViewGroup) home.getWindow().getDecorView().findViewById(R.id.tv_clubes).getParent();

        // The header's second child is its button, found by position.
        click(header.getChildAt(1));

        HomeRun.idleUntil("the booking tab", () -> HomeShellTest.current(home) instanceof BookingFragment);
        // The bottom bar's selection follows the navigation to the booking tab.
        assertEquals(R.id.bookingFragment, home.getNavView().getSelectedItemId());
    }

    /** The header counts my matches as my own profile does (the user the start stores from the server's check). */
    @Test
    public void theHeaderCountsMyMatchesAsMyProfileDoes() throws Exception {
        // A different user, whose stored profile gives nine matches.
        HomeRun.signedIn(1201, "hash-jorge-1201");
        HomeActivity home = HomeShellTest.homeFromStart();
        View root = home.getWindow().getDecorView();

        // The count comes from the user stored at start, so its text may appear only after that
        // check.
        HomeRun.idleUntil("9 Matches", () -> HomeRun.texts(root).contains("9 Matches"));
    }

    @Test
    public void aUserWithNoMatchComingStartsANewOneInTheSocialModule() throws Exception {
        HomeRun.signedIn(702, "hash-nora-0702");
        HomeActivity home = HomeShellTest.homeFromStart();
        // The no-match card sits two levels above its message.
        View noMatch = (View) home.getWindow().getDecorView().findViewById(R.id.tv_no_next_match).getParent().getParent();
        // The card is shown only once the next-match request has answered with nothing.
        HomeRun.idleUntil("no match coming", noMatch::isShown);

        click(noMatch);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainRRSSSocialActivity.class.getName(), next.getComponent().getClassName());
        // The user's identifier for the social module is passed as the extra "pmId".
        assertEquals("6f1c2a3e-0000-4000-8000-000000000702", next.getStringExtra("pmId"));
    }

    @Test
    public void aGuestHasNoNextEventsAndMyMatchesSendsHimToLogin() throws Exception {
        HomeRun.guest();
        HomeActivity home = HomeShellTest.homeFromStart();
        View root = home.getWindow().getDecorView();

        // A guest gets no next events, so no competition name appears.
        assertFalse(HomeRun.texts(root).contains("Open de Otono"));
        click(root.findViewById(R.id.cardMispartidos));

        assertEquals(ActivityLogin.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Sending a guest to login also finishes the home.
        assertTrue(home.isFinishing());
    }
}
