/*
 * Feeds push messages straight into MyFcmListenerService.onMessageReceived and checks what the
 * service leaves behind. That means notifications posted to the system NotificationManager, rows
 * stored locally, and the received flag on the server. posted finds a shown notification by its
 * title, and received reads the server's notification list as JSON, so both ends are checked
 * without the UI. A tap is checked through the Intent saved in the notification's PendingIntent,
 * without launching anything.
 */
package com.zalletor.zalletor.profile;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.zalletor.zalletor.activity.ActivityInscriptions;
import com.zalletor.zalletor.activity.ActivityMatchDetail;
import com.zalletor.zalletor.activity.ActivityMatchDetailLeague;
import com.zalletor.zalletor.activity.ActivitySplash;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.fcm.MyFcmListenerService;
import com.zalletor.zalletor.manager.PersistenceEntities.NotificationDataModel;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages delivered to MyFcmListenerService as the host delivers them, and the token sync. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The application's notification service, whose Robolectric shadow records every notification
     * posted.
     */
    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns the first posted notification whose content title equals title, or null when none
     * does. Because it matches on title alone, tests give each push they look up its own title.
     */
    static Notification posted(String title) {
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            if (title.equals(shadowOf(n).getContentTitle().toString())) {
                return n;
            }
        }
        return null;
    }

    /** The received mark of one of Jorge's notifications, as the server lists them. */
    static boolean received(int id) {
        // Parses the server's notification list for player 1201. Each entry keeps the
        // notification's fields under data and its delivery state under info.
        for (com.google.gson.JsonElement item : com.google.gson.JsonParser.parseString(
                Screens.serverGet("v1/notifications?hash=hash-jorge-1201")).getAsJsonObject().getAsJsonArray("data")) {
            com.google.gson.JsonObject o = item.getAsJsonObject();
            // Entries are matched on data.id, and only an int value of 1 in received counts as
            // received.
            if (o.getAsJsonObject("data").get("id").getAsInt() == id) {
                return o.getAsJsonObject("info").get("received").getAsInt() == 1;
            }
        }
        // An id that is not listed reads as not received, so a wait on it keeps polling.
        return false;
    }

    /** An app push: stored, posted (its tap opens the inscriptions), marked received on the server; the token was synced at start. */
    @Test
    public void anAppPushIsPostedAndItsTapOpensItsScreen() throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        // The sync is checked only by the server's user record now containing an fcm_token field.
        waitUntil("the token synced", () -> Screens.serverGet("v1/checkuser?hash=hash-jorge-1201").contains("\"fcm_token\""));

        // The custom payload is a JSON string inside the data map. Its id, 1201, becomes the
        // stored row's id, and its competition_id reaches the tapped screen.
        Map<String, String> data = new HashMap<>();
        data.put("custom", "{\"id\":\"1201\",\"competition_id\":\"1202\"}");
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        service.onMessageReceived(new RemoteMessage(data,
                new RemoteMessage.Notification("Inscription confirmed", "You are in the Summer Cup", "inscription")));

        Notification shown = posted("Inscription confirmed");
        assertNotNull(shown);
        assertEquals("You are in the Summer Cup", shadowOf(shown).getContentText().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ActivityInscriptions.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getStringExtra("custom").contains("\"competition_id\":\"1202\""));
        // The push is stored under the id from its payload, so findById with 1201L finds it.
        NotificationDataModel stored = NotificationDataModel.findById(NotificationDataModel.class, 1201L);
        assertEquals("Inscription confirmed", stored.getTitle());
        // Delivery is reported to the server asynchronously, so the flag is polled.
        waitUntil("received on the server", () -> received(1201));
    }

    /** A push with data only (no notification part) is stored and posted from its data. */
    @Test
    public void aDataOnlyPushIsStoredAndPosted() throws Exception {
        Screens.home(1201, "hash-jorge-1201");
        Map<String, String> data = new HashMap<>();
        // With no notification part, the title, body and click action are read from the custom
        // JSON instead.
        data.put("custom", "{\"id\":\"1311\",\"title\":\"Draw published\",\"body\":\"Your first match is on Friday\",\"click_action\":\"inscription\"}");
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        service.onMessageReceived(new RemoteMessage(data, null));

        Notification shown = posted("Draw published");
        assertNotNull(shown);
        assertEquals("Your first match is on Friday", shadowOf(shown).getContentText().toString());
        assertEquals("Draw published", NotificationDataModel.findById(NotificationDataModel.class, 1311L).getTitle());
    }

    /** Pushes of the match and competition actions, and of one the app does not know, are posted; each tap opens its screen with the payload's match or ids; two pushes about one match are two notifications. */
    @Test
    public void matchAndCompetitionPushesArePostedAndTheirTapsOpenTheirScreens() throws Exception {
        Screens.home(1201, "hash-jorge-1201");
        // Each pair is an action and the activity its tap must open. The unknown action must fall
        // back to ActivitySplash.
        String[][] pushes = {{"match_validate", ActivityMatchDetailLeague.class.getName()}, {"match_validated", ActivityMatchDetailLeague.class.getName()},
                {"match_comment", ActivityMatchDetail.class.getName()}, {"next_match", ActivityMatchDetail.class.getName()},
                {"modify_match", ActivityMatchDetail.class.getName()}, {"new_competition", TournamentDetailsActivity.class.getName()},
                {"cancel_competition", ActivityInscriptions.class.getName()}, {"not_known", ActivitySplash.class.getName()}};
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        Map<String, Intent> taps = new HashMap<>();
        // Push i gets notification id 1301+i and match id 1001+i, all sharing competition 1203. So
        // match_validate (i=0) carries match 1001, match_comment (i=2) carries 1003 and next_match
        // (i=3) carries 1004, the values checked after the loop.
        for (int i = 0; i < pushes.length; i++) {
            Map<String, String> data = new HashMap<>();
            data.put("custom", "{\"id\":\"" + (1301 + i) + "\",\"competition_id\":\"1203\",\"match\":{\"id\":" + (1001 + i) + "}}");
            // The action name is also the title, which is how posted finds each push.
            service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification(pushes[i][0], "", pushes[i][0])));
            // Taps are kept by action so their extras can be checked after the loop.
            taps.put(pushes[i][0], shadowOf(posted(pushes[i][0]).contentIntent).getSavedIntent());
            assertEquals(pushes[i][1], taps.get(pushes[i][0]).getComponent().getClassName());
        }
        assertEquals(1001, ((Match) taps.get("match_validate").getParcelableExtra(ActivityMatchDetail.EXTRA_MATCH)).id);
        assertEquals(1003, ((Match) taps.get("match_comment").getParcelableExtra(ActivityMatchDetail.EXTRA_MATCH)).id);
        assertEquals(1004, ((Match) taps.get("next_match").getParcelableExtra(ActivityMatchDetail.EXTRA_MATCH)).id);
        // A new_competition tap carries competition 1203 as a long tournament-id extra.
        assertEquals(1203L, taps.get("new_competition").getLongExtra("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT_ID", 0));
        // A second push about match 1003, under a new notification id 1309, must add a
        // notification rather than replace one, so the count grows by exactly one.
        int shown = shadowOf(notifications()).size();
        service.onMessageReceived(new RemoteMessage(Map.of("custom", "{\"id\":\"1309\",\"match\":{\"id\":1003}}"),
                new RemoteMessage.Notification("match_comment", "", "match_comment")));
        assertEquals(shown + 1, shadowOf(notifications()).size());
    }

    /** A social push (it has a notification type) goes to the social module, which posts it. */
    @Test
    public void aSocialPushGoesToTheSocialModule() throws Exception {
        Screens.home(1201, "hash-jorge-1201");
        Map<String, String> data = new HashMap<>();
        // A notificationtype key marks a social push. Its title and text sit under their own keys,
        // not in custom.
        data.put("notificationtype", "8");
        data.put("title", "Open match");
        data.put("textmessage", "A place is free tonight");
        data.put("idgroup", "");
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        service.onMessageReceived(new RemoteMessage(data, null));

        // The social notification is posted asynchronously, so the test waits for its title.
        waitUntil("the social notification", () -> posted("Open match") != null);
        // The social push leaves the app's notification store empty.
        assertTrue(Database.readNotifications().isEmpty());
    }
}
