/*
 * A slot with a court count, start and end strings, and price.
 */
package com.zalletor.zalletor.model;

public class ReservationDate {
    public int courts;
    public String startDate;
    public String endDate;
    public float price;
}
