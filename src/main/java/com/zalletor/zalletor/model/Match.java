/*
 * Holds one match between two teams. Its fields are read from JSON by Gson and it is passed
 * between Android components through Parcel. The integer codes in status and in the two
 * teamNPresented fields drive the display helpers. Those helpers map status to a color resource id
 * and a fixed label, and getTime builds an elapsed-time text from time and timeType. writeToParcel
 * and the Parcel constructor handle the same subset of fields in the same order; any field outside
 * that subset comes back with its declared initial value. equals and hashCode cover nearly every
 * field, so two copies that differ only in a counter are not equal.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zalletor.zalletor.R;

import java.util.Date;
import java.util.Objects;

public class Match implements Parcelable {

    /**
     * Values for team1Presented and team2Presented. hasResult treats the WO value 2 as a result
     * even when no set score exists.
     */
    public static final int TEAM_PRESENTED_UNKNOWN_DIMENSION = 0;
    public static final int TEAM_PRESENTED_PRESENTED = 1;
    public static final int TEAM_PRESENTED_WO = 2;
    public static final int TEAM_PRESENTED_BYE = 3;

    /**
     * Values of status. getStatusColor and getStatusName each map all five of them, and any other
     * number falls through to their default branch.
     */
    public static final int STATUS_WITHOUT_STARTING = 0;
    public static final int STATUS_PLAYING = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_POSTPONED = 3;
    public static final int STATUS_RESULT_NOT_CONFIRMED = 4;

    public long id;
    public String uuid;
    public int stageIdx;
    public Date schedule;
    public String scheduleRange;
    /**
     * r1 and r2 start at 0 and are written to a Parcel as 0 when null, so after a round trip they
     * are never null.
     */
    public Integer r1 = 0;
    public Integer r2 = 0;
    public int status;
    public int currentSet;
    /**
     * Per-set scores stay null until they are set. In a Parcel, null is written as -1 and -1 is
     * read back as null, so a stored score of -1 comes back as null.
     */
    public Integer team1Set1;
    public Integer team1Set2;
    public Integer team1Set3;
    public Integer team2Set1;
    public Integer team2Set2;
    public Integer team2Set3;
    public int team1Presented;
    public int team2Presented;
    public Team team1;
    public Team team2;
    public Date updatedAt;
    public int numComments;
    public int numPhotos;
    public String phase;
    public Category category;
    public String group;
    /**
     * A count in the unit named by timeType; getTime joins the two into text.
     */
    public int time;
    public String timeType;
    public String message;
    /**
     * Starts at -1. It is not parcelled, so a Match rebuilt from a Parcel also starts at -1.
     */
    public int courtIdx = -1;
    public Integer customCourt;
    public boolean edit;
    public long playerEditing;
    public String round;
    public boolean validate;
    public boolean validated;
    /**
     * Parcelled like the set scores, with -1 standing for null.
     */
    public Integer clashMatchIndex;
    public String place;
    public String latitude;
    public String longitude;
    public Club club;
    public int by_teams;
    public boolean isAbleToComplaint = false;
    public Competition competition;
    public String name;
    public boolean social;
    public float distanceToMe;
    public Integer competitionId;

    public int winner;
    /**
     * Gson fills this from the JSON key num_player_by_teams rather than from the Java field name.
     */
    @SerializedName("num_player_by_teams")
    public int maxPlayerCountPerTeam;

    /**
     * Leaves every field at its declared initial value.
     */
    public Match() {
    }

    /**
     * The return value is a color resource id, not a resolved color. Any other status gives
     * transparent.
     */
    public int getStatusColor() {
        // For example, status 2 gives R.color.red_v2, while an unknown status such as 7 falls
        // through to transparent.
        if (status == STATUS_WITHOUT_STARTING) {
            return R.color.color_open_tour;
        } else if (status == STATUS_FINISHED) {
            return R.color.red_v2;
        } else if (status == STATUS_PLAYING) {
            return R.color.blue_v2;
        } else if (status == STATUS_POSTPONED) {
            return R.color.gray_dark;
        } else if (status == STATUS_RESULT_NOT_CONFIRMED) {
            return R.color.blue;
        }
        return R.color.transparent;
    }

    /**
     * Returns a fixed Spanish label for each known status code, or an empty string for any other
     * code.
     */
    public String getStatusName(Context context) {
        if (status == STATUS_WITHOUT_STARTING) {
            return "Sin empezar";
        } else if (status == STATUS_FINISHED) {
            return "Finalizado";
        } else if (status == STATUS_PLAYING) {
            return "En juego";
        } else if (status == STATUS_POSTPONED) {
            return "Aplazado";
        } else if (status == STATUS_RESULT_NOT_CONFIRMED) {
            return "Por confirmar";
        }
        return "";
    }

    public boolean hasClub() {
        return club != null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to either method must
     * be mirrored in the other, or every later value is read from the wrong position.
     */
    public Match(Parcel in) {
        id = in.readLong();
        uuid = in.readString();
        status = in.readInt();
        stageIdx = in.readInt();
        // A schedule written as -1 leaves the field null; any other value becomes a Date with that
        // millisecond time.
        long idDate = in.readLong();
        if (idDate != -1) {
            schedule = new Date(idDate);
        }

        r1 = in.readInt();
        r2 = in.readInt();
        // Each nullable Integer below is decoded the same way: -1 leaves the field null, and any
        // other value is boxed into it.
        int team1Set1 = in.readInt();
        if (team1Set1 != -1) {
            this.team1Set1 = team1Set1;
        }

        int team1Set2 = in.readInt();
        if (team1Set2 != -1) {
            this.team1Set2 = team1Set2;
        }

        int team1Set3 = in.readInt();
        if (team1Set3 != -1) {
            this.team1Set3 = team1Set3;
        }

        int team2Set1 = in.readInt();
        if (team2Set1 != -1) {
            this.team2Set1 = team2Set1;
        }

        int team2Set2 = in.readInt();
        if (team2Set2 != -1) {
            this.team2Set2 = team2Set2;
        }

        int team2Set3 = in.readInt();
        if (team2Set3 != -1) {
            this.team2Set3 = team2Set3;
        }

        int clashMatchIndex = in.readInt();
        if (clashMatchIndex != -1) {
            this.clashMatchIndex = clashMatchIndex;
        }

        team1Presented = in.readInt();
        team2Presented = in.readInt();
        by_teams = in.readInt();
        place = in.readString();
        latitude = in.readString();
        longitude = in.readString();

        // Each nested object is read with its own class loader so its CREATOR can be found. A null
        // written by writeParcelable reads back as null.
        category = in.readParcelable(Category.class.getClassLoader());
        team1 = in.readParcelable(Team.class.getClassLoader());
        team2 = in.readParcelable(Team.class.getClassLoader());
        club = in.readParcelable(Club.class.getClassLoader());
        competition = in.readParcelable(Competition.class.getClassLoader());
        name = in.readString();
        // The boolean was written as the byte 1 or 0.
        social = in.readByte() > 0;
        int competitionId = in.readInt();
        if (competitionId != -1) {
            this.competitionId = competitionId;
        }
        // winner and maxPlayerCountPerTeam come last, after competitionId, matching the write
        // order.
        winner = in.readInt();
        maxPlayerCountPerTeam = in.readInt();

    }

    /**
     * Android looks up this public static field by name to rebuild Match objects and arrays from a
     * Parcel.
     */
    public static Creator<Match> CREATOR = new Creator<Match>() {
        @Override
        public Match createFromParcel(Parcel in) {
            return new Match(in);
        }

        @Override
        public Match[] newArray(int size) {
            return new Match[size];
        }
    };

    /**
     * True only when the place name and both coordinate strings are present. The coordinates are
     * not parsed or range-checked.
     */
    public boolean hasLocation() {
        return place != null && latitude != null && longitude != null;
    }

    /**
     * One team on either side is enough, so a match with one null team still counts as valid.
     */
    public boolean isValid() {
        return team1 != null || team2 != null;
    }

    /**
     * For timeType "m" and time 5, returns "5 " followed by the minutes string. The unit letter is
     * matched ignoring case, and a null or unknown timeType gives an empty string.
     */
    public String getTime(Context context) {

        String date = "";

        if (timeType == null)
            return date;

        if (timeType.equalsIgnoreCase("m")) {
            if (time == 1) {
                date =  String.valueOf(time) + " " + context.getString(R.string.datesince_minute);
            } else {
                date = String.valueOf(time) + " " + context.getString(R.string.datesince_minutes);
            }
        } else if (timeType.equalsIgnoreCase("h")) {
            if (time == 1) {
                date = String.valueOf(time) + " " + context.getString(R.string.datesince_hour);
            } else {
                date = String.valueOf(time) + " " + context.getString(R.string.datesince_hour);
            }
        } else if (timeType.equalsIgnoreCase("d")) {
            if (time == 1) {
                date = String.valueOf(time) + " " + context.getString(R.string.datesince_day);
            } else {
                date = String.valueOf(time) + " " + context.getString(R.string.datesince_days);
            }
        }

        return date;
    }

    /**
     * Either team having presentation code 2 counts as a result. Any of the six set scores being
     * non-null also counts. For example, team1Presented 2 with all sets null still returns true.
     */
    public boolean hasResult() {
        return team1Presented == 2 || team2Presented == 2 || team1Set1 != null || team2Set1 != null
                || team1Set2 != null || team2Set2 != null || team1Set3 != null || team2Set3 != null;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parcelled subset in the order the Parcel constructor reads it. The string
        // fields may be null because writeString accepts null.
        dest.writeLong(id);
        dest.writeString(uuid);
        dest.writeInt(status);
        dest.writeInt(stageIdx);

        // -1 marks a missing schedule, as checked when reading
        long idDate = -1;
        if (schedule != null) {
            idDate = schedule.getTime();
        }
        dest.writeLong(idDate);

        // Null running scores become 0. Null set scores, the clash index and competitionId become
        // -1, which the reader turns back into null.
        dest.writeInt(r1 != null ? r1 : 0);
        dest.writeInt(r2 != null ? r2 : 0);
        dest.writeInt(team1Set1 != null ? team1Set1 : -1);
        dest.writeInt(team1Set2 != null ? team1Set2 : -1);
        dest.writeInt(team1Set3 != null ? team1Set3 : -1);
        dest.writeInt(team2Set1 != null ? team2Set1 : -1);
        dest.writeInt(team2Set2 != null ? team2Set2 : -1);
        dest.writeInt(team2Set3 != null ? team2Set3 : -1);
        dest.writeInt(clashMatchIndex != null ? clashMatchIndex : -1);

        dest.writeInt(team1Presented);
        dest.writeInt(team2Presented);
        dest.writeInt(by_teams);

        dest.writeString(place);
        dest.writeString(latitude);
        dest.writeString(longitude);

        dest.writeParcelable(category, flags);
        dest.writeParcelable(team1, flags);
        dest.writeParcelable(team2, flags);
        dest.writeParcelable(club, flags);
        dest.writeParcelable(competition, flags);
        dest.writeString(name);
        dest.writeByte((byte) (social ? 1 : 0));
        dest.writeInt(competitionId != null ? competitionId : -1);
        dest.writeInt(winner);
        dest.writeInt(maxPlayerCountPerTeam);
    }

    /**
     * Requires the exact same class. Compares nearly every field, including counters such as
     * numComments and the float distanceToMe via Float.compare. uuid and maxPlayerCountPerTeam are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Match match = (Match) o;
        return id == match.id && stageIdx == match.stageIdx && status == match.status
                && currentSet == match.currentSet && team1Presented == match.team1Presented
                && team2Presented == match.team2Presented && numComments == match.numComments
                && numPhotos == match.numPhotos && time == match.time && courtIdx == match.courtIdx
                && edit == match.edit && playerEditing == match.playerEditing
                && validate == match.validate && validated == match.validated
                && by_teams == match.by_teams && isAbleToComplaint == match.isAbleToComplaint
                && social == match.social
                && Float.compare(match.distanceToMe, distanceToMe) == 0
                && winner == match.winner && Objects.equals(schedule, match.schedule)
                && Objects.equals(scheduleRange, match.scheduleRange)
                && Objects.equals(r1, match.r1) && Objects.equals(r2, match.r2)
                && Objects.equals(team1Set1, match.team1Set1)
                && Objects.equals(team1Set2, match.team1Set2)
                && Objects.equals(team1Set3, match.team1Set3)
                && Objects.equals(team2Set1, match.team2Set1)
                && Objects.equals(team2Set2, match.team2Set2)
                && Objects.equals(team2Set3, match.team2Set3)
                && Objects.equals(team1, match.team1) && Objects.equals(team2, match.team2)
                && Objects.equals(updatedAt, match.updatedAt)
                && Objects.equals(phase, match.phase)
                && Objects.equals(category, match.category)
                && Objects.equals(group, match.group)
                && Objects.equals(timeType, match.timeType)
                && Objects.equals(message, match.message)
                && Objects.equals(customCourt, match.customCourt)
                && Objects.equals(round, match.round)
                && Objects.equals(clashMatchIndex, match.clashMatchIndex)
                && Objects.equals(place, match.place)
                && Objects.equals(latitude, match.latitude)
                && Objects.equals(longitude, match.longitude)
                && Objects.equals(club, match.club)
                && Objects.equals(competition, match.competition)
                && Objects.equals(name, match.name)
                && Objects.equals(competitionId, match.competitionId);
    }

    /**
     * Hashes the same fields that equals compares, so equal matches share a hash. Changing any of
     * these fields after putting a Match in a hash set or map makes lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, stageIdx, schedule, scheduleRange, r1, r2, status, currentSet,
                team1Set1, team1Set2, team1Set3, team2Set1, team2Set2, team2Set3, team1Presented,
                team2Presented, team1, team2, updatedAt, numComments, numPhotos, phase, category,
                group, time, timeType, message, courtIdx, customCourt, edit, playerEditing, round,
                validate, validated, clashMatchIndex, place, latitude, longitude, club, by_teams,
                isAbleToComplaint, competition, name, social, distanceToMe, competitionId, winner);
    }

    /**
     * Prints each field, putting string fields in single quotes and printing nested objects
     * through their own toString.
     */
    @Override
    public String toString() {
        return "Match{" +
                "id=" + id +
                ", uuid='" + uuid + '\'' +
                ", stageIdx=" + stageIdx +
                ", schedule=" + schedule +
                ", scheduleRange='" + scheduleRange + '\'' +
                ", r1=" + r1 +
                ", r2=" + r2 +
                ", status=" + status +
                ", currentSet=" + currentSet +
                ", team1Set1=" + team1Set1 +
                ", team1Set2=" + team1Set2 +
                ", team1Set3=" + team1Set3 +
                ", team2Set1=" + team2Set1 +
                ", team2Set2=" + team2Set2 +
                ", team2Set3=" + team2Set3 +
                ", team1Presented=" + team1Presented +
                ", team2Presented=" + team2Presented +
                ", team1=" + team1 +
                ", team2=" + team2 +
                ", updatedAt=" + updatedAt +
                ", numComments=" + numComments +
                ", numPhotos=" + numPhotos +
                ", phase='" + phase + '\'' +
                ", category=" + category +
                ", group='" + group + '\'' +
                ", time=" + time +
                ", timeType='" + timeType + '\'' +
                ", message='" + message + '\'' +
                ", courtIdx=" + courtIdx +
                ", customCourt=" + customCourt +
                ", edit=" + edit +
                ", playerEditing=" + playerEditing +
                ", round='" + round + '\'' +
                ", validate=" + validate +
                ", validated=" + validated +
                ", clashMatchIndex=" + clashMatchIndex +
                ", place='" + place + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", club=" + club +
                ", by_teams=" + by_teams +
                ", isAbleToComplaint=" + isAbleToComplaint +
                ", competition=" + competition +
                ", name='" + name + '\'' +
                ", social=" + social +
                ", distanceToMe=" + distanceToMe +
                ", competitionId=" + competitionId +
                ", winner=" + winner +
                ", maxPlayerCountPerTeam=" + maxPlayerCountPerTeam +
                '}';
    }
}
