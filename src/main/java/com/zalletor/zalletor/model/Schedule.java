/*
 * Describes a schedule as an interval, two block limits defaulting to 6, and a list of days. Each
 * Day joins its date and hour strings and parses them with the pattern yyyy-MM-dd HH:mm in the
 * device locale.
 */
package com.zalletor.zalletor.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Schedule {
    public int interval;
    public int maxAvailabilityBlocks = 6;
    public int penultimateBlocks = 6;
    public List<Day> days;

    public static class Day {
        String date;
        String startHour;
        String endHour;
        private final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

        public Day() {
        }

        /**
         * Parses the date and startHour joined by a space; on any failure, including a null date
         * or hour, it prints the stack trace and returns null.
         */
        public Date getStartDate() {
            Date result = null;
            try {
                String date = this.date + " " + startHour;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                result = simpleDateFormat.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Works like getStartDate but with endHour, so callers must also expect null here.
         */
        public Date getEndDate() {
            Date result = null;
            try {
                String date = this.date + " " + endHour;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                result = simpleDateFormat.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

}
