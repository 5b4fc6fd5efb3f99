/*
 * Plain data holder for a clash with its matches, schedule text, group and round names, and int
 * flags for editing, visibility and blocked line-ups.
 */
package com.zalletor.zalletor.model;

import java.util.ArrayList;

public class APIClashMatches {
    public Clash clash;
    public ArrayList<Match> matches;
    public String schedule;
    public int localEditable;
    public int awayEditable;
    public int lineUpsBlocked;
    public String groupName;
    public String roundName;
    public int localVisible;
    public int awayVisible;
}
