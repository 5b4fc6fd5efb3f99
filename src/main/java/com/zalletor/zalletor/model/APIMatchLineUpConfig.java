/*
 * Parcelable line-up setup for a clash match: the team name, current participants, players that
 * can be added, the schedule and the match index, plus whether each side may edit.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.dsl.Ignore;

import java.util.ArrayList;

public class APIMatchLineUpConfig implements Parcelable {

    public String teamName;
    public ArrayList<User> participants;
    public ArrayList<User> availablePlayers;
    public String schedule;
    public String clashMatchIndex;

    /**
     * Booleans derived from the int flags below when the object is read from a parcel.
     */
    public boolean isLocalEditable, isAwayEditable;

    @Ignore
    public int localEditable;
    @Ignore
    public int awayEditable;

    protected APIMatchLineUpConfig(Parcel in) {
        participants = in.createTypedArrayList(User.CREATOR);
        availablePlayers = in.createTypedArrayList(User.CREATOR);
        schedule = in.readString();
        clashMatchIndex = in.readString();
        teamName = in.readString();

        // The two ints are read after the strings and turned into booleans where only 1 means
        // editable, so 0 or 2 both give false.
        localEditable = in.readInt();
        awayEditable = in.readInt();

        //TODO PASAR DE INT A BOOLEAN
        isLocalEditable = localEditable == 1;
        isAwayEditable = awayEditable == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(participants);
        dest.writeTypedList(availablePlayers);
        dest.writeString(schedule);
        dest.writeString(clashMatchIndex);
        dest.writeString(teamName);
        dest.writeByte((byte) (isLocalEditable ? 1 : 0));
        dest.writeByte((byte) (isAwayEditable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<APIMatchLineUpConfig> CREATOR = new Creator<APIMatchLineUpConfig>() {
        @Override
        public APIMatchLineUpConfig createFromParcel(Parcel in) {
            return new APIMatchLineUpConfig(in);
        }

        @Override
        public APIMatchLineUpConfig[] newArray(int size) {
            return new APIMatchLineUpConfig[size];
        }
    };

}
