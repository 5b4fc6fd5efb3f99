/*
 * Turns a JSON element into a History through a new Gson that reads underscore-style keys and
 * sends Date fields to DateJSONParser.
 */
package com.zalletor.zalletor.api.transformer;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalletor.zalletor.model.History;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Recebe um JSON e transforma-o num objecto History
 */
public class HistoryJSONParser implements JsonDeserializer<History> {
    @Override
    public History deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The inner Gson has no History adapter and so maps fields by reflection without
            // calling back here. Any exception is printed and null is returned.
            return getGSONForHistory().fromJson(json, History.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Gson getGSONForHistory() {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Keys such as created_at fill fields such as createdAt. A new builder and Gson are made
        // on every call.
        gsonb.registerTypeAdapter(Date.class, new DateJSONParser());
        return gsonb.create();
    }
}
