package com.zalletor.zalletor.model;

/**
 * Plain data holder for a club comment: id, img and desc.
 */
public class ClubComment {

    public long id;
    public String img;
    public String desc;

}
