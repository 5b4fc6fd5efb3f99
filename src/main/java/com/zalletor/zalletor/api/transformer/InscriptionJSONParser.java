/*
 * Turns a JSON element into an Inscription. Its nested User, Category and Competition objects go
 * through their own parsers, and its dates go through DateJSONParser. Any failure is printed and
 * null is returned.
 */
package com.zalletor.zalletor.api.transformer;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.Inscription;
import com.zalletor.zalletor.model.User;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Recebe um JSON e transforma-o num objecto Inscription
 */
public class InscriptionJSONParser implements JsonDeserializer<Inscription> {
    @Override
    public Inscription deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return getGSONForInscription().fromJson(json, Inscription.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Gson getGSONForInscription() {
        GsonBuilder gsonb = new GsonBuilder();
        // Field names map to underscore-style keys, so a field named userId reads user_id.
        gsonb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonb.registerTypeAdapter(Date.class, new DateJSONParser());
        // Each nested parser catches its own errors and returns null, so a bad nested object
        // leaves only that field null and does not fail the whole inscription. Each nested parser
        // also builds its own Gson again for every object it reads.
        gsonb.registerTypeAdapter(User.class, new UserJSONParser());
        gsonb.registerTypeAdapter(Category.class, new CategoryJSONParser());
        gsonb.registerTypeAdapter(Competition.class, new CompetitionJSONParser());
        return gsonb.create();
    }
}
