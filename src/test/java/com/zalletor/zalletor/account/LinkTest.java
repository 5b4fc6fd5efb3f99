/*
 * Checks that shared web links and push payloads reach their screens through the splash, as a
 * guest who has finished the level test. open resolves a link the way the system would and
 * launches the chosen activity. afterHome then reads the intents that activity started, and idOf
 * pulls the id out of the Parcelable extras.
 */
package com.zalletor.zalletor.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.zalletor.zalletor.BuildConfig;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityLeagueDetails;
import com.zalletor.zalletor.activity.ActivityMatchDetail;
import com.zalletor.zalletor.activity.ActivityMatchDetailLeague;
import com.zalletor.zalletor.activity.ActivityMonitorProfile;
import com.zalletor.zalletor.activity.ActivitySplash;
import com.zalletor.zalletor.activity.ActivityTourDetails;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewProfileActivity;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.model.Tour;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Open a shared link or a push payload: the splash opens its screen with the id from the link. */
@RunWith(RobolectricTestRunner.class)
public class LinkTest {

    private static final String PREFIX = "https://" + BuildConfig.URL_BASE_API.replace("api", "app-link");

    @Before
    public void guestAfterTheLevelTest() {
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);
        preferences.setGuestUser(true);
    }

    /** The link opened as the system opens it: the activity its intent filters pick, then the screen after home. */
    private static Intent open(String url) throws Exception {
        // Web links are resolved only to activities whose filters accept the BROWSABLE category.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        // The URL is the message, so a failure names the link that resolved elsewhere.
        assertEquals(url, ActivitySplash.class.getName(), handler.activityInfo.name);
        // This makes the intent explicit, because StartApp.launch loads the class named by its
        // component.
        link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        return afterHome(StartApp.launch(link));
    }

    /** The splash starts home, then the link's screen (read back most recent first); returns that screen or null. */
    private static Intent afterHome(Activity splash) throws Exception {
        // Of the two intents, this one is read first and the next line reads the other.
        Intent last = LoginTest.waitForScreen(splash);
        Intent first = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
        // With one screen started, that screen must be home and the method returns null. With two,
        // the second one read must be home and the first one read is returned.
        assertEquals(HomeActivity.class.getName(), (first == null ? last : first).getComponent().getClassName());
        return first == null ? null : last;
    }

    private static long idOf(Intent intent, String extra) {
        // Without the test class loader, the app's Parcelable model classes could not be
        // unparcelled from the extras.
        intent.setExtrasClassLoader(LinkTest.class.getClassLoader());
        Parcelable model = intent.getParcelableExtra(extra);
        if (model instanceof Match) return ((Match) model).id;
        if (model instanceof Monitor) return ((Monitor) model).id;
        if (model instanceof Tour) return ((Tour) model).id;
        // Any other extra is cast to User: a different type throws ClassCastException, and a
        // missing extra throws NullPointerException.
        return ((User) model).playerId;
    }

    @Test
    public void eachSharedLinkOpensItsScreenWithItsId() throws Exception {
        Intent tournament = open(PREFIX + "tournament/41");
        assertEquals(TournamentDetailsActivity.class.getName(), tournament.getComponent().getClassName());
        // get returns a boxed Long, so the expected value is written as 41L to compare Long with
        // Long.
        assertEquals(41L, tournament.getExtras().get("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT_ID"));

        // The lang query parameter must not change the id that is read from the path.
        Intent league = open(PREFIX + "league/42?lang=en");
        assertEquals(LeagueDetailsActivity.class.getName(), league.getComponent().getClassName());
        assertEquals(42L, league.getExtras().get("com.zalletor.zalletor.intent.EXTRA_LEAGUE_ID"));

        Intent club = open(PREFIX + "club/43");
        assertEquals(ClubDetailsActivity.class.getName(), club.getComponent().getClassName());
        assertEquals(43L, club.getExtras().get("com.zalletor.zalletor.intent.EXTRA_CLUB_ONLY_ID"));

        Intent player = open(PREFIX + "player/44");
        assertEquals(NewProfileActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(44L, idOf(player, "com.zalletor.zalletor.EXTRA_USER"));

        Intent monitor = open(PREFIX + "monitor/45");
        assertEquals(ActivityMonitorProfile.class.getName(), monitor.getComponent().getClassName());
        assertEquals(45L, idOf(monitor, "com.zalletor.zalletor.intent.EXTRA_MONITOR"));

        Intent tour = open(PREFIX + "tour/46");
        assertEquals(ActivityTourDetails.class.getName(), tour.getComponent().getClassName());
        assertEquals(46L, idOf(tour, "com.zalletor.zalletor.intent.EXTRA_TOUR"));

        Intent leagueMatch = open(PREFIX + "league-match/47");
        assertEquals(ActivityMatchDetailLeague.class.getName(), leagueMatch.getComponent().getClassName());
        assertEquals(47L, idOf(leagueMatch, "com.zalletor.zalletor.intent.EXTRA_MATCH"));

        Intent tournamentMatch = open(PREFIX + "tournament-match/48");
        assertEquals(ActivityMatchDetail.class.getName(), tournamentMatch.getComponent().getClassName());
        assertEquals(48L, idOf(tournamentMatch, "com.zalletor.zalletor.intent.EXTRA_MATCH"));

        // This link uses a different host and still resolves to the splash, and its match opens
        // inside home with the uuid after "match/".
        Intent match = open("https://share.example/app-link/social/match/0a1b2c3d-uuid?lang=en");
        assertEquals(HomeActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("0a1b2c3d-uuid", match.getStringExtra("uuid_match"));
        assertEquals(true, match.getBooleanExtra("isMatchPublic", false));
    }

    @Test
    public void aLinkOfAnUnknownKindOpensOnlyHome() throws Exception {
        assertNull(open(PREFIX + "shop/49"));
        // A non-numeric id is treated like an unknown kind: only home opens.
        assertNull(open(PREFIX + "tournament/not-a-number"));
    }

    @Test
    public void aPushPayloadOpensItsTargetThroughTheIntentResolver() throws Exception {
        JSONObject custom = new JSONObject()
                .put("click_action", "league")
                .put("competition", new JSONObject().put("id", 50).toString());
        // The payload rides on the launcher intent under the extra "custom".
        Intent tap = StartApp.launcherIntent().putExtra("custom", custom.toString());
        Intent target = afterHome(StartApp.launch(tap));
        assertEquals(ActivityLeagueDetails.class.getName(), target.getComponent().getClassName());
        // The target screen receives the same payload string, whose fields are checked below.
        JSONObject data = new JSONObject(target.getStringExtra("custom"));
        assertEquals("league", data.getString("click_action"));
        assertEquals(50, new JSONObject(data.getString("competition")).getInt("id"));
    }
}
