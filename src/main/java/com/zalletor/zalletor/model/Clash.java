/*
 * Describes a scheduled match between a local and an away team, with its status, scores, counters,
 * category, group and club, and passes it between Android components as a Parcelable. The status
 * code drives getStatusColor and getStatusName, which map the same five codes to a color resource
 * id and a fixed display label. The parcel form leaves out schedule, scheduleProposal and
 * isAbleToComplaint, so a copy rebuilt by the CREATOR holds null dates and false there. equals and
 * hashCode still compare every field, including those three.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalletor.zalletor.R;

import java.util.Date;
import java.util.Objects;

public class Clash implements Parcelable {

    /**
     * Status codes run from 0 to 4, but they are not declared in numeric order, so match on the
     * value.
     */
    public static final int STATUS_WITHOUT_STARTING = 0;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_POSTPONED = 3;
    public static final int STATUS_PLAYING = 1;
    public static final int STATUS_RESULT_NOT_CONFIRMED = 4;

    public long id;
    public int status;
    public Date schedule;
    public Date scheduleProposal;
    public Team localTeam;
    public Team awayTeam;
    public int numComments;
    public int numPhotos;
    public int localScore;
    public int awayScore;
    public String progress;
    /**
     * Parcelled as a single byte: 1 for true, 0 for false.
     */
    public boolean me;
    public Category category;
    public String group;
    public Club club;
    public boolean isAbleToComplaint = false;
    public Clash() {
    }

    /**
     * Reads in the exact order writeToParcel writes; adding a field means changing both methods in
     * step.
     */
    protected Clash(Parcel in) {
        id = in.readLong();
        status = in.readInt();
        localTeam = in.readParcelable(Team.class.getClassLoader());
        awayTeam = in.readParcelable(Team.class.getClassLoader());
        numComments = in.readInt();
        numPhotos = in.readInt();
        localScore = in.readInt();
        awayScore = in.readInt();
        progress = in.readString();
        me = in.readByte() != 0;
        category = in.readParcelable(Category.class.getClassLoader());
        group = in.readString();
        club = in.readParcelable(Club.class.getClassLoader());
    }

    public static final Creator<Clash> CREATOR = new Creator<Clash>() {
        @Override
        public Clash createFromParcel(Parcel in) {
            return new Clash(in);
        }

        @Override
        public Clash[] newArray(int size) {
            return new Clash[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(status);
        dest.writeParcelable(localTeam, flags);
        dest.writeParcelable(awayTeam, flags);
        dest.writeInt(numComments);
        dest.writeInt(numPhotos);
        dest.writeInt(localScore);
        dest.writeInt(awayScore);
        dest.writeString(progress);
        dest.writeByte((byte) (me ? 1 : 0));
        dest.writeParcelable(category, flags);
        dest.writeString(group);
        dest.writeParcelable(club, flags);
    }

    /**
     * Returns a color resource id, not a resolved color; status 2 gives R.color.red_v2, and any
     * code outside 0 to 4 gives R.color.transparent.
     */
    public int getStatusColor() {
        if (status == STATUS_WITHOUT_STARTING) {
            return R.color.green;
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
     * Returns a fixed literal label, not a localized resource; unknown codes give an empty string.
     */
    public String getStatusName() {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Clash clash = (Clash) o;
        // Compares all sixteen fields, so two instances with the same id but different scores or
        // counters are not equal.
        return id == clash.id &&
                status == clash.status &&
                numComments == clash.numComments &&
                numPhotos == clash.numPhotos &&
                localScore == clash.localScore &&
                awayScore == clash.awayScore &&
                me == clash.me &&
                isAbleToComplaint == clash.isAbleToComplaint &&
                Objects.equals(schedule, clash.schedule) &&
                Objects.equals(scheduleProposal, clash.scheduleProposal) &&
                Objects.equals(localTeam, clash.localTeam) &&
                Objects.equals(awayTeam, clash.awayTeam) &&
                Objects.equals(progress, clash.progress) &&
                Objects.equals(category, clash.category) &&
                Objects.equals(group, clash.group) &&
                Objects.equals(club, clash.club);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hash(id, status, schedule, scheduleProposal, localTeam, awayTeam, numComments, numPhotos, localScore, awayScore, progress, me, category, group, club, isAbleToComplaint);
    }
}
