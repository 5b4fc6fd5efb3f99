/*
 * Describes a player's playing side as a one-letter id plus an Android string resource for its
 * label. getAll builds a fresh list of sides for a picker, and findById rebuilds one side from a
 * stored id. Each call creates new instances.
 */
package com.zalletor.zalletor.model;

import com.zalletor.zalletor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Backhand, right or both sides.
 */
public class Side {
    /**
     * The ids are the values stored for a side; findById compares against them ignoring case.
     */
    public static final String BOTH = "b";
    public static final String EMPTY_VALUE = "-";
    public static final String RIGHT = "r";
    public static final String LEFT = "l";
    /**
     * Holds one of the id constants above; both placeholder entries use EMPTY_VALUE.
     */
    public String id;
    /**
     * A string resource id for the label, not the label text itself.
     */
    public int name;


    /**
     * Gets all the possible values of sides.
     *
     * @param withDefault boolean that indicates if a default value should be added or not.
     * @return a list with the sides.
     */
    public static List<Side> getAll(boolean withDefault) {
        // Entries are added in a fixed order: optional default, placeholder, right, backhand,
        // both. For example, getAll(true) returns 5 entries and getAll(false) returns 4.
        List<Side> ret = new ArrayList<>();
        // With withDefault, the list starts with two entries that both have id "-" and differ only
        // in their label resource.
        if (withDefault) {
            Side defaultSide = new Side();
            defaultSide.id = EMPTY_VALUE;
            defaultSide.name = R.string.status_text_placeholder;
            ret.add(defaultSide);
        }
        Side empty = new Side();
        empty.id = EMPTY_VALUE;
        empty.name = R.string.side_text_placeholder;
        ret.add(empty);
        Side right = new Side();
        right.id = RIGHT;
        right.name = R.string.side_text_right;
        ret.add(right);
        Side left = new Side();
        left.id = LEFT;
        left.name = R.string.side_text_backhand;
        ret.add(left);
        Side both = new Side();
        both.id = BOTH;
        both.name = R.string.side_text_both;
        ret.add(both);
        return ret;
    }

    public static Side findById(String id) {
        // A null id returns null before any comparison is made.
        if (id == null) return null;
        Side ret = null;
        // Matching ignores case, so "R" yields RIGHT, and the result always carries the lowercase
        // constant. "-" and any unknown id fall through and return null.
        if (id.equalsIgnoreCase(RIGHT)) {
            ret = new Side();
            ret.id = RIGHT;
            ret.name = R.string.side_text_right;
        } else if (id.equalsIgnoreCase(LEFT)) {
            ret = new Side();
            ret.id = LEFT;
            ret.name = R.string.side_text_backhand;
        } else if (id.equalsIgnoreCase(BOTH)) {
            ret = new Side();
            ret.id = BOTH;
            ret.name = R.string.side_text_both;
        }
        return ret;
    }
}
