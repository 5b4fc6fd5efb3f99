/*
 * Pairs a match id and category with its winners and loosers teams.
 */
package com.zalletor.zalletor.model;

public class Finalist {
    public Long matchId;
    public Team winners;
    public Team loosers;
    public Category category;
}
