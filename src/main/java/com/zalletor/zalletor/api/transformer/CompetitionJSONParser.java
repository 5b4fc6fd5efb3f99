/*
 * Turns a JSON element into a Competition through a new Gson that reads underscore-style keys and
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
import com.zalletor.zalletor.model.Competition;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Recebe um JSON e transforma-o num objecto Competition
 */
public class CompetitionJSONParser implements JsonDeserializer<Competition> {
    @Override
    public Competition deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The inner Gson maps Competition fields by reflection, so it never calls back into
            // this class. Any exception is printed and the caller gets null instead of an error.
            return getGSONForCompetition().fromJson(json, Competition.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Gson getGSONForCompetition() {
        GsonBuilder gsonb = new GsonBuilder();
        // A field named endDate is read from the JSON key end_date. A fresh builder is used on
        // every call.
        gsonb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonb.registerTypeAdapter(Date.class, new DateJSONParser());
        return gsonb.create();
    }
}
