/*
 * Turns a JSON element into a Category using a private Gson set up for that type, with
 * underscore-style field names and Date values handed to DateJSONParser.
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

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Recebe um JSON e transforma-o num objecto Category
 */
public class CategoryJSONParser implements JsonDeserializer<Category> {
    @Override
    public Category deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The inner Gson has no Category adapter, so it maps fields by reflection instead of
            // calling back into this deserializer. Any failure is printed and gives null rather
            // than an exception.
            return getGSONForCategory().fromJson(json, Category.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Gson getGSONForCategory() {
        GsonBuilder gsonb = new GsonBuilder();
        // A new Gson is built on each call. A Java field such as firstName reads the JSON key
        // first_name.
        gsonb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonb.registerTypeAdapter(Date.class, new DateJSONParser());
        return gsonb.create();
    }
}
