package com.zalletor.zalletor.model;

import java.util.List;

/**
 * A status shown by name in a spinner; in a tour's details, with the tour's tournaments in that status.
 */
public class Status {
    public int id;
    public String name;
    public List<Competition> tournaments;
}
