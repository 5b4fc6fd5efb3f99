package com.zalletor.zalletor.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalletor.zalletor.activity.ActivityClashDetails;
import com.zalletor.zalletor.activity.ActivityClashSchedule;
import com.zalletor.zalletor.activity.ActivityInscriptions;
import com.zalletor.zalletor.activity.ActivityLeagueDetails;
import com.zalletor.zalletor.activity.ActivityMatches;
import com.zalletor.zalletor.activity.ActivityPullDetails;
import com.zalletor.zalletor.interfaces.NotificationInterface;
import com.zalletor.zalletor.model.FCMNotification;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns a notification's click action into the intent of the screen that shows it. The whole data
 * map travels as the "custom" JSON extra, which the target screens read with getModel. An unknown
 * or missing click action gives null.
 */
public class IntentResolver {

    private final Context mContext;
    private final boolean mFromInbox;

    public IntentResolver(Context context) {
        this(context, false);
    }

    /**
     * @param fromInbox true when opened from the notification list, where the screen is already
     *                  in a task; otherwise a new task is started (service or splash).
     */
    public IntentResolver(Context context, boolean fromInbox) {
        mContext = context;
        mFromInbox = fromInbox;
    }

    /**
     * Reads the click action and the data either from a "custom" JSON string or from plain
     * string extras.
     */
    public Intent resolve(Bundle extras) {
        if (extras == null) return null;
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) data.put(key, (String) value);
        }
        String custom = extras.getString("custom");
        if (custom != null && !custom.isEmpty()) {
            try {
                JSONObject json = new JSONObject(custom);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    data.put(key, json.getString(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FCMNotification notification = new FCMNotification();
        notification.setData(data);
        return resolve(notification);
    }

    public Intent resolve(NotificationInterface notification) {
        if (notification == null || notification.getData() == null) return null;
        Class<?> target = getTarget(notification.getClickAction());
        if (target == null) return null;

        Intent intent = new Intent(mContext, target);
        intent.putExtra("custom", new JSONObject(notification.getData()).toString());
        if (!mFromInbox) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    private static Class<?> getTarget(String clickAction) {
        if (clickAction == null) return null;
        switch (clickAction) {
            case "clash":
                return ActivityClashDetails.class;
            case "clash_schedule":
                return ActivityClashSchedule.class;
            case "league":
                return ActivityLeagueDetails.class;
            case "matches":
                return ActivityMatches.class;
            case "pull":
                return ActivityPullDetails.class;
            case "inscription":
                return ActivityInscriptions.class;
            default:
                return null;
        }
    }
}
