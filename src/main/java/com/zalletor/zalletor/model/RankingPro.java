/*
 * One ranking entry: position, points, tournaments played, federation, and a title defaulting to
 * "-".
 */
package com.zalletor.zalletor.model;

public class RankingPro {
    public String title = "-";
    public int rankingId;
    public int position;
    public int points;
    public int tournamentsPlayed;
    public String federation;
}
