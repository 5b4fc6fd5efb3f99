/*
 * Holds schedule limits and lists of required and optional days, where each DayLeague carries a
 * title and weekday number, may lack a date, and can list its whole hours. getStartDate and
 * getEndDate parse date plus hour with yyyy-MM-dd HH:mm and fill a missing date with today. hours
 * and hoursWithQuotes call both and step from start to end in one-hour steps, formatting each step
 * as HH:mm.
 */
package com.zalletor.zalletor.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleLeague {
    public int interval;
    public int maxAvailabilityBlocks = 6;
    public int penultimateBlocks = 6;
    public List<DayLeague> days, daysOptional;
    public boolean showHour = true;

    /**
     * One hour in milliseconds, 3,600,000, used as the step between listed hours.
     */
    private static int HOUR_INTERVAL = 60 * 60 * 1000;

    public static class DayLeague {
        public String date;
        public String startHour;
        public String endHour;
        public String title;
        public int dayWeek = 0;
        private final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

        public DayLeague() {
        }

        public Date getStartDate() {
            Date result = null;
            try {
                // A missing date is replaced with today's date in the field itself, so later
                // calls, including getEndDate, reuse that value.
                if (date == null) {
                    date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                }
                String date = this.date + " " + startHour;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                result = simpleDateFormat.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        public Date getEndDate() {
            Date result = null;
            try {
                if (date == null) {
                    date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                }
                String date = this.date + " " + endHour;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
                result = simpleDateFormat.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Lists HH:mm from start through end inclusive, one hour apart; e.g. start 09:00 and end
         * 11:30 give 09:00, 10:00 and 11:00, and an end before the start gives an empty list.
         */
        public List<String> hours() {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
            List<String> hours = new ArrayList<>();
            long start = getStartDate().getTime();
            long end = getEndDate().getTime();
            while (end >= start) {
                hours.add(formatter.format(start));
                start += HOUR_INTERVAL;
            }
            return hours;
        }

        /**
         * Uses the same steps as hours but wraps each entry in double quote characters, e.g.
         * "09:00" with the quotes included.
         */
        public List<String> hoursWithQuotes() {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
            List<String> hours = new ArrayList<>();
            long start = getStartDate().getTime();
            long end = getEndDate().getTime();
            while (end >= start) {
                hours.add("\"" + formatter.format(start) + "\"");
                start += HOUR_INTERVAL;
            }
            return hours;
        }
    }

}
