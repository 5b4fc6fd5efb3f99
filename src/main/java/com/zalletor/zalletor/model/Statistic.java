/*
 * One player statistic kept as two server-supplied texts, a name and a value, so no number parsing
 * happens here; it is parcelled as two strings.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One statistic of a player, as the name and value text the server sends (e.g. "Partidos", "12").
 */
public class Statistic implements Parcelable {
    public String name;
    public String value;

    public Statistic() {
    }

    /**
     * Name is read before value, mirroring writeToParcel; either may be null and still
     * round-trips.
     */
    protected Statistic(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Statistic> CREATOR = new Creator<Statistic>() {
        @Override
        public Statistic createFromParcel(Parcel in) {
            return new Statistic(in);
        }

        @Override
        public Statistic[] newArray(int size) {
            return new Statistic[size];
        }
    };
}
