/*
 * Holds a club facility or label as an id and a name, and carries it between Android components as
 * a Parcel, the long id first and the name second.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Facility or label of a club. An id of -1 marks a highlighted label.
 */
public class Facility implements Parcelable {
    public long id;
    public String name;

    public Facility() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; changing one side without the other
     * shifts every later field.
     */
    protected Facility(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Facility> CREATOR = new Creator<Facility>() {
        @Override
        public Facility createFromParcel(Parcel source) {
            return new Facility(source);
        }

        @Override
        public Facility[] newArray(int size) {
            return new Facility[size];
        }
    };
}
