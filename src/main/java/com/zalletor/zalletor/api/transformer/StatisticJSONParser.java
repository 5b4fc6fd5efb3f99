/*
 * Turns a JSON object into a Statistic whose name is an entry's key and whose value is that
 * entry's value as a string.
 */
package com.zalletor.zalletor.api.transformer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zalletor.zalletor.model.Statistic;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Recebe um JSON e transforma-o num objecto Statistic
 */
public class StatisticJSONParser implements JsonDeserializer<Statistic> {
    @Override
    public Statistic deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Statistic no = null;
        try {
            JsonObject j = json.getAsJsonObject();
            // Each entry creates a new Statistic, so the last entry wins. For example,
            // {"goals":"3"} gives name goals and value 3, while an empty object returns null.
            for (Map.Entry<String, JsonElement> e : j.entrySet()) {
                String k = e.getKey();
                // If the input is not an object, or a value is itself an object, getAsJsonObject
                // or getAsString throws and null is returned.
                String v = e.getValue().getAsString();
                no = new Statistic();
                no.name = k;
                no.value = v;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return no;
    }

}
