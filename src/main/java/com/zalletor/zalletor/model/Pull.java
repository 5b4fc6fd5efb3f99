/*
 * Represents an event at a club with places, dates, category, price and enrolment state, usable as
 * a map cluster item and as an item with a status. The map library takes its title, snippet and
 * position from name, description and the club's coordinates. The status methods turn the open and
 * close codes into a colour resource and a label, and getTime formats the time amount with its
 * unit. The Parcel form carries a subset of the fields in the order writeToParcel lays down, and
 * ComparatorDistance orders pulls by distanceToMe.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.utils.IStatus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class Pull implements Parcelable, ClusterItem, IStatus {

    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSE = 2;

    public Club club;

    public String name;
    public String description;
    public boolean ignoreLevel;
    public User monitor;
    public int inscribedPlayers;
    public List<String> gallery = new ArrayList<>();
    public int maxPlayers;
    public Date startDate;
    public Date closeDate;
    public Category category;
    public Float price;
    public long id;
    public boolean enrolled;
    /**
     * -1 marks a distance that has not been set, and ComparatorDistance sorts such pulls ahead of
     * any real distance.
     */
    public float distanceToMe = -1f;
    /**
     * -1 means no status, so the status colour is transparent and the label is empty.
     */
    public int status = -1;
    public int time;
    public String timeType;

    public Pull() {
    }

    @Override public String getTitle() {
        return name;
    }

    @Override public String getSnippet() {
        return description;
    }

    /**
     * Status 2 gives red, status 1 gives green, and anything else gives transparent.
     */
    @Override public int getStatusColor() {
        if (status == STATUS_CLOSE) return R.color.red;
        if (status == STATUS_OPEN) return R.color.green;
        return R.color.transparent;
    }

    @Override public String getStatusLabel() {
        if (status == STATUS_CLOSE) return "Finalizado";
        if (status == STATUS_OPEN) return "Abierto";
        return "";
    }

    /**
     * Builds "<time> <unit>" from timeType m, h or d in any letter case, using the singular string
     * when time is 1; e.g. time 3 with "H" gives "3 " followed by the plural-hours string. A null
     * or any other timeType gives an empty string.
     */
    public String getTime(Context context) {
        String datetime = "";
        if (timeType == null) return datetime;

        if (timeType.equalsIgnoreCase("m")) {
            if (time == 1) {
                datetime = time + " " + context.getString(R.string.datesince_minute);
            } else {
                datetime = time + " " + context.getString(R.string.datesince_minutes);
            }
        } else if (timeType.equalsIgnoreCase("h")) {
            if (time == 1) {
                datetime = time + " " + context.getString(R.string.datesince_hour);
            } else {
                datetime = time + " " + context.getString(R.string.datesince_hours);
            }
        } else if (timeType.equalsIgnoreCase("d")) {
            if (time == 1) {
                datetime = time + " " + context.getString(R.string.datesince_day);
            } else {
                datetime = time + " " + context.getString(R.string.datesince_days);
            }
        }
        return datetime;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.status);
        dest.writeParcelable(this.club, flags);
        dest.writeInt(this.inscribedPlayers);
        // A missing date is written as -1, and the constructor leaves the date null when it reads
        // -1.
        dest.writeLong(startDate == null ? -1 : startDate.getTime());
        dest.writeLong(closeDate == null ? -1 : closeDate.getTime());
        dest.writeParcelable(this.category, flags);
        // A null price is written as -1f, and the constructor leaves price null when it reads -1,
        // so a real price of -1 also comes back as null.
        dest.writeFloat(this.price == null ? -1f : this.price);
        dest.writeFloat(this.distanceToMe);
        // enrolled travels as an int; the constructor treats only 1 as true.
        dest.writeInt(this.enrolled ? 1 : 0);
    }

    public static final Creator<Pull> CREATOR = new Creator<Pull>() {
        @Override public Pull createFromParcel(Parcel source) {
            return new Pull(source);
        }

        @Override public Pull[] newArray(int size) {
            return new Pull[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel writes; club and category use their own class loaders
     * because they were written with writeParcelable.
     */
    public Pull(Parcel parcel) {
        this.id = parcel.readLong();
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.status = parcel.readInt();
        this.club = parcel.readParcelable(Club.class.getClassLoader());
        this.inscribedPlayers = parcel.readInt();
        long start = parcel.readLong();
        if (start != -1) this.startDate = new Date(start);
        long close = parcel.readLong();
        if (close != -1) this.closeDate = new Date(close);
        this.category = parcel.readParcelable(Category.class.getClassLoader());
        float price = parcel.readFloat();
        if (price != -1) this.price = price;
        this.distanceToMe = parcel.readFloat();
        this.enrolled = parcel.readInt() == 1;
    }

    /**
     * With no club there is no position, so it returns null; otherwise the club's lat and lon form
     * the marker position.
     */
    @Override public LatLng getPosition() {
        if (club != null) {
            return new LatLng(club.lat, club.lon);
        }
        return null;
    }

    /**
     * Sorts ascending by distanceToMe using Float.compareTo, so unset distances of -1 come before
     * real ones.
     */
    public static class ComparatorDistance implements Comparator<Pull> {
        @Override public int compare(Pull competitionA, Pull competitionB) {
            return Float.valueOf(competitionA.distanceToMe)
                .compareTo(Float.valueOf(competitionB.distanceToMe));
        }
    }
}
