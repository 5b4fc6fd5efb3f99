/*
 * Turns a JSON element into a User through a new Gson with underscore-style field names,
 * DateJSONParser for dates and StatisticJSONParser for Statistic values. Any failure is printed
 * and null is returned.
 */
package com.zalletor.zalletor.api.transformer;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalletor.zalletor.model.Statistic;
import com.zalletor.zalletor.model.User;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Recebe um JSON e transforma-o num objecto User
 */
public class UserJSONParser implements JsonDeserializer<User> {
    @Override
    public User deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return getGSONForUser().fromJson(json, User.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * A new Gson is built for each call, so every parsed user creates its own instance.
     */
    public Gson getGSONForUser() {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonb.registerTypeAdapter(Date.class, new DateJSONParser());
        // Each Statistic inside the user JSON is read as a key/value object, so {"wins":"5"}
        // becomes name wins and value 5.
        gsonb.registerTypeAdapter(Statistic.class, new StatisticJSONParser());
        return gsonb.create();
    }
}
