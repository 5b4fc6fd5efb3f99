/*
 * Holds one time interval as two "HH:mm" strings and converts them to and from Date. The getters
 * parse with a new SimpleDateFormat on each call and return null, after logging, when the text is
 * missing or malformed. The setters format a Date back to the same pattern. It travels between
 * components as a Parcelable, writing start and then finish.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

public class DaySchedule implements Parcelable {
    public String start;
    public String finish;

    protected DaySchedule(Parcel in) {
        start = in.readString();
        finish = in.readString();
    }

    public DaySchedule(String start, String finish) {
        this.start = start;
        this.finish = finish;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start);
        dest.writeString(finish);
    }

    public static final Creator<DaySchedule> CREATOR = new Creator<DaySchedule>() {
        @Override
        public DaySchedule createFromParcel(Parcel in) {
            return new DaySchedule(in);
        }

        @Override
        public DaySchedule[] newArray(int size) {
            return new DaySchedule[size];
        }
    };

    /**
     * Only hour and minute come from the text, for example "09:30"; the other date fields keep the
     * formatter's defaults, so only the time of day is meaningful.
     */
    public Date getStart() {
        try {
            try {
                return new SimpleDateFormat("HH:mm", Locale.getDefault()).parse(start);
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), e.getLocalizedMessage());
                return null;
            }
        } catch (Throwable ignored) {
            // failures while logging are ignored
        }
        return null;
    }

    public Date getFinish() {
        try {
            try {
                return new SimpleDateFormat("HH:mm", Locale.getDefault()).parse(finish);
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), e.getLocalizedMessage());
                return null;
            }
        } catch (Throwable ignored) {
            // failures while logging are ignored
        }
        return null;
    }

    /**
     * Keeps only hour and minute, zero-padded, so 9:05 becomes "09:05"; seconds and the date are
     * dropped.
     */
    public void setStart(Date start) {
        this.start = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(start);
    }

    public void setFinish(Date finish) {
        this.finish = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(finish);
    }

    /**
     * Values are not quoted, for example {"start": 09:00 ,  "finish": 18:00}.
     */
    @Override
    public String toString() {
        return "{" +
                "\"start\": "+ start +" , " +
                " \"finish\": "+finish +"" +
                '}';
    }

    /**
     * Ignores this object's fields and builds one entry for each whole hour from start to finish
     * inclusive, each flagged true. For example, (8, 10) gives "8:00", "9:00" and "10:00". Hours
     * are not zero-padded, and a start greater than finish gives an empty list.
     */
    public LinkedList<Pair<String,Boolean>> getDefaultScheduleForAdapter(int start, int finish){
        LinkedList<Pair<String,Boolean>> list = new LinkedList<>();
        for (int i = start; i <= finish; i++){
            list.add(new Pair<>(i+":00",true));
        }
        return list;
    }
}
