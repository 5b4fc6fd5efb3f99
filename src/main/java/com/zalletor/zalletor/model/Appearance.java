/*
 * Parcelable match appearance holding the teams, club, category, competition, schedule, scores,
 * counters and a status code, plus helpers that map the status to a color resource and a label.
 * Nullable Integers cross the parcel as a presence byte, followed by the value only when it is
 * present. The schedule crosses as epoch milliseconds, with -1 for null. The constructor and
 * writeToParcel must keep the same field order.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalletor.zalletor.R;

import java.util.Date;

public class Appearance implements Parcelable {

    public int id;
    public int status;
    public Club club;
    public Date schedule;
    public Team localTeam;
    public Team awayTeam;
    public int numComments;
    public int numPhotos;

    public Integer localScore;
    public Integer awayScore;

    public Category category;
    public Competition competition;
    public String round;
    public String group;

    public Integer r1;
    public Integer r2;

    public int winner;

    public int team1Presented;
    public int team2Presented;

    /**
     * Starts at -1 and is copied through the parcel as a plain int.
     */
    public int courtIdx = -1;

    /**
     * Reads fields in writeToParcel's order; reordering only one side would shift every later
     * field.
     */
    protected Appearance(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        localTeam = in.readParcelable(Team.class.getClassLoader());
        awayTeam = in.readParcelable(Team.class.getClassLoader());
        numComments = in.readInt();
        numPhotos = in.readInt();
        // A 0 byte means the score was null, so no int follows, while 1 means the next int is the
        // score; for example, bytes 1 then 3 give localScore 3.
        if (in.readByte() == 0) {
            localScore = null;
        } else {
            localScore = in.readInt();
        }
        if (in.readByte() == 0) {
            awayScore = null;
        } else {
            awayScore = in.readInt();
        }
        category = in.readParcelable(Category.class.getClassLoader());
        competition = in.readParcelable(Competition.class.getClassLoader());
        group = in.readString();
        courtIdx = in.readInt();
        winner = in.readInt();
        // -1 marks a null schedule, and any other value is read as epoch milliseconds.
        long tmpScheduleHour = in.readLong();
        if (tmpScheduleHour != -1) {
            schedule = new Date(tmpScheduleHour);
        }

        round = in.readString();
        // r1 and r2 use a presence byte, like the scores.
        r1 = in.readByte() == 0 ? null : in.readInt();
        r2 = in.readByte() == 0 ? null : in.readInt();

        team1Presented = in.readInt();
        team2Presented = in.readInt();

        club=in.readParcelable(Club.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(status);
        dest.writeParcelable(localTeam, flags);
        dest.writeParcelable(awayTeam, flags);
        dest.writeInt(numComments);
        dest.writeInt(numPhotos);
        // The presence byte comes first so the reader knows whether an int follows.
        if (localScore == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(localScore);
        }
        if (awayScore == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(awayScore);
        }
        dest.writeParcelable(category, flags);
        dest.writeParcelable(competition, flags);
        dest.writeString(group);
        dest.writeInt(courtIdx);
        dest.writeInt(winner);
        dest.writeLong(schedule == null ? -1 : schedule.getTime());
        dest.writeString(round);
        // r1 and r2 use a presence byte, like the scores.
        dest.writeByte((byte) (r1 == null ? 0 : 1));
        if (r1 != null) {
            dest.writeInt(r1);
        }
        dest.writeByte((byte) (r2 == null ? 0 : 1));
        if (r2 != null) {
            dest.writeInt(r2);
        }

        dest.writeInt(team1Presented);
        dest.writeInt(team2Presented);

        dest.writeParcelable(club,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Appearance> CREATOR = new Creator<Appearance>() {
        @Override
        public Appearance createFromParcel(Parcel in) {
            return new Appearance(in);
        }

        @Override
        public Appearance[] newArray(int size) {
            return new Appearance[size];
        }
    };

    /**
     * Returns a color resource id, not a resolved color; statuses 1 and 4 share blue_v2, and any
     * code outside 0 to 4 gives transparent.
     */
    public int getStatusColor(){
        int color;
        switch (status){
            case 0:
                color = R.color.green;
                break;
            case 2:
                color = R.color.red;
                break;
            case 1:
                color = R.color.blue_v2;
                break;
            case 3:
                color = R.color.gray_dark;
                break;
            case 4:
                color = R.color.blue_v2;
                break;
            default:
                color = R.color.transparent;
        }
        return(color);

    }

    /**
     * Uses the same status codes as getStatusColor, so status 2 gives "Finalizado" and red;
     * unknown codes give an empty string.
     */
    public String getStatusName() {
        String name;
        switch (status){
            case 0:
                name = "Sin empezar";
                break;
            case 2:
                name = "Finalizado";
                break;
            case 1:
                name = "En juego";
                break;
            case 3:
                name = "Aplazado";
                break;
            case 4:
                name = "Por confirmar";
                break;
            default:
                name = "";
        }
        return name;
    }
}
