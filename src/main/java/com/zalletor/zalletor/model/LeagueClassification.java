/*
 * Holds a classification as a list of group tables plus a list of captions, each caption a name
 * and a color string.
 */
package com.zalletor.zalletor.model;

import java.util.ArrayList;
import java.util.List;

public class LeagueClassification
{
    public static class Caption
    {
        public String name;
        public String color;
    }

    public List<GroupTeam> groups;
    public List<Caption> captions;

    /**
     * Both lists start empty, so callers can iterate them without null checks.
     */
    public LeagueClassification()
    {
        groups = new ArrayList<>();
        captions = new ArrayList<>();
    }
}
