package com.zalletor.zalletor.model;

import com.google.gson.annotations.SerializedName;

/**
 * A language of the app: its name and its code, e.g. "es".
 */
public class Language {
    private String name;
    @SerializedName("code")
    private String languageCode;

    public String getName() {
        return name;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
