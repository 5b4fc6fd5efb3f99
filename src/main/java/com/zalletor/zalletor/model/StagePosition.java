/*
 * Holds a match and stage number pair so it can be passed between Android components as a
 * Parcelable.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StagePosition implements Parcelable {
    public int match; // Match
    public int stage; // Stage

    protected StagePosition(Parcel in) {
        // Reads stage before match, which mirrors the order that writeToParcel writes them.
        stage = in.readInt();
        match = in.readInt();
    }

    /**
     * No-argument constructor for building a position by hand; both fields start at 0.
     */
    public StagePosition() {
    }

    public static final Creator<StagePosition> CREATOR = new Creator<StagePosition>() {
        @Override
        public StagePosition createFromParcel(Parcel in) {
            return new StagePosition(in);
        }

        @Override
        public StagePosition[] newArray(int size) {
            return new StagePosition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(stage);
        parcel.writeInt(match);
    }
}
