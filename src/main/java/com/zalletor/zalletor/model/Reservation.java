/*
 * Describes a court reservation at a club with its times, court and wall types, cancellation date
 * and price, and moves it through a Parcel. Null dates and the null wall and court type Integers
 * are written as -1 and mapped back to null by the Parcel constructor, which reads in the same
 * order writeToParcel writes. The static getCourtType and getWallType turn the type codes into
 * display strings from resources.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalletor.zalletor.R;

import java.util.Date;

public class Reservation implements Parcelable {

    public static final int COURT_TYPE_EXTERIOR = 1;
    public static final int COURT_TYPE_SEMI = 2;
    public static final int COURT_TYPE_INDOOR = 3;

    public static final int WALL_TYPE_WALL = 1;
    public static final int WALL_TYPE_GLASS = 2;

    public long id;
    public Club club;
    public int court;
    public Date startDate;
    public Date endDate;
    /**
     * Null means no wall type was chosen; getWallType shows it as the "anyone" text, and courtType
     * works the same way with the "anything" text.
     */
    public Integer wallType;
    public Integer courtType;
    public Date cancelDate;
    public float price;

    public Reservation() {
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeParcelable(this.club, flags);
        dest.writeInt(this.court);
        // -1 stands for a missing date; the constructor creates a Date only when it reads a value
        // other than -1.
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        dest.writeInt(this.wallType == null ? -1 : this.wallType);
        dest.writeInt(this.courtType == null ? -1 : this.courtType);
        dest.writeLong(this.cancelDate != null ? this.cancelDate.getTime() : -1);
        dest.writeFloat(this.price);
    }

    public Reservation(Parcel in) {
        this.id = in.readLong();
        // Rebuilt with Club's class loader because the club was written with writeParcelable.
        this.club = in.readParcelable(Club.class.getClassLoader());
        this.court = in.readInt();
        long start = in.readLong();
        if (start != -1) this.startDate = new Date(start);
        long end = in.readLong();
        if (end != -1) this.endDate = new Date(end);
        int wallType = in.readInt();
        // A -1 read here becomes null rather than a code, matching how a null was written.
        this.wallType = wallType != -1 ? wallType : null;
        int courtType = in.readInt();
        this.courtType = courtType != -1 ? courtType : null;
        long cancel = in.readLong();
        if (cancel != -1) this.cancelDate = new Date(cancel);
        this.price = in.readFloat();
    }

    public static Creator<Reservation> CREATOR = new Creator<Reservation>() {
        @Override public Reservation createFromParcel(Parcel source) {
            return new Reservation(source);
        }

        @Override public Reservation[] newArray(int size) {
            return new Reservation[size];
        }
    };

    /**
     * Null gives the "anything" text, codes 1 to 3 give the exterior, mid-cover and indoor
     * strings, and any other code gives an empty string; e.g. 2 returns the mid-cover string.
     */
    public static String getCourtType(Integer courtType, Context context) {
        if (courtType == null) return context.getString(R.string.reservation_text_anything);
        if (courtType == Reservation.COURT_TYPE_EXTERIOR) {
            return context.getString(R.string.new_reservation_filters_exterior);
        } else if (courtType == Reservation.COURT_TYPE_SEMI) {
            return context.getString(R.string.generic_text_court_type_mid_cover);
        } else if (courtType == Reservation.COURT_TYPE_INDOOR) {
            return context.getString(R.string.new_reservation_filters_indoor);
        }
        return "";
    }

    /**
     * Null gives the "anyone" text, 1 gives the wall string, 2 gives the crystal string, and any
     * other value gives an empty string.
     */
    public static String getWallType(Integer wallType, Context context) {
        if (wallType == null) return context.getString(R.string.monitor_filters_anyone);
        if (wallType == Reservation.WALL_TYPE_WALL)
            return context.getString(R.string.tournament_detail_tab_title_wall);
        if (wallType == Reservation.WALL_TYPE_GLASS)
            return context.getString(R.string.new_reservation_crystal);
        return "";
    }
}
