/*
 * Checks that a push about a new group message updates the open social home and posts a
 * notification. Marta's message is first stored on the server, then a data map describing it is
 * passed straight to the app's messaging service. The home's texts and the notification manager
 * are then polled for the result.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.pm.rrss.activities.MainRRSSSocialActivity;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.fcm.MyFcmListenerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A group message's push refreshes the group list and shows a notification. */
@RunWith(RobolectricTestRunner.class)
public class LiveUpdatesTest {

    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void aPushRefreshesTheGroupAndNotifies() throws Exception {
        Social.startSocial();
        Context app = RuntimeEnvironment.getApplication();

        Activity social = StartApp.launch(new Intent(app, MainRRSSSocialActivity.class).putExtra("pmId", Social.ANA_UUID));
        Social.find(social, "Sunday padel");
        // The group must be listed before the push, so the later check sees an update rather than
        // the first load.
        Social.await("the group list", () -> Social.texts(social).contains("Sunday padel"));

        Social.call(Social.MARTA, "send-message/", Map.of("textmessage", "Rain expected at 10", "idGroup", "1401",
                "idMatchRSS", "", "idChallenge", "", "idinternal", "p1"));
        Map<String, String> data = new HashMap<>();
        data.put("notificationtype", "1");
        // The push's id repeats the idinternal sent with the message above.
        data.put("id", "p1");
        data.put("title", "Sunday padel");
        data.put("textmessage", "Marta: Rain expected at 10");
        data.put("idgroup", "1401");
        data.put("idmatchrss", "0");
        data.put("idchallenge", "0");
        data.put("type", "1");
        data.put("extra", "");
        // The service is built and created by Robolectric and its callback is invoked directly, so
        // no delivery through Firebase takes place.
        MyFcmListenerService service = Robolectric.buildService(MyFcmListenerService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data, null));

        Social.await("the group's last message", () -> Social.texts(social).contains("Rain expected at 10"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Social.await("the notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        // At least one notification must carry the group's name as its title.
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Sunday padel".equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))));
    }
}
