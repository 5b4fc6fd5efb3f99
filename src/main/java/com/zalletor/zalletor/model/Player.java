/*
 * Team-member record that nests a User and carries both across components; the member id comes
 * first in the Parcel, then the nested user, then the picture url.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Member of a competition team: the team-member id, the user who plays and the player's picture URL.
 */
public class Player implements Parcelable {
    public long id;
    public User player;
    public String url;

    public Player() {
    }

    protected Player(Parcel in) {
        id = in.readLong();
        // The User class loader lets the nested parcelable be rebuilt; a null player written by
        // writeParcelable reads back as null.
        player = in.readParcelable(User.class.getClassLoader());
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(player, flags);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };
}
