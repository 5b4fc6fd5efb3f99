package com.zalletor.zalletor.model;

/**
 * A status shown by name in a spinner.
 */
public class Status {
    public int id;
    public String name;
}
