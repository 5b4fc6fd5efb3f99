/*
 * Same shape as LeagueGroupClash but holds GroupMatch entries. The round labels, group list and
 * current round are the only fields compared by equals and used by hashCode, and both lists start
 * empty.
 */
package com.zalletor.zalletor.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LeagueGroupMatch
{
    public ArrayList<String> rounds = new ArrayList<>();
    public List<GroupMatch> groups = new ArrayList<>();
    public int currentRound;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LeagueGroupMatch that = (LeagueGroupMatch) o;
        return currentRound == that.currentRound && Objects.equals(rounds, that.rounds) && Objects.equals(groups, that.groups);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rounds, groups, currentRound);
    }
}
