package com.zalletor.zalletor.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalletor.zalletor.activity.ActivityClashDetails;
import com.zalletor.zalletor.activity.ActivityClashSchedule;
import com.zalletor.zalletor.activity.ActivityInscriptions;
import com.zalletor.zalletor.activity.ActivityLeagueDetails;
import com.zalletor.zalletor.activity.ActivityMatchDetail;
import com.zalletor.zalletor.activity.ActivityMatchDetailLeague;
import com.zalletor.zalletor.activity.ActivityMatches;
import com.zalletor.zalletor.activity.ActivityPadelMBA;
import com.zalletor.zalletor.activity.ActivityPullDetails;
import com.zalletor.zalletor.activity.ActivitySplash;
import com.zalletor.zalletor.interfaces.NotificationInterface;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.FCMNotification;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns a notification's click action (the actions the notification list draws icons for, and the
 * screens' own names) into the intent of the screen that shows it. The whole data
 * map travels as the "custom" JSON extra, which the target screens read with getModel; the match
 * screens get the payload's "match" model, and the competition screen its id as the splash gives
 * it for links (the data's "id" is the notification's own). An unknown or missing
 * click action opens the app's start, with no payload.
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

        Intent intent = new Intent(mContext, target);
        if (target != ActivitySplash.class) intent.putExtra("custom", new JSONObject(notification.getData()).toString());
        if (target == ActivityMatchDetailLeague.class || target == ActivityMatchDetail.class) {
            intent.putExtra(ActivityMatchDetail.EXTRA_MATCH, notification.<Match>getModel("match", Match.class));
        }
        if (target == ActivityMatchDetail.class) intent.putExtra(ActivityMatchDetail.EXTRA_CATEGORY, Category.getDefault(mContext));
        if (target == TournamentDetailsActivity.class) intent.putExtras(TournamentDetailsActivity.Companion.getIntent(mContext, Long.valueOf(notification.getData().get("competition_id"))));
        if (!mFromInbox) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    private static Class<?> getTarget(String clickAction) {
        if (clickAction == null) return ActivitySplash.class;
        switch (clickAction) {
            case "clash":
            case "clash_comment":
            case "line_up":
            case "canceled_line_up":
            case "captain_change":
                return ActivityClashDetails.class;
            case "clash_schedule":
            case "schedule_proposal":
            case "schedule_accepted":
                return ActivityClashSchedule.class;
            case "league":
            case "new_league":
            case "league_starts":
                return ActivityLeagueDetails.class;
            case "matches":
            case "brackets_created":
                return ActivityMatches.class;
            case "pull":
            case "new_pull":
            case "pull_wait":
            case "pull_modified":
            case "pull_comment":
            case "pull.cancel_inscription":
                return ActivityPullDetails.class;
            case "inscription":
            case "cancel_inscription":
            case "cancel_competition":
            case "inscription_to_team":
            case "canceled_inscription_to_team":
            case "payment_completed":
            case "payment_reminder":
            case "payment_failed":
                return ActivityInscriptions.class;
            case "padelmba":
                return ActivityPadelMBA.class;
            case "match_validate":
            case "match_validated":
                return ActivityMatchDetailLeague.class;
            case "match_comment":
            case "next_match":
            case "modify_match":
                return ActivityMatchDetail.class;
            case "new_competition":
                return TournamentDetailsActivity.class;
            default:
                return ActivitySplash.class;
        }
    }
}
