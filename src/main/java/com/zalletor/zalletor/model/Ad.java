package com.zalletor.zalletor.model;

/**
 * Banner ad: the image at content (gif when animated), an optional background colour as hex
 * without '#', and the url opened on a click.
 */
public class Ad {
    public long id;
    public String content;
    public boolean gif;
    public String color;
    public String destination;
}
