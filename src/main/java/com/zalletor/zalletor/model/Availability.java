/*
 * Groups the available hours of one day with that day's id and name.
 */
package com.zalletor.zalletor.model;

import java.util.List;

public class Availability {
    public int dayId;
    public List<AvailabilityHour> availabilities;
    public String day;
}
