/*
 * Models a team of players in a competition, with identity, roster and edit flags plus standings
 * figures. Only the identity, roster and edit flags go through the Parcel. The standings fields
 * are filled by other means and are not part of the parcel round trip.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Team of players.
 */
public class Team implements Parcelable {
    public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
    /**
     * Together with name, players, competitionId, avatar and the two flags, this is the only data
     * written to the parcel.
     */
    public long id; // Team id
    public String name; // Team name
    public List<Player> players; // Team member list
    public long competitionId;
    public String avatar; // Team avatar
    public boolean editable; // Whether the team is editable
    public boolean captainEditable; // Whether the captain is editable
    /**
     * The standings fields from here through captain are not parceled, so a Team rebuilt from a
     * Parcel has them at their defaults.
     */
    public int position;
    public String trend;
    public int points;
    public int wo;
    public int played;
    public int wins;
    public int losses;
    public int avg;
    public boolean me;
    public String color;
    public User captain;

    @Override
    public int describeContents() {
        return 0;
    }

    public Team(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        // The list is created first because readList adds the parcel's items into an existing list
        // rather than returning a new one.
        this.players = new ArrayList<>();
        in.readList(this.players, Player.class.getClassLoader());
        this.competitionId = in.readLong();
        this.avatar = in.readString();
        // The two flags follow avatar, in the same order writeToParcel writes them.
        this.editable = in.readByte() == 1;
        this.captainEditable = in.readByte() == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor field by field, or every later read
        // shifts.
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeList(players);
        parcel.writeLong(competitionId);
        parcel.writeString(avatar);
        parcel.writeInt(editable ? (byte) 1 : (byte) 0);
        parcel.writeInt(captainEditable ? (byte) 1 : (byte) 0);
    }
}
