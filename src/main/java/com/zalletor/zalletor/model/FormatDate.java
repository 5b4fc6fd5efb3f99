package com.zalletor.zalletor.model;

/**
 * A date format the user can choose, e.g. "dd/MM/yyyy".
 */
public class FormatDate {
    private String format;

    public String getFormat() {
        return format;
    }
}
