package com.zalletor.zalletor.api.transformer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Recebe uma data do JSON e transforma-a num Date. The server patterns are tried in order and the
 * first that reads the whole text wins; a number is taken as epoch milliseconds. Blank or
 * unreadable text gives null.
 */
public class DateJSONParser implements JsonDeserializer<Date> {
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd",
            "dd-MM-yyyy HH:mm:ss",
            "dd/MM/yyyy HH:mm:ss",
            "dd/MM/yyyy"
    };

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
            return new Date(json.getAsLong());
        }
        String text = json.getAsString().trim();
        if (text.isEmpty()) {
            return null;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            try {
                Date date = format.parse(text);
                // A shorter pattern may read only the start of a longer text; keep looking then.
                if (date != null && format.format(date).length() == text.length()) {
                    return date;
                }
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
