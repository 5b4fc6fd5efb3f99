/*
 * Wraps a single footer ad, which is the only field this model holds.
 */
package com.zalletor.zalletor.model;

public class Advertisement {

    public Ad footer;

}
