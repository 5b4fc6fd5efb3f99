/*
 * Describes one monitor profile: contact data, a category, a city, and lists of qualifications,
 * levels, ages, clubs and extra info entries. It is passed between components through Parcel. Only
 * the scalar fields, category and city are parcelled, so after a round trip the lists come back
 * empty and numClubs is zero.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Monitor implements Parcelable {

    public long id;
    public String name;
    public String surname;
    public boolean me;
    public String url;
    public String phone;
    public String email;
    public long playerId;
    public Category category;
    public City city;

    public List<String> titulations = new ArrayList<>();
    public List<String> levels = new ArrayList<>();
    public List<String> ages = new ArrayList<>();

    public List<Club> clubs = new ArrayList<>();
    public int numClubs;
    public List<KeyValue> info = new ArrayList<>();

    /**
     * Pairs a name with a value of any type. The value is kept as given, with no conversion.
     */
    public static class KeyValue {
        public String name;
        public Object value;
    }

    public Monitor() {
    }

    /**
     * Reads in the same order that writeToParcel writes. me travels as an int, where 1 means true
     * and any other value false.
     */
    public Monitor(Parcel in) {
        id = in.readLong();
        name = in.readString();
        surname = in.readString();
        me = in.readInt() == 1;
        url = in.readString();
        phone = in.readString();
        email = in.readString();
        playerId = in.readLong();
        category = in.readParcelable(Category.class.getClassLoader());
        city = in.readParcelable(City.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild Monitor objects from a Parcel.
     */
    public static Creator<Monitor> CREATOR = new Creator<Monitor>() {
        @Override
        public Monitor createFromParcel(Parcel in) {
            return new Monitor(in);
        }

        @Override
        public Monitor[] newArray(int size) {
            return new Monitor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(surname);
        dest.writeInt(me ? 1 : 0);
        dest.writeString(url);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeLong(playerId);
        dest.writeParcelable(category, flags);
        dest.writeParcelable(city, flags);
    }
}
