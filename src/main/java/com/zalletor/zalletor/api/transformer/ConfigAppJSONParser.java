/*
 * Parses the app configuration JSON into a ConfigApp and saves it through Database. The
 * categories, cities and countries lists are saved first, then the config itself with the raw JSON
 * text attached. Parsing uses a new Gson with underscore-style field names and DateJSONParser for
 * dates.
 */
package com.zalletor.zalletor.api.transformer;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.model.ConfigApp;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Recebe o JSON do CONFIG-APP e guarda-o na base de dados
 */

public class ConfigAppJSONParser implements JsonDeserializer<ConfigApp> {
    @Override
    public ConfigApp deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ConfigApp configApp = null;
        try {
            configApp = getGSONForConfigApp().fromJson(json, ConfigApp.class);
            // Nothing is saved when Gson gives null, for example for a JSON null input, and that
            // null is returned.
            if (configApp != null) {
                Database.saveCategories(configApp.categories);
                Database.saveCities(configApp.cities);
                Database.saveCountries(configApp.countries);
                // The raw text is set before saveConfigApp so the stored record holds the exact
                // JSON that was received, not a re-serialized copy.
                configApp.json=json.toString();
                Database.saveConfigApp(configApp);
            }
            return configApp;
        } catch (Exception e) {
            // A failure in any save still returns the parsed config; a parse failure returns null.
            e.printStackTrace();
            return configApp;
        }

    }

    public Gson getGSONForConfigApp() {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonb.registerTypeAdapter(Date.class, new DateJSONParser());
        return gsonb.create();
    }
}
