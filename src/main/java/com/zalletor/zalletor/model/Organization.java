/*
 * Holds an organization's id, name and icon url behind getters, and carries them across components
 * as a Parcel of a long and two strings.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Organization of competitions listed in the app configuration, with its name and icon url.
 */
public class Organization implements Parcelable {
    private Long id;
    private String name;
    private String icon;

    public Organization() {
    }

    protected Organization(Parcel in) {
        id = in.readLong();
        name = in.readString();
        icon = in.readString();
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is a boxed Long that may be null, while writeLong needs a value, so null is
        // written as -1; an organization parcelled without an id reads back with id -1 rather than
        // null.
        dest.writeLong(id == null ? -1 : id);
        dest.writeString(name);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Organization> CREATOR = new Creator<Organization>() {
        @Override
        public Organization createFromParcel(Parcel in) {
            return new Organization(in);
        }

        @Override
        public Organization[] newArray(int size) {
            return new Organization[size];
        }
    };
}
