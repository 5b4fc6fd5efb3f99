package com.zalletor.zalletor.model;

/**
 * Complaint type with a numeric id and a name, plus one fixed type constant.
 */
public class ComplaintType {

    public static final int DATE_PROPOSAL_TYPE = 1;

    public int id;

    public String name;
}
