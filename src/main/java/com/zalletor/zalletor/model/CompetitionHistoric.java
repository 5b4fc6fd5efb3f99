/*
 * Records a competition entry with its points, partner, point trend and phase type, stored through
 * Sugar ORM and passed between Android components as a Parcelable. The parcel carries only
 * competition, points, partner, trendPoints and matchPhaseType. The record id and the stadistics
 * and penalization lists are not written, so a rebuilt copy gets the empty lists from their
 * initializers.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

public class CompetitionHistoric extends SugarRecord implements Parcelable {

    /**
     * The three trend values, held as fixed strings.
     */
    public static final String TREND_UP = "up";
    public static final String TREND_DOWN = "down";
    public static final String TREND_EQUALS = "equals";

    public Competition competition;
    public String points;
    public User partner;
    public String trendPoints;
    public int matchPhaseType;

    public List<Statistic> stadistics = new ArrayList<>();
    public List<Statistic> penalization = new ArrayList<>();

    /**
     * The only constructor; it reads in the order writeToParcel writes.
     */
    protected CompetitionHistoric(Parcel in) {
        competition = in.readParcelable(Competition.class.getClassLoader());
        points = in.readString();
        partner = in.readParcelable(User.class.getClassLoader());
        trendPoints = in.readString();
        matchPhaseType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(competition, flags);
        dest.writeString(points);
        dest.writeParcelable(partner, flags);
        dest.writeString(trendPoints);
        dest.writeInt(matchPhaseType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompetitionHistoric> CREATOR = new Creator<CompetitionHistoric>() {
        @Override
        public CompetitionHistoric createFromParcel(Parcel in) {
            return new CompetitionHistoric(in);
        }

        @Override
        public CompetitionHistoric[] newArray(int size) {
            return new CompetitionHistoric[size];
        }
    };
}
