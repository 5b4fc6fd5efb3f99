/*
 * Builds a NotificationItem from a JSON element by reading its notification, info and data members
 * through org.json. The first two are parsed with Gson, and data is copied into a string map.
 * Failures are logged, and whatever has been filled in so far is returned.
 */
package com.zalletor.zalletor.api.transformer;

import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalletor.zalletor.model.Info;
import com.zalletor.zalletor.model.Notification;
import com.zalletor.zalletor.model.NotificationItem;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class NotificationItemJSONParser implements JsonDeserializer<NotificationItem> {

    @Override
    public NotificationItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        NotificationItem notificationItem = null;
        try {
            notificationItem = new NotificationItem();
            Map<String,String> data = new HashMap<>();
            // The Gson element is turned back into text and parsed again by org.json, so members
            // can be read with getString.
            JSONObject json2 = new JSONObject(json.toString());
            // Members are read in the order notification, info, data. A missing key throws at that
            // step, which leaves that field and every later one null.
            notificationItem.notification = getGSON().fromJson(json2.getString("notification"), Notification.class);
            notificationItem.info = getGSON().fromJson(json2.getString("info"), Info.class);
            // The data value is read as a string and parsed as its own object, replacing json2.
            // Each key with its getString value becomes one map entry: {"type":"match"} gives the
            // entry type to match.
            json2 = new JSONObject(json2.getString("data"));
            Iterator iter = json2.keys();
            while(iter.hasNext()){
                String key = (String)iter.next();
                String value = json2.getString(key);
                data.put(key,value);
            }
            notificationItem.data = data;
        } catch (Exception e) {
            Log.d("NotificationItem", e.getMessage());
        } finally {
            // The item created at the start is returned even after an exception, so null comes
            // back only if creating it failed.
            return notificationItem;
        }
    }

    public Gson getGSON() {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonb.registerTypeAdapter(Date.class, new DateJSONParser());
        return gsonb.create();
    }

}
