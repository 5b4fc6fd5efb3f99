/*
 * Robolectric tests for the settings screen reached from home. Each clicked entry's started Intent
 * is checked by its component class or, for entries routed through NewSectionsDetailActivity, by
 * the target name in its extra. SettingsJobsTest also uses the static helpers settingsFromHome,
 * click and target, so their behaviour matters beyond this class. The tests cover a signed-in
 * user, a logout and a guest, and one test launches the sections host directly with each fragment
 * name it accepts.
 */
package com.zalletor.zalletor.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityLogin;
import com.zalletor.zalletor.activity.ActivityPaymentData;
import com.zalletor.zalletor.activity.ActivitySettings;
import com.zalletor.zalletor.activity.ActivityTutorialList;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewProfileActivity;
import com.zalletor.zalletor.activity.NewSectionsDetailActivity;
import com.zalletor.zalletor.activity.NewSettingsActivity;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.dialog.DeleteAccountDialog;
import com.zalletor.zalletor.fragment.FragmentCategoriesStore;
import com.zalletor.zalletor.fragment.FragmentLeagues;
import com.zalletor.zalletor.fragment.FragmentMainClubs;
import com.zalletor.zalletor.fragment.FragmentMainFavorites;
import com.zalletor.zalletor.fragment.FragmentMainFederation;
import com.zalletor.zalletor.fragment.FragmentMainInscriptions;
import com.zalletor.zalletor.fragment.FragmentMainNotifications;
import com.zalletor.zalletor.fragment.FragmentMainOrganizationCompetitions;
import com.zalletor.zalletor.fragment.FragmentMainPulls;
import com.zalletor.zalletor.fragment.FragmentMainStore;
import com.zalletor.zalletor.fragment.FragmentTours;
import com.zalletor.zalletor.model.Organization;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.v2.ui.competition.fragments.FragmentCompetitions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NewSettingsActivity's entries and NewSectionsDetailActivity's targets, opened from home. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** From the start to home, then its welcome card to settings. */
    static NewSettingsActivity settingsFromHome() throws Exception {
        // Defaults to the first name of seeded user 1, the user most tests sign in.
        return settingsFromHome("Ana");
    }

    /**
     * Waits until the welcome text greets the given first name, which also shows home has loaded
     * the signed-in user; the card is clicked through the welcome label's grandparent view.
     */
    static NewSettingsActivity settingsFromHome(String name) throws Exception {
        HomeActivity home = HomeShellTest.homeFromStart();
        HomeRun.idleUntil("the welcome", () -> HomeRun.texts(home.getWindow().getDecorView()).contains("Hello, " + name));
        ((View) home.getWindow().getDecorView().findViewById(R.id.tvWelcome).getParent().getParent()).performClick();
        return (NewSettingsActivity) HomeRun.follow(home);
    }

    /**
     * Clicks the view, drains the main looper so handlers posted by the click run, and returns the
     * next started Intent from the shadow's queue, or null if nothing started; reading it removes
     * it, so each call sees only that click's Intent.
     */
    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Asserts the Intent goes to NewSectionsDetailActivity and returns the fragment name it
     * carries, the only thing that tells those entries apart.
     */
    static String target(Intent intent) {
        assertEquals(NewSectionsDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(NewSectionsDetailActivity.targetSelectedKey);
    }

    @Test
    public void eachSettingsEntryOpensItsTarget() throws Exception {
        HomeRun.signedIn(1, "hash-ana-0001");
        NewSettingsActivity settings = settingsFromHome();

        Intent profile = click(settings, R.id.profileLayout);
        assertEquals(NewProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile entry passes the signed-in User to the profile screen as a parcelable extra,
        // and its name must match the seeded one.
        assertEquals("Ana", ((User) profile.getParcelableExtra("com.zalletor.zalletor.EXTRA_USER")).name);
        assertEquals("FragmentMainClubs", target(click(settings, R.id.clubsLayout)));
        assertEquals("FragmentMainFavorites", target(click(settings, R.id.favouritesLayout)));
        assertEquals("FragmentMainNotifications", target(click(settings, R.id.notificationsLayout)));
        assertEquals(ActivitySettings.class.getName(), click(settings, R.id.otherSettingsLayout).getComponent().getClassName());
        Intent payment = click(settings, R.id.paymentDataLayout);
        // The payment and tutorial Intents are launched to prove the named activities actually
        // start, not only that they are addressed.
        assertTrue(StartApp.launch(payment) instanceof ActivityPaymentData);
        Intent tutorials = click(settings, R.id.tutorialLayout);
        assertTrue(StartApp.launch(tutorials) instanceof ActivityTutorialList);
        // Support goes through the sections host, like clubs, favourites and notifications.
        assertEquals("SupportChatFragment", target(click(settings, R.id.supportChatLayout)));

        // Share the app.
        Intent chooser = click(settings, R.id.shareLayout);
        // Sharing wraps an ACTION_SEND Intent in a chooser, and the inner Intent carries the app's
        // link as plain text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://app-host.example/app/android", share.getStringExtra(Intent.EXTRA_TEXT));

        // Delete account opens a dialog fragment rather than an activity, so it is found by its
        // tag once the looper has run.
        settings.findViewById(R.id.deleteAccountLayout).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(settings.getSupportFragmentManager().findFragmentByTag("DeleteAccount") instanceof DeleteAccountDialog);
    }

    @Test
    public void logoutForgetsTheUserAndGoesToLogin() throws Exception {
        HomeRun.signedIn(701, "hash-marta-0701");
        NewSettingsActivity settings = settingsFromHome("Marta");
        // The home's own refresh of the user, answered before the logout (it stores the user again).
        HomeRun.idleUntil("the home's user refresh", () -> String.valueOf(Database.readUser(701).url).contains("?cache="));

        // Logout must start login, finish settings, clear the login flag in preferences and delete
        // the user's Database row; the wait above keeps home's own store of the user from running
        // after this and bringing the row back.
        Intent login = click(settings, R.id.logout);

        assertEquals(ActivityLogin.class.getName(), login.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertFalse(HomeRun.preferences().isUserLogin());
        assertNull(Database.readUser(701));
    }

    @Test
    public void aGuestIsSentToLoginFromTheEntriesOfAUser() throws Exception {
        // A guest has no user, so the welcome card still leads to settings, but there is no
        // greeting to wait for.
        HomeRun.guest();
        HomeActivity home = HomeShellTest.homeFromStart();
        ((View) home.getWindow().getDecorView().findViewById(R.id.tvWelcome).getParent().getParent()).performClick();
        NewSettingsActivity settings = (NewSettingsActivity) HomeRun.follow(home);

        // Entries that need an account are hidden for a guest; the four in the loop stay visible,
        // but each must lead to login instead of its target.
        assertEquals(View.GONE, settings.findViewById(R.id.deleteAccountLayout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.tutorialLayout).getVisibility());
        for (int id : new int[] {R.id.profileLayout, R.id.clubsLayout, R.id.favouritesLayout, R.id.notificationsLayout}) {
            assertEquals(ActivityLogin.class.getName(), click(settings, id).getComponent().getClassName());
        }
    }

    /**
     * Each target the host names opens in it. MatchesFragment, FragmentNewReservationClubs and
     * BookingContainterFragment, which no screen sends here, need HomeActivity's navigation and stay out.
     */
    @Test
    public void theSectionsHostShowsEachTargetTheCodeNames() throws Exception {
        HomeRun.signedIn(1, "hash-ana-0001");
        HomeRun.fromStart();
        // The fragment names the host is expected to map to screens, each sent as the simple class
        // name.
        Class<?>[] targets = {FragmentMainNotifications.class, FragmentMainClubs.class, FragmentMainFavorites.class,
                FragmentMainInscriptions.class, FragmentMainPulls.class, FragmentCompetitions.class, FragmentLeagues.class,
                FragmentTours.class, FragmentMainFederation.class, FragmentCategoriesStore.class, FragmentMainStore.class,
                FragmentMainOrganizationCompetitions.class};
        List<String> failed = new ArrayList<>();
        for (Class<?> target : targets) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSectionsDetailActivity.class)
                    .putExtra(NewSectionsDetailActivity.targetSelectedKey, target.getSimpleName());
            // The organisation competitions screen is the only target given an Organization extra,
            // built here with Gson from a minimal JSON with an id and a name.
            if (target == FragmentMainOrganizationCompetitions.class) {
                Organization organization = new com.google.gson.Gson().fromJson("{\"id\": 1, \"name\": \"Federacion\"}", Organization.class);
                intent.putExtra("com.zalletor.zalletor.intent.EXTRA_ORGANIZATION", organization);
            }
            // Each launch runs in its own try, so one failing target does not hide the rest; each
            // failure is recorded with its message.
            try {
                FragmentActivity host = (FragmentActivity) StartApp.launch(intent);
                // The host must put an instance of the named class in its container; the wait
                // fails if a different fragment, or none, is there.
                HomeRun.idleUntil(target.getSimpleName(), () -> target.isInstance(
                        host.getSupportFragmentManager().findFragmentById(R.id.container)));
            } catch (Throwable e) {
                failed.add(target.getSimpleName() + ": " + e);
            }
        }
        // Comparing with an empty list makes a failure print every failing target at once.
        assertEquals(new ArrayList<String>(), failed);
        // Support is a web chat: the host hands it to a browser and closes.
        Activity host = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), NewSectionsDetailActivity.class)
                .putExtra(NewSectionsDetailActivity.targetSelectedKey, "SupportChatFragment"));
        // The support target does not show a fragment: it starts a browser view of the chat
        // address and finishes the host.
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://app-host.example/chat", chat.getDataString());
        assertTrue(host.isFinishing());
    }
}
