/*
 * A push notification's title, body and click action, stored as a Sugar ORM record.
 */
package com.zalletor.zalletor.model;

import com.orm.SugarRecord;

public class Notification extends SugarRecord {

    public String title;
    public String body;
    private final static long EMPTY_VALUE = -1;
    public String clickAction;

    public Notification() {
        // A new instance starts with id -1 instead of a null id.
        setId(EMPTY_VALUE);
    }
}
