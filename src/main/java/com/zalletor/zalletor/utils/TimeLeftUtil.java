/*
 * Translates Spanish time-unit words into localized string resources. A text like "5 horas" is
 * split on the first space, the unit word is looked up in a map to a resource id, and the number
 * is rejoined with the localized text.
 */
package com.zalletor.zalletor.utils;

import android.content.Context;

import com.zalletor.zalletor.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class TimeLeftUtil {

    private Context context;
    private Map<String, Integer> interTime;

    public TimeLeftUtil(Context cnt) {
        this.context = cnt;
        interTime = initMap();
    }

    private Map<String, Integer> initMap() {
        Map<String, Integer> map = new LinkedHashMap<String, Integer>();
        map.put("minuto",   R.string.datesince_minute);
        map.put("minutos",  R.string.datesince_minutes);
        map.put("hora",     R.string.datesince_hour);
        map.put("horas",    R.string.datesince_hours);
        map.put("dia",      R.string.datesince_day);
        // Both spellings of the singular day word map to the same resource.
        map.put("día",      R.string.datesince_day);
        map.put("días",     R.string.datesince_days);
        return map;
    }

    public Map<String, Integer> getAllInterTime() {
        return this.interTime;
    }

    public String getInternational(String spanishMesure) {
        try {
            String[] parts = spanishMesure.split(" ");
            // Only the first two space-separated parts are used; anything after the unit is
            // dropped.
            if (parts.length < 2) return "";

            // An unknown unit gives a null that fails on unboxing, and the catch below turns that
            // into an empty string.
            int num = interTime.get(parts[1]);
            return parts[0] + " " + context.getText(num);
        } catch(Exception e) {
            return "";
        }
    }

    public String getInternationalMeasure(String measure) {
        int num = interTime.get(measure);
        return context.getText(num).toString();
    }
}
