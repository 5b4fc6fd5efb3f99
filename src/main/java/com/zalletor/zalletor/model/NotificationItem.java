/*
 * Wraps one received notification behind NotificationInterface. Title, body and click action come
 * from the stored Notification, the date and read flag come from info, and extra string values
 * come from the data map. getModel turns a JSON string stored under a data key into any requested
 * type. getImageResource picks a drawable from the click action.
 */
package com.zalletor.zalletor.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.api.transformer.DateJSONParser;
import com.zalletor.zalletor.interfaces.NotificationInterface;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

public class NotificationItem implements NotificationInterface {

    public Notification notification;
    public Info info;
    public Map<String, String> data;

    @Override
    public Map<String, String> getData() {
        return data;
    }

    @Override
    public int getID() {
        // The id value must be a decimal integer string, or parseInt throws. A missing data map or
        // a missing key gives 0.
        if (data != null && data.containsKey("id")) {
            return Integer.parseInt(data.get("id"));
        }

        return 0;
    }

    @Override
    public String getTitle() {
        // The getters below read notification or info directly, so each needs that object to be
        // non-null.
        return notification.title;
    }

    @Override
    public String getMessage() {
        return notification.body;
    }

    @Override
    public String getDate() {
        return info.receivedAt;
    }

    @Override
    public boolean isRead() {
        // info stores the read state as an int: 1 means read and any other value unread.
        return info.read == 1;
    }

    @Override
    public String getClickAction() {
        return notification.clickAction;
    }

    @Override
    public <T> T getModel(String key, Type model) {
        // Parses the string stored under key with Gson, using lower-case-with-underscores field
        // naming and DateJSONParser for Date fields. Returns null when the key is absent. data
        // must be non-null here, unlike in getID.
        if (data.containsKey(key)) {
            GsonBuilder builder = new GsonBuilder();
            builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            builder.registerTypeAdapter(Date.class, new DateJSONParser());
            Gson gson = builder.create();
            return gson.fromJson(data.get(key).toString(), model);
        }
        return null;
    }

    @Override
    public void setRead(boolean read) {
        // Writes 1 or 0, which keeps isRead consistent.
        info.read = read ? 1 : 0;
    }

    public int getImageResource() {
        // Several click actions share one icon, and any action not listed falls back to img_logo.
        // A null clickAction makes the String switch throw NullPointerException.
        switch (notification.clickAction) {
            case "match_validate":
                return R.drawable.ic_notification_match_validate;

            case "new_pull":
                return R.drawable.ic_notification_pull_new;

            case "padelmba":
                return R.drawable.logo_mba;

            case "pull_wait":
            case "pull_modified":
            case "schedule_accepted":
            case "schedule_proposal":
                return R.drawable.ic_notification_pull_modify;

            case "payment_completed":
            case "payment_reminder":
            case "payment_failed":
                return R.drawable.ic_payment_method_tpv;

            case "match_validated":
                return R.drawable.ic_notification_match_validated;

            case "line_up":
            case "canceled_line_up":
                return R.drawable.ic_pull_member;

            case "captain_change":
                return R.drawable.ic_notification_pull_confirm;

            case "clash_comment":
            case "pull_comment":
            case "match_comment":
                return R.drawable.img_ic_comment_green;

            case "inscription":
            case "brackets_created":
                return R.drawable.img_inscription_confirmed;

            case "cancel_competition":
            case "inscription_to_team":
            case "pull.cancel_inscription":
            case "cancel_inscription":
            case "canceled_inscription_to_team":
                return R.drawable.img_inscription_canceled;

            case "new_league":
            case "new_competition":
            case "league_starts":
                return R.drawable.img_new_competition;

            case "next_match":
            case "modify_match":
                return R.drawable.img_next_match;

            default:
                return R.drawable.img_logo;
        }
    }
}
