/*
 * Parcelable holder of a clash's two teams, its group and round names, each side's proposed
 * schedule and the allowed date range. Dates cross the parcel as epoch milliseconds, with -1
 * standing for null.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class APIClashSchedule implements Parcelable {

    public Team myTeam;
    public Team rivalTeam;
    public String group;
    public String round;

    public Date myScheduleProposal;
    public Date rivalScheduleProposal;

    public Date maxDate;
    public Date minDate;

    /**
     * The reading order must match writeToParcel exactly: two teams, two strings, then four longs
     * in the order proposal, rival proposal, max, min.
     */
    protected APIClashSchedule(Parcel in) {
        myTeam = in.readParcelable(Team.class.getClassLoader());
        rivalTeam = in.readParcelable(Team.class.getClassLoader());
        group = in.readString();
        round = in.readString();

        // -1 marks a null date and any other value, such as 0, becomes new Date(0); a real Date
        // whose time is exactly -1 ms would therefore come back as null.
        long proposal = in.readLong();
        if(proposal != -1){
            myScheduleProposal = new Date(proposal);
        }

        long rivalProposal = in.readLong();
        if(rivalProposal != -1){
            rivalScheduleProposal = new Date(rivalProposal);
        }

        long max = in.readLong();
        if(max != -1){
            maxDate = new Date(max);
        }

        long min = in.readLong();
        if(min != -1){
            minDate = new Date(min);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(myTeam, flags);
        dest.writeParcelable(rivalTeam, flags);
        dest.writeString(group);
        dest.writeString(round);
        // A null date is written as -1 so the reader can restore it as null.
        dest.writeLong(myScheduleProposal == null ? -1 : myScheduleProposal.getTime());
        dest.writeLong(rivalScheduleProposal == null ? -1 : rivalScheduleProposal.getTime());
        dest.writeLong(maxDate == null ? -1 : maxDate.getTime());
        dest.writeLong(minDate == null ? -1 : minDate.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<APIClashSchedule> CREATOR = new Creator<APIClashSchedule>() {
        @Override
        public APIClashSchedule createFromParcel(Parcel in) {
            return new APIClashSchedule(in);
        }

        @Override
        public APIClashSchedule[] newArray(int size) {
            return new APIClashSchedule[size];
        }
    };
}
