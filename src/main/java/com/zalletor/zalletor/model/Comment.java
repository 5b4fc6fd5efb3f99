package com.zalletor.zalletor.model;

import java.util.Date;

/**
 * Plain data holder linking comment text and url to a player, match, club and creation time.
 */
public class Comment {

    public long id;
    public String text;
    public String url;
    public User player;
    public Match match;
    public ClubComment club;
    public Date createdAt;

}
