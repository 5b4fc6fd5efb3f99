package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tour: a series of tournaments, with how many it has and how many were played.
 */
public class Tour implements Parcelable {
    public static Creator<Tour> CREATOR = new Creator<Tour>() {
        @Override
        public Tour createFromParcel(Parcel source) {
            return new Tour(source);
        }

        @Override
        public Tour[] newArray(int size) {
            return new Tour[size];
        }
    };

    public long id;
    public String name;
    public String url;
    public int numTournaments;
    public int playedTournaments;

    public Tour() {
    }

    protected Tour(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.url = in.readString();
        this.numTournaments = in.readInt();
        this.playedTournaments = in.readInt();
    }

    /**
     * Played tournaments as a percentage of all of them; 0 when the tour has none.
     */
    public int getProgressAsPercentage() {
        if (numTournaments <= 0) {
            return 0;
        }
        return playedTournaments * 100 / numTournaments;
    }

    /**
     * "played/total", e.g. "3/8".
     */
    public String getProgressAsFraction() {
        return playedTournaments + "/" + numTournaments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeInt(this.numTournaments);
        dest.writeInt(this.playedTournaments);
    }
}
