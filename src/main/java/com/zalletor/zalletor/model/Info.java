package com.zalletor.zalletor.model;

import com.orm.SugarRecord;

public class Info extends SugarRecord {
    public String receivedAt;
    public int read;

    /**
     * The id stays null until the first save, which gives each new record a row id of its own, so a
     * new record never replaces one stored in an earlier session.
     */
    public Info() {
    }
}
