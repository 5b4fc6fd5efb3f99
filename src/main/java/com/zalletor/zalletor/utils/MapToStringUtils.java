package com.zalletor.zalletor.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores a notification data map as one JSON string column and reads it back.
 */
public class MapToStringUtils {

    private static final Type MAP_TYPE = new TypeToken<HashMap<String, String>>() {
    }.getType();

    public static String mapToString(Map<String, String> map) {
        if (map == null) return null;
        return new Gson().toJson(map, MAP_TYPE);
    }

    public static Map<String, String> stringToMap(String value) {
        if (value == null || value.isEmpty()) return new HashMap<>();
        return new Gson().fromJson(value, MAP_TYPE);
    }
}
