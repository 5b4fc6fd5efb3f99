/*
 * Provides static helpers for formatting, parsing, shifting and comparing dates in the default
 * time zone and locale, plus the Elapsed and Remaining types. Elapsed and Remaining break the gap
 * between a date and now into years, months, days, hours, minutes and seconds and turn the largest
 * unit into a short localized phrase. Most helpers return null instead of throwing on bad input.
 * The comparison helpers work either on exact milliseconds or on minutes, and differ in how they
 * treat null.
 */
package com.zalletor.zalletor.utils;

import android.content.Context;
import android.util.Log;

import com.zalletor.zalletor.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private DateUtils() {

    }

    public static String getFormatted(Date date, String pattern) {
        // A null date or pattern, or an invalid pattern that makes SimpleDateFormat throw, gives
        // null.
        if (date == null || pattern == null) return null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getFormattedInUTC(Date date, String pattern) {
        return null;
    }

    /**
     * Overload that parses instead of formats; text that does not match the pattern gives null,
     * not an exception.
     */
    public static Date getFormatted(String dateStr, String pattern) {
        if (dateStr == null || pattern == null) return null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            return simpleDateFormat.parse(dateStr);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the localized "today" or "tomorrow" text when the date falls on those calendar days,
     * otherwise "dd MMM" in the default locale. A null date gives today's "dd MMM", not the
     * "today" text.
     */
    public static String getSingleDateValue(Date date, Context context) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
        if (date == null) return dateFormat.format(new Date());
        // Comparing ddMMyyyy strings ignores the time of day, so any time later today still counts
        // as today.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
        String now = simpleFormat.format(new Date());
        String tomorrow = simpleFormat.format(DateUtils.addDays(new Date(), 1));
        String dateStr = simpleFormat.format(date);
        if (dateStr.equalsIgnoreCase(now)) {
            return context.getString(R.string.monitor_pc_schedule_today);
        } else if (dateStr.equalsIgnoreCase(tomorrow) ){
            return context.getString(R.string.tomorrow);
        } else {
            return dateFormat.format(date);
        }
    }

    public static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    public static Date addMinutes(Date date, Integer minutes) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, minutes);
        return cal.getTime();
    }

    /**
     * Hours are turned into whole minutes by truncation: 1.5 gives 90 minutes, while 0.01 gives
     * 0.6, which truncates to 0 minutes.
     */
    public static Date addHours(Date dt, float hours) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        cal.add(Calendar.MINUTE, (int) (hours * 60F));
        return cal.getTime();
    }

    /**
     * month is 1-based here, because it is written into the MM field; the parser is lenient by
     * default, so out-of-range values roll over, e.g. month 13 becomes January of the next year.
     */
    public static Date getDateFromDateValues(int year, int month, int day_of_month) {
        try {
            String dateInString = day_of_month + "/" + month + "/" + year;
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
            return formatter.parse(dateInString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The result carries only the time; its date part is the epoch day in the default time zone.
     */
    public static Date getTimeFromDateValues(int hour, int minute) {
        try {
            String timeInString = hour + ":" + minute;
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.ROOT);
            return formatter.parse(timeInString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Combines the calendar day of date with the hour and minute of time, dropping seconds; either
     * argument left null is replaced by the current moment.
     */
    public static Date sumDateAndTime(Date date, Date time) {
        if (time == null) time = new Date();
        if (date == null) date = new Date();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String dateStr = dateFormat.format(date);
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String timeStr = timeFormat.format(time);
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
            return inputFormat.parse(dateStr + " " + timeStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only when start < now < end, compared in milliseconds; either bound null gives false.
     */
    public static boolean isNowBetween(Date startTime, Date endTime) {
        if (startTime != null && endTime != null) {
            Date now = new Date();
            boolean res = false;
            Log.e("DateUtils", "isNowBetween()");
            Log.e("DateUtils", "isNowBetween() now: " + now);
            Log.e("DateUtils", "isNowBetween() min: " + startTime);
            Log.e("DateUtils", "isNowBetween() max: " + endTime);
            long now_long = now.getTime();
            long end_long = endTime.getTime();
            long start_long =  startTime.getTime();
            Log.e("DateUtils", "isNowBetween() now: " + now_long);
            Log.e("DateUtils", "isNowBetween() min: " + start_long);
            Log.e("DateUtils", "isNowBetween() max: " + end_long);
            // The end check runs second, so it overrides the start check whenever now has reached
            // or passed end.
            if (start_long < now_long) res = true;
            if (now_long >= end_long) res = false;
            return res;
        }
        return false;
    }

    /**
     * Compares at minute resolution by turning both moments into yyyyMMddHHmm numbers, so 12:30:05
     * and 12:30:59 on the same day count as equal and give false. A null date gives true.
     */
    public static boolean isNowBefore(Date dateToCompare) {
        if (dateToCompare == null) return true;
        Date now = new Date();
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT);
        long nowStr = Long.parseLong(myFormat.format(now));
        long sdStr = Long.parseLong(myFormat.format(dateToCompare));
        if (nowStr >= sdStr) {
            return false;
        }
        return true;
    }

    /**
     * Mirror of isNowBefore: true only when the date's minute is strictly earlier than now's
     * minute. Null also gives true, so a null date reads as both before and after now.
     */
    public static boolean isNowAfter(Date dateToCompare) {
        if (dateToCompare == null) return true;
        Date now = new Date();
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT);
        long nowStr = Long.parseLong(myFormat.format(now));
        long sdStr = Long.parseLong(myFormat.format(dateToCompare));
        if (sdStr >= nowStr) {
            return false;
        }
        return true;
    }

    private static class DateModel {
        enum DateType {
            REMAINING,
            ELAPSED
        }
        /**
         * All unit sizes are in seconds; a month is taken as 30.5 days (2,635,200 s) and a year as
         * 366 days (31,622,400 s).
         */
        private static final int SECOND = 1;
        private static final int MINUTE = 60 * SECOND;
        private static final int HOUR = 60 * MINUTE;
        private static final int DAY = 24 * HOUR;
        private static final int MONTH = 30 * DAY + 12 * HOUR;
        private static final int YEAR = 366 * DAY;

        /**
         * -1 means the unit was never reached while breaking down the gap, which getSingleValue
         * treats the same as 0.
         */
        private int years = -1;
        private int months = -1;
        private int days = -1;
        private int hours = -1;
        private int minutes = -1;
        private int seconds = -1;

        protected DateType mDateType;
        protected Context mContext;
        protected Date mDate;

        public DateModel(Context context, Date date, DateType dateType) {
            // A null or epoch-zero date, or a missing context or type, leaves mDate null and every
            // unit at -1, so getSingleValue returns "".
            if (date == null || date.getTime() == 0 || context == null || dateType == null) return;
            this.mDateType = dateType;
            this.mContext = context;
            this.mDate = date;
            if (dateType == DateType.ELAPSED) {
                this.calculateTimeElapsed();
            } else if (dateType == DateType.REMAINING) {
                this.calculateTimeRemaining();
            }
        }

        public Date getDate() {
            return mDate;
        }

        public int getYears() {
            return years;
        }

        public int getMonths() {
            return months;
        }

        public int getDays() {
            return days;
        }

        public int getHours() {
            return hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public int getSeconds() {
            return seconds;
        }

        /**
         * Reports only the largest unit that has a non-zero count, with the singular resource when
         * the count is 1. Up to 5 seconds, and a gap of zero, read as "just now".
         */
        public String getSingleValue() {
            if (mDate == null || mContext == null) return "";
            if (this.years != -1 && this.years != 0) {
                if (this.years == 1) {
                    return this.years + " " + mContext.getString(R.string.datesince_year);
                }
                return this.years + " " + mContext.getString(R.string.datesince_years);
            } else if (this.months != -1 && this.months != 0) {
                if (this.months == 1) {
                    return this.months + " " + mContext.getString(R.string.datesince_month);
                }
                return this.months + " " + mContext.getString(R.string.datesince_months);
            } else if (this.days != -1 && this.days != 0) {
                if (this.days == 1) {
                    return this.days + " " + mContext.getString(R.string.datesince_day);
                }
                return this.days + " " + mContext.getString(R.string.datesince_days);
            } else if (this.hours != -1 && this.hours != 0) {
                if (this.hours == 1) {
                    return this.hours + " " + mContext.getString(R.string.datesince_hour);
                }
                return this.hours + " " + mContext.getString(R.string.datesince_hours);
            } else if (this.minutes != -1 && this.minutes != 0) {
                if (this.minutes == 1) {
                    return this.minutes + " " + mContext.getString(R.string.datesince_minute);
                }
                return this.minutes + " " + mContext.getString(R.string.datesince_minutes);
            } else if (this.seconds != -1 && this.seconds != 0) {
                if (this.seconds <= 5) {
                    return " " + mContext.getString(R.string.datesince_just_now);
                } else {
                    return this.seconds + " " + mContext.getString(R.string.datesince_seconds);
                }
            }
            return " " + mContext.getString(R.string.datesince_just_now);
        }

        private void calculateTimeElapsed() {
            Date now = new Date();
            // Whole seconds from the date to now; a future date gives a negative value, so the
            // loop does nothing and every unit stays -1.
            long dif = now.getTime() /1000 - this.mDate.getTime() / 1000;
            // Greedy breakdown that removes one unit per pass. For example, 90,061 s gives 1 day
            // (86,400), then 1 hour (3,600), 1 minute (60) and 1 second, while years and months
            // stay -1.
            while(dif >= 1) {
                if (dif >= YEAR) {
                    if (this.years == -1) this.years = 0;
                    this.years++;
                    dif -= YEAR;
                } else if (dif >= MONTH) {
                    if (this.months == -1) this.months = 0;
                    this.months++;
                    dif -= MONTH;
                } else if (dif >= DAY) {
                    if (this.days == -1) this.days = 0;
                    this.days++;
                    dif -= DAY;
                } else if (dif >= HOUR) {
                    if (this.hours == -1) this.hours = 0;
                    this.hours++;
                    dif -= HOUR;
                } else if (dif >= MINUTE) {
                    if (this.minutes == -1) this.minutes = 0;
                    this.minutes++;
                    dif -= MINUTE;
                } else {
                    if (dif >= SECOND) {
                        if (this.seconds == -1) this.seconds = 0;
                        this.seconds++;
                        dif -= SECOND;
                    }
                }
            }
        }

        private void calculateTimeRemaining() {
            Date now = new Date();
            long nowSeconds = now.getTime() / 1000;
            // Same greedy breakdown as calculateTimeElapsed, but it measures from now to the date,
            // so a past date leaves every unit at -1.
            long dif = this.mDate.getTime() / 1000 - nowSeconds;
            while(dif >= 1) {
                if (dif >= YEAR) {
                    if (this.years == -1) this.years = 0;
                    this.years++;
                    dif -= YEAR;
                } else if (dif >= MONTH) {
                    if (this.months == -1) this.months = 0;
                    this.months++;
                    dif -= MONTH;
                } else if (dif >= DAY) {
                    if (this.days == -1) this.days = 0;
                    this.days++;
                    dif -= DAY;
                } else if (dif >= HOUR) {
                    if (this.hours == -1) this.hours = 0;
                    this.hours++;
                    dif -= HOUR;
                } else if (dif >= MINUTE) {
                    if (this.minutes == -1) this.minutes = 0;
                    this.minutes++;
                    dif -= MINUTE;
                } else {
                    if (dif >= SECOND) {
                        if (this.seconds == -1) this.seconds = 0;
                        this.seconds++;
                        dif -= SECOND;
                    }
                }
            }
        }
    }

    /**
     * Breakdown of the time that has passed since the given date.
     */
    public static class Elapsed extends DateModel {
        public Elapsed(Context context, Date date) {
            super(context, date, DateType.ELAPSED);
        }
    }

    /**
     * Breakdown of the time left until the given date.
     */
    public static class Remaining extends DateModel {
        public Remaining(Context context, Date date) {
            super(context, date, DateType.REMAINING);
        }
    }
}
