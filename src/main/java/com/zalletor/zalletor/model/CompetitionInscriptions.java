/*
 * Groups a title with a list of inscription rows, each holding a date and its prices; the only
 * constructor reads both from a parcel. The rows are parcelled as a typed list through
 * CompetitionInscriptionsInfo.CREATOR, so that type must keep its reads and writes in step with
 * this one.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CompetitionInscriptions implements Parcelable {
    private String title;
    private ArrayList<CompetitionInscriptionsInfo> rows;

    protected CompetitionInscriptions(Parcel in) {
        title = in.readString();
        rows = in.createTypedArrayList(CompetitionInscriptionsInfo.CREATOR);
    }

    public static final Creator<CompetitionInscriptions> CREATOR = new Creator<CompetitionInscriptions>() {
        @Override
        public CompetitionInscriptions createFromParcel(Parcel in) {
            return new CompetitionInscriptions(in);
        }

        @Override
        public CompetitionInscriptions[] newArray(int size) {
            return new CompetitionInscriptions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(rows);
    }

    // Getters
    public String getTitle() {
        return title;
    }

    /**
     * Returns the internal list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<CompetitionInscriptionsInfo> getRows() {
        return rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
