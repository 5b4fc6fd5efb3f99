/*
 * Maps the fixed Spanish league category labels to string resource ids and turns a stored label
 * into the text for the device's language. The map is built once per instance, and insertion order
 * is kept so getAllCategories lists the categories in a fixed order.
 */
package com.zalletor.zalletor.utils;

import android.content.Context;

import com.zalletor.zalletor.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class CategoriesUtil {
    private Context context;
    private Map<String, Integer> categories;

    public CategoriesUtil(Context cnt) {
        this.context = cnt;
        this.categories = this.initMap();
    }

    private Map<String, Integer> initMap() {
        Map<String, Integer> categories = new LinkedHashMap<>();
        categories.put("1ª Masculina", R.string.category_first_male);
        categories.put("2ª Masculina", R.string.category_second_male);
        categories.put("3ª Masculina", R.string.category_third_male);
        categories.put("4ª Masculina", R.string.category_four_male);
        categories.put("5ª Masculina", R.string.category_five_male);
        categories.put("1ªB Masculina", R.string.category_firstb_male);
        categories.put("1ª Femenina", R.string.category_first_female);
        categories.put("2ª Femenina", R.string.category_second_female);
        categories.put("3ª Femenina", R.string.category_third_female);
        categories.put("4ª Femenina", R.string.category_four_female);
        categories.put("5ª Femenina", R.string.category_five_female);
        return categories;
    }

    /**
     * Returns the instance's own map rather than a copy, so changes made by callers affect later
     * lookups.
     */
    public Map<String, Integer> getAllCategories() {
        return this.categories;
    }

    public String getInternationalCategory(String spanishLabel) {
        // Labels not in the map, including null, come back unchanged. A known label such as "1ª
        // Femenina" becomes the localized text of R.string.category_first_female.
        if (!this.categories.containsKey(spanishLabel)) return spanishLabel;
        int resorcesInt = this.categories.get(spanishLabel);
        return this.context.getText(resorcesInt).toString();
    }

}
