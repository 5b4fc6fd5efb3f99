/*
 * Describes one configurable notification kind and which setting blocks its screen shows, and
 * passes it between components as a Parcel. The Parcel constructor and writeToParcel must keep the
 * same field order: an int id, the name, then five flags. The four visible methods just return
 * their flag.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A kind of notification the user can configure: whether it is on, and which setting blocks
 * (schedules, categories, cities, favourite clubs) its settings screen shows.
 */
public class NotificationType implements Parcelable {
    public int id;
    public String name;
    public boolean isActive;
    public boolean schedules;
    public boolean categories;
    public boolean cities;
    public boolean clubFavourites;

    public NotificationType() {
    }

    protected NotificationType(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Each boolean travels as one byte, and any non-zero byte reads back as true, so the 1
        // written by writeToParcel gives true and 0 gives false.
        isActive = in.readByte() != 0;
        schedules = in.readByte() != 0;
        categories = in.readByte() != 0;
        cities = in.readByte() != 0;
        clubFavourites = in.readByte() != 0;
    }

    public boolean schedulesVisible() {
        return schedules;
    }

    public boolean categoriesVisible() {
        return categories;
    }

    public boolean citiesVisible() {
        return cities;
    }

    public boolean clubFavouritesVisible() {
        return clubFavourites;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // Booleans are written as 1 or 0 bytes in the order the Parcel constructor reads them:
        // isActive, schedules, categories, cities, clubFavourites.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeByte((byte) (schedules ? 1 : 0));
        dest.writeByte((byte) (categories ? 1 : 0));
        dest.writeByte((byte) (cities ? 1 : 0));
        dest.writeByte((byte) (clubFavourites ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationType> CREATOR = new Creator<NotificationType>() {
        @Override
        public NotificationType createFromParcel(Parcel in) {
            return new NotificationType(in);
        }

        @Override
        public NotificationType[] newArray(int size) {
            return new NotificationType[size];
        }
    };
}
