/*
 * Plain holder for a group's name, its schedule text and a float progress, set as given with no
 * checks.
 */
package com.zalletor.zalletor.model;

public class LeagueGroup {
    public String name;
    public String schedule;
    public float progress;

    public LeagueGroup() {
    }

    public LeagueGroup(String name, String schedule, float progress) {
        this.name = name;
        this.schedule = schedule;
        this.progress = progress;
    }
}
