/*
 * Adapts a push message to NotificationInterface using two string maps: data holds the message
 * payload, and info holds local details such as received_at and the read flag. Each getter looks
 * up a fixed key and falls back to 0, an empty string or null when the key is absent. getModel
 * turns the JSON text stored under a key into a typed object with Gson. setData and setInfo must
 * be called before the getters, because only isRead and setRead check info for null.
 */
package com.zalletor.zalletor.model;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalletor.zalletor.api.transformer.DateJSONParser;
import com.zalletor.zalletor.interfaces.NotificationInterface;
import com.zalletor.zalletor.utils.DateUtils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

public class FCMNotification implements NotificationInterface {
    public Map<String, String> data;
    public Map<String, String> info;

    public FCMNotification() {
    }

    @Override
    public Map<String, String> getData() {
        return data;
    }

    /**
     * Parses the id value with Integer.parseInt, which throws NumberFormatException on non-numeric
     * text; returns 0 when the key is missing.
     */
    @Override
    public int getID() {
        if (data.containsKey("id"))
            return Integer.parseInt(data.get("id"));
        else
            return 0;
    }

    @Override
    public String getTitle() {
        if (data.containsKey("title"))
            return data.get("title");
        else
            return "";
    }

    @Override
    public String getMessage() {
        if (data.containsKey("body"))
            return data.get("body");
        else
            return "";
    }

    /**
     * Passes received_at and the pattern "dd MMMM HH:mm" to DateUtils and returns the result's
     * text; returns null when the key is absent.
     */
    @Override
    public String getDate() {
        if (info.containsKey("received_at"))
            return DateUtils.getFormatted(info.get("received_at"), "dd MMMM HH:mm").toString();
        else
            return null;
    }

    /**
     * Read means the "read" key is present with any value other than "0". setRead(false) stores
     * "0", so this then returns false.
     */
    @Override
    public boolean isRead() {
        return info != null && info.containsKey("read") && !"0".equals(info.get("read"));
    }

    /**
     * Does nothing while info is null, so the read state is not recorded until setInfo supplies a
     * map.
     */
    @Override
    public void setRead(boolean read) {
        if (info != null)
            info.put("read", read ? "1" : "0");
    }

    @Override
    public String getClickAction() {
        if (data.containsKey("click_action"))
            return data.get("click_action");
        else
            return "";
    }

    /**
     * Builds a new Gson on each call that maps snake_case JSON keys to camelCase fields, so
     * start_date fills startDate, and parses Date values with DateJSONParser. Returns null when
     * data has no such key.
     */
    @Override
    public <T> T getModel(String key, Type modelType) {
        if (data.containsKey(key)) {
            GsonBuilder builder = new GsonBuilder();
            builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            builder.registerTypeAdapter(Date.class, new DateJSONParser());
            Gson gson = builder.create();
            T value = gson.fromJson(data.get(key), modelType);
            return value;
        } else
            return null;
    }

    public void setInfo(Map<String, String> info) {
        this.info = info;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
