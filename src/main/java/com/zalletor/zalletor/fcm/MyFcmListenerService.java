/*
 * Receives Firebase push messages and routes them by payload. Messages whose data has a
 * "notificationtype" key go to the NotificationModule handler; all others become an
 * FCMNotification. For those, the "custom" JSON in the data and the notification's title, body and
 * click action are merged into one string map. That map is saved through NotificationDataModel,
 * shown with NotificationHelper and announced by a broadcast. For a logged-in user, the user is
 * then re-fetched from the API and stored locally, the launcher badge is set from the unread count
 * and a user-updated broadcast is sent.
 */
package com.zalletor.zalletor.fcm;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.NotificationHelper;
import com.zalletor.zalletor.manager.PersistenceEntities.NotificationDataModel;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.FCMNotification;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.IntentResolver;
import com.pm.rrss.notifications.PushMessage;
import com.pm.rrss.util.NotificationModule;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MyFcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "MyFcmListenerService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Social messages skip the saving, display and user refresh below.
        if(isSocialNotification(remoteMessage)){
            handleSocialNotification(remoteMessage);
            return;
        }
        FCMNotification notification = new FCMNotification();

        Map<String,String> map = new HashMap<>();

        if(remoteMessage.getData() != null){
            try {
                // Only the "custom" entry is parsed, as a flat JSON object whose values are read
                // as strings. A malformed entry is logged, and any keys copied before the error
                // stay in the map.
                String customJSON = remoteMessage.getData().get("custom");
                if(customJSON != null){
                    JSONObject json = new JSONObject(customJSON);
                    Iterator<String> iter = json.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        map.put(key, json.getString(key));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        RemoteMessage.Notification fcmNotification = remoteMessage.getNotification();
        if(fcmNotification != null){
            // These are put after the custom keys, so they override custom entries with the same
            // names. A missing title or body is stored as a null value.
            map.put("title", fcmNotification.getTitle());
            map.put("body", fcmNotification.getBody());
            map.put("click_action", fcmNotification.getClickAction());
        }

        notification.setData(map);
        notification.setData(map);

        NotificationDataModel model = new NotificationDataModel(notification);
        // The notification is persisted before it is shown or the user is refreshed.
        model.save();

        sendNotification(notification);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    private void sendNotification(FCMNotification notification) {
        if(notification == null){
            return;
        }
        // The intent from IntentResolver becomes the notification's tap action.
        Intent intent = new IntentResolver(this).resolve(notification);
        new NotificationHelper()
                .setAutoCancel(false)
                .setTitle(notification.getTitle())
                .setMessage(notification.getMessage())
                .setIsVibrate(true)
                .setIsLight(true)
                .setIntent(intent)
                .setLargeIcon(R.mipmap.ic_launcher)
                .setSmallIcon(R.drawable.ic_notification)
                .show(this, notification);


        // Broadcasts the notification-updated action so any registered receiver can react to the
        // new notification.
        Intent iUpdateNotification = new Intent();
        iUpdateNotification.setAction("com.zalletor.zalletor.intent.RECEIVER_NOTIFICATION_UPDATED");
        sendBroadcast(iUpdateNotification);

        apiUpdateUser();
    }

    public void apiUpdateUser(){
        SharedPreferences sp = new SharedPreferences(this);
        // Without a logged-in user, or without a stored hash, there is nothing to refresh.
        if(!sp.isUserLogin()){
            return;
        }
        User user = Database.readUser(sp.getUserLoginId());
        if(user == null || user.hash == null){
            return;
        }

        // The call is asynchronous: the callback runs later, and failures are only logged.
        API.checkUser(user.hash, null,new BaseCallback<User>() {
            @Override
            public void onResponse(Call<APIResponse<User>> call, Response<APIResponse<User>> response) {
                APIResponse<User> res = response.body();
                if(response.isSuccessful() && res != null && res.isSuccess()){
                    User user = res.getData();
                    if(user != null) {
                        // Appends "?cache=" plus the current time in milliseconds, so the stored
                        // URL differs on each refresh.
                        user.url = user.url + "?cache=" + new Date().getTime();
                        Database.saveUser(user);
                        // The badge shows the unread count, or is removed when that count is zero.
                        if(Database.getNotReadNotifications()!=0){
                            ShortcutBadger.applyCount(MyFcmListenerService.this, Database.getNotReadNotifications());

                        }else{
                            ShortcutBadger.removeCount(MyFcmListenerService.this);
                        }

                        Intent i = new Intent();
                        i.setAction("com.zalletor.zalletor.intent.RECEIVER_USER_UPDATED");
                        MyFcmListenerService.this.sendBroadcast(i);
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResponse<User>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }


    private void handleSocialNotification(RemoteMessage remoteMessage) {
        PushMessage message = new PushMessage(remoteMessage);
        NotificationModule notification = new NotificationModule();
        notification.didReceiveRemoteNotification(this,message);
    }

    /**
     * A message counts as social only when its data map contains the "notificationtype" key.
     */
    private boolean isSocialNotification(RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return false;
        } else {
            return remoteMessage != null && remoteMessage.getData() != null && remoteMessage.getData().containsKey("notificationtype");
        }
    }
}
