package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One phase of a category (league, playoff, positioning); typeKey names the kind and active marks
 * the phase being played.
 */
public class Phase implements Parcelable {
    public String typeKey;
    public int active;

    public Phase() {
    }

    protected Phase(Parcel in) {
        typeKey = in.readString();
        active = in.readInt();
    }

    public boolean isActive() {
        return active == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeKey);
        dest.writeInt(active);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Phase> CREATOR = new Creator<Phase>() {
        @Override
        public Phase createFromParcel(Parcel in) {
            return new Phase(in);
        }

        @Override
        public Phase[] newArray(int size) {
            return new Phase[size];
        }
    };
}
