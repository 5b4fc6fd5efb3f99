/*
 * Keeps one string per named field as a database record, and isRequired reports whether such a
 * string contains "required".
 */
package com.zalletor.zalletor.model;

import com.orm.SugarRecord;

public class Require extends SugarRecord {

    public String club_id = "";
    public String city_id = "";
    public String nationality;
    public String country_id = "";
    public String category_id;
    public String name;
    public String surname;
    public String username_social;
    public String dob;
    public String side = "";
    public String phone_code;
    public String phone;
    public String dni;
    public String license;
    public String avatar;
    public String genre;

    /**
     * A null string counts as not required; the match is a case-sensitive substring test, so
     * "Required" does not match.
     */
    public boolean isRequired(String string) {
        if (string != null) return string.contains("required");
        return false;
    }
}
