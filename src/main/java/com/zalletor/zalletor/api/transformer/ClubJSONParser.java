/*
 * Turns a JSON element into a Club, then works out the club's distance from the device's last
 * known location when the parsed value is -1. Parsing uses a new Gson with underscore-style field
 * names and DateJSONParser for dates. Any exception is printed and null is returned.
 */
package com.zalletor.zalletor.api.transformer;

import android.location.Location;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.utils.SmartLocationUtils;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Recebe um JSON e transforma-o num objecto Club
 */
public class ClubJSONParser implements JsonDeserializer<Club> {
    @Override
    public Club deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            Club c = getGSONForClub().fromJson(json, Club.class);
            // The distance is only computed when it is -1. If no last known location exists, the
            // value stays -1.
            if (c != null && c.distanceToMe==-1) {
                Location l = SmartLocationUtils.getLastKnowLocation();
                if(l!=null){
                    // The distance from getDistanceBetween is cut down to an int. If
                    // Double.valueOf throws on lat or lon, the catch returns null for the whole
                    // club.
                    c.distanceToMe=(int)SmartLocationUtils.getDistanceBetween(l,Double.valueOf(c.lat),Double.valueOf(c.lon));
                }
            }

            return c;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public Gson getGSONForClub() {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonb.registerTypeAdapter(Date.class, new DateJSONParser());
        return gsonb.create();
    }
}
